package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.User
import kotlinx.coroutines.withContext

class GetUserInfoTask(
    private val repository: GenieAskRepositoryImpl,
    private val userList: ArrayList<User>
) {
    /**
     * Stores the users on the repository's IO dispatcher; invoke returns once it finishes.
     */
    suspend operator fun invoke(): Unit = withContext(repository.dispatcherIO) {
        repository.storeUsers(userList)
    }
}
