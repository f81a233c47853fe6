/*
 * Keeps an offset between device and server clocks, so serverTime is device time plus the last
 * measured difference, which stays zero until a sync succeeds. One instance is created and reused
 * through create, and init fills api and apiKey from the Dagger time component. syncTime asks the
 * server for its time in seconds, converts it to milliseconds and stores the offset; on any
 * exception, including an empty body, it keeps the previous offset.
 */
package com.belritec.student.core.config

import android.app.Application

import com.belritec.student.core.account.UserSession
import com.belritec.student.core.di.CoreDaggerWrapper
import com.belritec.student.core.retrofit.api.CoreAPI

import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimeManager private constructor(
    private val app: Application
) {
    @Inject
    lateinit var api: CoreAPI

    @Inject
    @Named("api_key")
    lateinit var apiKey: String

    companion object {
        private var instance: TimeManager? = null

        /**
         * Later calls return the first instance and ignore the app passed in.
         */
        @Synchronized
        fun create(app: Application): TimeManager {
            instance?.let {
                return it
            }

            instance = TimeManager(app)
            return instance!!
        }
    }

    init {
        CoreDaggerWrapper.getInstance(app)
            .coreComponent
            .timeComponent()
            .create()
            .inject(this)
    }

    val localTime get() = Calendar.getInstance().timeInMillis
    private var _difference = 0L
    val serverTime get() = localTime + _difference

    suspend fun syncTime(): Long = withContext(Dispatchers.Default) {
        try {
            val localStart = localTime
            val serverTime = api.getServerTime(apiKey, UserSession(app).uid)
                .execute()
                .body()!!
                .data * 1000
            // Example: localStart 1,000,000 ms and server 1,005 s give 1,005,000 ms and a
            // difference of 5,000 ms; request latency is counted in the offset.
            _difference = serverTime - localStart
            return@withContext this@TimeManager.serverTime
        } catch (e: Exception) {
            return@withContext this@TimeManager.serverTime
        }
    }

}
