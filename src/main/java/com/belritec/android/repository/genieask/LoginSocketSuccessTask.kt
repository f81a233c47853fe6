/*
 * Delegates to the repository's checkSomeNecessaryData, suspending until it returns.
 */
package com.belritec.android.repository.genieask

class LoginSocketSuccessTask(private val repository: GenieAskRepositoryImpl) {
    suspend operator fun invoke() {
        repository.checkSomeNecessaryData()
    }
}
