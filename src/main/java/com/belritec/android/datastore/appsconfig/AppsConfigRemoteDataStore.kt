/*
 * Declares the remote side of app configuration. Most calls return a version response or a success
 * flag, and may throw the API, network and response-processing exceptions. One call asks for
 * server time, and its result comes back through a callback instead of a return value.
 */
package com.belritec.android.datastore.appsconfig

import com.belritec.android.model.KotlinVersionResponse
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException

interface AppsConfigRemoteDataStore {

    /**
     * Receives the outcome of getGMTTime. It has to be set before that call, because the result is
     * only delivered through this field.
     */
    var listener: OnFirebaseServerTimeCallback?

    suspend fun getVersion(): KotlinVersionResponse


    suspend fun logOSVersion(): Boolean

    suspend fun getGMTTime(onlineLessonId: String)

    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun requestDeleteDeviceId(oldToken: String): Boolean?

    suspend fun requestRegisterDeviceId(newToken: String): Boolean?

    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun setClearCache(): Boolean?

    interface OnFirebaseServerTimeCallback {
        // Gets the time value that the database server wrote, as a Long.
        fun onServerTimestampData(timestamp: Long)
        fun onFailedServerTimestamp()
    }

    companion object {
        /**
         * Kept as a string so it can be passed straight into the version request.
         */
        val STUDENT_APP_ID = 3.toString()
    }
}
