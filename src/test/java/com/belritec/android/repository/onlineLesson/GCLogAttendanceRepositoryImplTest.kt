/*
 * Checks that the online-lesson attendance repository, over the real Firebase Realtime Database
 * data store, records each join and leave session for a student. Two sessions are logged for one
 * student, and then the test reads back the summed duration for that student and for a student
 * with no sessions. It also reads the raw log stored under the member's attendance path.
 */
package com.belritec.android.repository.onlineLesson

import android.app.Application
import com.belritec.android.datastore.onlineLesson.GCLogAttendanceRemoteDataStoreImpl
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GCLogAttendanceRepositoryImplTest {

    private val database = FirebaseDatabase.getInstance()
    private val repository = GCLogAttendanceRepositoryImpl(GCLogAttendanceRemoteDataStoreImpl(database), Dispatchers.IO)

    @Test
    fun eachSessionIsAppendedToTheLogAndAddedToTheDuration() = runBlocking {
        repository.logAttendance(1_000_000L, 1_600_500L, "ol-attendance", "student-1")
        repository.logAttendance(2_000_000L, 2_090_000L, "ol-attendance", "student-1")

        // The millisecond times come back as whole seconds: 1_000_000 to 1_600_500 becomes 1000 to
        // 1600, which is 600 s with the 500 ms dropped. 2000 to 2090 adds 90 s, so the total is
        // 690. A student with no logged sessions reads 0.
        assertEquals(690, repository.getDurationAttendance("ol-attendance", "student-1"))
        assertEquals(0, repository.getDurationAttendance("ol-attendance", "student-2"))
        val log = database.getReference("online-lesson/ol-attendance/members/student-1/attendance/log")
        // Tasks.await refuses to block the main thread, and the test body runs on the main thread
        // under Robolectric, so the read is moved to Dispatchers.IO.
        val entries = withContext(Dispatchers.IO) { Tasks.await(log.get()).value }
        assertEquals(
            listOf(mapOf("join_time" to 1000L, "leave_time" to 1600L), mapOf("join_time" to 2000L, "leave_time" to 2090L)),
            entries
        )
    }
}
