/*
 * Syncs the time manager to a fixed server time, serves a mock exam whose access starts five
 * seconds later, and follows MockExamViewModelImpl's state from closed with a countdown to open. A
 * second test gives no worksheet answer and expects an error instead of an open exam.
 */
package com.belritec.student.geniesmart.presentation.mockexam

import android.os.Bundle
import com.belritec.student.geniesmart.testutil.GsmGraphTest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The mock-exam waiting room: MockExamViewModelImpl over the real worksheet repository and
 * the app's Realm (needs Realm's native library; runs in the app-start JVM).
 */
class MockExamViewModelAppRealmTest : GsmGraphTest() {
    private val vm = MockExamViewModelImpl(g.worksheetRepo, g.dateUtil, g.studentId, g.subjectId)

    @Test
    fun theExamStaysClosedWithACountdownUntilAccessStarts() {
        // Epoch seconds; both the server-time answer and the access start are derived from it.
        val now = 1_900_000_000L
        g.answers["v2/student/get_server_time/json"] = """{"error":false,"data":$now}"""
        // Synced before the view model starts, so the exam's dates are compared with this time.
        runBlocking { g.timeManager.syncTime() }
        // The access start is written as local time in Asia/Singapore, five seconds after the
        // synced time; (now + 5) * 1000 turns seconds into the milliseconds format expects.
        val start = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("Asia/Singapore") }
            .format((now + 5) * 1000)
        g.answers["student/get_worksheet_list/json"] = """{"error":false,"data":[{"worksheet_id":"31","worksheet_name":"Mock","status":1,
            "worksheet_type":8,"due_date":"2099-01-01 10:00:00","access_start_date":"$start"}]}"""

        vm.init(Bundle().apply { putString("param_worksheet_id", "31") })
        g.await { vm.liveContent.value?.isLoading == false }
        val waiting = vm.liveContent.value!!
        assertEquals("31", waiting.worksheet!!.worksheetId)
        assertFalse(waiting.canDo)

        // The countdown appears after the first load, so it gets its own wait.
        g.await { vm.liveContent.value!!.timeRemaining != null }
        assertTrue(vm.liveContent.value!!.timeRemaining!!.endsWith("seconds"))
        // Waits for the five seconds to pass, after which the countdown is expected to be cleared.
        g.await { vm.liveContent.value!!.canDo }
        assertTrue(vm.liveContent.value!!.canDo)
        assertNull(vm.liveContent.value!!.timeRemaining)
    }

    @Test
    fun aWorksheetThatFailsToLoadShowsTheErrorRatherThanAnOpenExam() {
        // No answer for the worksheet list: the server fails the request.
        vm.init(Bundle().apply { putString("param_worksheet_id", "31") })
        // Waits for either outcome, so an open exam also ends the wait and the asserts then tell
        // which one happened.
        g.await { vm.liveContent.value!!.let { it.exception != null || it.canDo } }
        assertNotNull(vm.liveContent.value!!.exception)
        assertFalse(vm.liveContent.value!!.canDo)
    }
}
