/*
 * Builds LiveLessonLiveKitViewModelImpl with LogRepositoryImpl over GcServer's api and the
 * FirebaseDatabase instance for user-1. It passes fake() for the nine other dependency slots,
 * server.growthBook() and Dispatchers.Default, and sets the lesson id ol-lk in config. One test
 * checks both outcomes of the duplicate-device call against check_student_connected. The other
 * seeds an attendance node and checks what logAttendance adds to it and that it stops the
 * attendance timer.
 */
package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import android.app.Application
import com.belritec.android.testutil.goOnline
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.genieclass.datastore.log.LogRemoteDataStoreImpl
import com.belritec.student.genieclass.repository.log.LogRepositoryImpl
import com.belritec.student.genieclass.testutil.GcServer
import com.belritec.student.genieclass.testutil.awaitMain
import com.belritec.android.testutil.fake
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Joining and leaving a LiveKit class: the check for another device of the student in the class,
 * and the attendance written on leaving, over the real log repository (GenieClassAPI and the
 * Realtime Database stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveLessonLiveKitViewModelImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GcServer()

    @After
    fun tearDown() = server.shutdown()

    private fun liveClass(): LiveLessonLiveKitViewModelImpl {
        // Goes online before ConnectionUtil is created from the application and handed to the log
        // repository.
        app.goOnline()
        val log = LogRepositoryImpl(ConnectionUtil(app), LogRemoteDataStoreImpl("key", "uid", "user-1", server.api, FirebaseDatabase.getInstance()))
        return LiveLessonLiveKitViewModelImpl(
            log, fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(),
            server.growthBook(), "user-1", "4", Dispatchers.Default
        ).apply { config.onlineLessonID = "ol-lk" }
    }

    @Test
    fun joiningWhileAnotherDeviceIsInTheClassShowsThePopUpAndARefreshOtherwiseGoesAhead() {
        // An is_connected of 1 on a check made with false must raise the multiple-device pop-up.
        server.answer = { _, _ -> """{"error":false,"data":{"is_connected":1}}""" }
        val viewModel = liveClass()

        viewModel.checkDuplicateDeviceJoinedLiveLesson(false)
        awaitMain { viewModel.uiState.value!!.isMultipleDeviceJoinedPopUpVisible }
        assertEquals(listOf("online_lesson_id=ol-lk"), server.sent("v2/online_lesson/check_student_connected/json"))

        server.answer = { _, _ -> """{"error":false,"data":{"is_connected":0}}""" }
        // With true and an is_connected of 0, the view model sets proceedRefresh and keeps the
        // pop-up hidden.
        viewModel.checkDuplicateDeviceJoinedLiveLesson(true)
        awaitMain { viewModel.uiState.value!!.proceedRefresh }
        assertFalse(viewModel.uiState.value!!.isMultipleDeviceJoinedPopUpVisible)
    }

    @Test
    fun leavingTheClassAddsAnAttendanceEntryAndItsSecondsToTheStoredDuration() {
        val attendance = FirebaseDatabase.getInstance().getReference("online-lesson/ol-lk/members/user-1/attendance")
        // Seeds a stored duration of 60 and one log entry under key "0" (join 1000, leave 1060),
        // so the new entry must land at key "1".
        attendance.setValue(mapOf("duration" to 60, "log" to mapOf("0" to mapOf("join_time" to 1000, "leave_time" to 1060))))
        val viewModel = liveClass()

        viewModel.startTimerAttendanceLogInterval()
        assertTrue(viewModel.attendanceLogInterval.value!!.isTimerActive)
        // Times go in as milliseconds and are stored as whole seconds: 2_000_000 becomes 2000 and
        // 2_090_500 becomes 2090. The duration grows by 2090 − 2000 = 90, to 150.
        viewModel.logAttendance(2_000_000, 2_090_500)
        val seconds = { path: String -> attendance.child(path).get().result.getValue(Int::class.java) }
        // The duration is written last.
        awaitMain { seconds("duration") != 60 }

        assertEquals(listOf(2000, 2090, 150), listOf(seconds("log/1/join_time"), seconds("log/1/leave_time"), seconds("duration")))
        // logAttendance also stops the timer started above.
        assertFalse(viewModel.attendanceLogInterval.value!!.isTimerActive)
    }
}
