/*
 * Declares a suspending logout whose Boolean result reports success to callers.
 */
package com.belritec.android.repository.logout

interface LogoutRepository {

    suspend fun logout(): Boolean
}
