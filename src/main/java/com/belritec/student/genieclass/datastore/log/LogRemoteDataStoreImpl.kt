/*
 * Logs one user's lesson activity to two back ends: REST calls through GenieClassAPI and
 * attendance records in Firebase Realtime Database. Each REST method runs a blocking Retrofit
 * execute, throws ApiExceptionGB when the body flags an error, and wraps I/O failures in
 * NetworkErrorException and anything else, a null body included, in ProcessApiResponseException.
 * The three attendance methods share the node online-lesson/<olId>/members/<userId>/attendance,
 * wait on every Firebase task with Tasks.await, and keep a whole-second duration there that is
 * read first and then written back.
 */
package com.belritec.student.genieclass.datastore.log

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.genieclass.retrofit.api.GenieClassAPI
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.FirebaseDatabase
import java.io.IOException

class LogRemoteDataStoreImpl(
    private val apiKey: String,
    private val uid: String,
    private val userId: String,
    private val api: GenieClassAPI,
    private val fDatabase: FirebaseDatabase
) : LogRemoteDataStore {

    /**
     * Returns true only when the server sends data whose isConnected is 0; null data gives false.
     */
    override suspend fun anotherDeviceHasJoinedLiveLesson(olId: String): Boolean {
        try {
            val call = api.anotherDeviceHasJoinedLiveLesson(apiKey, uid, olId)
            // body() is null for a non-2xx response, so !! throws NullPointerException, which the
            // last catch turns into ProcessApiResponseException.
            val result = call.execute().body()!!
            if (result.isError) {
                throw ApiExceptionGB(call.request(), result)
            }
            return result.data.let {
                it != null && it.isConnected == 0
            }
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }

    //this function log duration attended only
    override suspend fun attendanceLogInterval(
        duration: Long,
        olId: String
    ) {

        // The same node is built in getDurationAttendance and logAttendance, so all three read and
        // write one duration value.
        val microMemberRef = fDatabase.getReference(StringBuilder()
            .append("online-lesson/")
            .append("$olId/")
            .append("members/")
            .append(userId)
            .append("/attendance")
            .toString()
        )

        // A missing duration reads as 0, so the first interval starts the count from zero.
        val durationFirebase =
            Tasks.await(microMemberRef.child("duration").get()).getValue(Int::class.java) ?: 0
        // The interval is given in milliseconds and fractional seconds are dropped: 65_500 ms adds
        // 65 s.
        val durationInt = duration / 1000
        // This local shadows the duration parameter; from here on it holds the new total in
        // seconds.
        val duration = durationFirebase + durationInt.toInt()
        Tasks.await(microMemberRef.child("duration").setValue(duration))
    }

    override suspend fun getDurationAttendance(olId: String): Int {
        val microMemberRef = fDatabase.getReference(StringBuilder()
            .append("online-lesson/")
            .append("$olId/")
            .append("members/")
            .append(userId)
            .append("/attendance")
            .toString()
        )

        // Returns 0 when no duration has been stored yet.
        val durationFirebase =
            Tasks.await(microMemberRef.child("duration").get()).getValue(Int::class.java) ?: 0
        return durationFirebase
    }

    override suspend fun logAttendance(
        startTime: Long,
        endTime: Long,
        lastTimeLog: Long?,
        olId: String
    ) {

        val microMemberRef = fDatabase.getReference(StringBuilder()
            .append("online-lesson/")
            .append("$olId/")
            .append("members/")
            .append(userId)
            .append("/attendance")
            .toString()
        )

        // The stored duration and the whole log node are read before anything is written.
        val durationFirebase =
            Tasks.await(microMemberRef.child("duration").get()).getValue(Int::class.java) ?: 0
        val logFirebase = Tasks.await(microMemberRef.child("log").get())

        // Millisecond timestamps become whole seconds as Int.
        val joinTime: Int = (startTime / 1000).toInt()
        // When lastTimeLog is given, the added time counts from it, not from startTime. With a
        // stored duration of 100, lastTimeLog 1_000_000 ms and endTime 1_030_000 ms, 30 s is
        // added, giving 130.
        val firstJoinTimeSecond = if (lastTimeLog != null) (lastTimeLog / 1000).toInt() else joinTime
        val leaveTime: Int = (endTime / 1000).toInt()
        // The child count is the next index, so log is kept as an array: with entries 0 and 1
        // present, the new entry goes to 2.
        val index = logFirebase.childrenCount.toInt()
        val updateLog: MutableMap<String, Int> =
            hashMapOf("join_time" to joinTime, "leave_time" to leaveTime)

        // The log entry is written first and the duration after it, each as its own awaited write.
        Tasks.await(microMemberRef.child("log").child(index.toString()).setValue(updateLog))
        Tasks.await(microMemberRef.child("duration").setValue(durationFirebase + leaveTime - firstJoinTimeSecond))
    }

    /**
     * Returns true on success; a failure throws instead of returning false.
     */
    override suspend fun logLiveLessonScreenActivityTrack(olId: String, trackerType: Int): Boolean {
        try {
            val call = api.logLiveLessonScreenActivityTrack(apiKey, uid, olId, trackerType)
            val result = call.execute().body()!!
            if (result.isError) {
                throw ApiExceptionGB(call.request(), result)
            }
            return true
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }

    override suspend fun logStartWatchRecordedLesson(
        onlineLessonId: String
    ) {
        try {
            // The trailing comma is only Kotlin argument syntax; the call takes the key, uid and
            // lesson id.
            val call = api.logStartWatchRecordedLesson(
                apiKey,
                uid,
                onlineLessonId,
            )
            val result = call.execute().body()!!
            if (result.isError) {
                throw ApiExceptionGB(call.request(), result)
            }
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }

    /**
     * As with screen tracking, true means the server accepted the record and errors surface as
     * exceptions.
     */
    override suspend fun logWatchRecordedLesson(
        mode: Int?,
        lessonId: String,
        duration: Long,
        lastWatchedSecond: Long,
        watchPercentage: Int
    ): Boolean {
        try {
            // mode may be null and is passed to the API as it is.
            val call = api.logOnlineLessonWatchedTrack(
                apiKey,
                uid,
                mode,
                lessonId,
                duration,
                lastWatchedSecond,
                watchPercentage
            )
            val result = call.execute().body()!!
            if (result.isError) {
                throw ApiExceptionGB(call.request(), result)
            }
            return true
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }
}
