/*
 * Contract for the server-side logout call, which either reports success or raises one of the
 * declared exceptions.
 */
package com.belritec.android.datastore.logout

import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException

interface LogoutRemoteDataStore {
    /**
     * The annotation lets Java callers see these as checked exceptions.
     */
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun logout(): Boolean
}
