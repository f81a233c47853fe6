/*
 * Runs the worksheet tab's view model against scripted answers for server time, streak and
 * worksheet list, then reads liveContent after each call. Each scenario starts with sync(). The
 * content keeps separate loading flags for the worksheet list and the streak, so the waits check
 * both flags along with the lists. Search and rename then act on the loaded rows, and the recorded
 * request bodies show what went to the server.
 */
package com.belritec.student.geniesmart.presentation.worksheet

import com.belritec.student.geniesmart.data.store.remote.model.question.preview.PreviewType
import com.belritec.student.geniesmart.testutil.GsmGraphTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The worksheet tab: WorksheetViewModelImpl over its real repositories and the app's Realm
 * (needs Realm's native library; runs in the app-start JVM).
 */
class WorksheetViewModelAppRealmTest : GsmGraphTest() {
    private val vm = WorksheetViewModelImpl(
        g.streakRepo, g.worksheetRepo, g.subjectRepo, g.smart2ClassRepo, g.dateUtil, g.timeManager, g.studentId, g.subjectId,
    )

    /**
     * Compares rows by name only, so the assertions hold whatever other fields the entities carry.
     */
    private fun names(list: List<com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity>) = list.map { it.name }

    @Test
    fun theTabListsActiveAndCompletedWorksheetsWithTheStreakAndRenamesOne() {
        // A fixed server time lets each worksheet's due date decide whether the view model treats
        // it as still open.
        g.answers["v2/student/get_server_time/json"] = """{"error":false,"data":1700000000}"""
        g.answers["student/get_streak_progress/json"] = """{"error":false,"data":{"show_streak_progress":true,"popup_state":1}}"""
        // Fractions is not completed and is not yet due, so it is active. Decimals has completed 1
        // and a finish date, so it lands in the completed list.
        g.answers["student/get_worksheet_list/json"] = """{"error":false,"data":[
            {"worksheet_id":"11","worksheet_name":"Fractions","status":1,"due_date":"2099-01-01 10:00:00","completed":0},
            {"worksheet_id":"12","worksheet_name":"Decimals","status":1,"due_date":"2099-01-01 10:00:00","completed":1,"finish_date":"2023-11-01 10:00:00"}]}"""
        g.answers["worksheet/change_name/json"] = """{"error":false,"data":true}"""

        vm.sync()
        // The wait needs both loading flags off and a non-empty active list, since either request
        // can finish first.
        g.await { vm.liveContent.value?.let { !it.isWorksheetLoading && !it.isStreakLoading && it.activeWorksheets.isNotEmpty() } == true }
        val state = vm.liveContent.value!!
        assertEquals(listOf("Fractions"), names(state.activeWorksheets))
        assertEquals(listOf("Decimals"), names(state.completeWorksheets))
        assertTrue(state.streakData!!.showStreakProgress)

        // The wait checks the key, so it passes only once the filtered state has been published.
        vm.searchWorksheet("Dec")
        g.await { vm.liveContent.value?.key == "Dec" }
        // Fractions does not contain "Dec", so the active list empties while Decimals stays in the
        // completed list.
        assertEquals(emptyList<String>(), names(vm.liveContent.value!!.activeWorksheets))
        assertEquals(listOf("Decimals"), names(vm.liveContent.value!!.completeWorksheets))

        vm.renameWorksheet("11", "Fractions 2")
        // The wait expects "Fractions 2" in the active list even though the earlier key "Dec"
        // would not match it, so the state published after a rename is not filtered by that key.
        g.await { names(vm.liveContent.value!!.activeWorksheets) == listOf("Fractions 2") }
        assertEquals(listOf("Fractions 2"), names(vm.liveContent.value!!.activeWorksheets))
        val rename = g.request("worksheet/change_name/json").body.readUtf8()
        // The form body encodes the space as %20. The body doubles as the assertion message, so a
        // failure shows what was sent.
        assertTrue(rename, rename.contains("worksheet_id=11") && rename.contains("worksheet_name=Fractions%202"))
    }

    @Test
    fun theCompletedListTellsExpiredMarkingAndMarkedWorksheetsApart() {
        g.answers["v2/student/get_server_time/json"] = """{"error":false,"data":1700000000}"""
        g.answers["student/get_streak_progress/json"] = """{"error":false,"data":{"show_streak_progress":false}}"""
        // Missed is not completed and its due date has passed (EXPIRED); Waiting has 2 answers not
        // verified (MARKING); Timed has a time limit and is completed (COMPLETED).
        g.answers["student/get_worksheet_list/json"] = """{"error":false,"data":[
            {"worksheet_id":"13","worksheet_name":"Missed","status":1,"due_date":"2020-01-01 10:00:00","completed":0},
            {"worksheet_id":"14","worksheet_name":"Waiting","status":1,"completed":1,"total_answer_not_verified":2,"finish_date":"2023-11-02 10:00:00"},
            {"worksheet_id":"15","worksheet_name":"Timed","status":1,"completed":1,"timed_ws_limit":30,"finish_date":"2023-11-01 10:00:00"}]}"""

        vm.sync()
        // The wait counts three completed rows, so the overdue, uncompleted worksheet must also
        // land in the completed list.
        g.await { vm.liveContent.value?.let { !it.isWorksheetLoading && it.completeWorksheets.size == 3 } == true }
        val completed = vm.liveContent.value!!.completeWorksheets.associateBy { it.name }
        assertEquals(PreviewType.EXPIRED, completed["Missed"]!!.catalogueType)
        assertEquals(PreviewType.MARKING, completed["Waiting"]!!.catalogueType)
        assertEquals(PreviewType.COMPLETED, completed["Timed"]!!.catalogueType)
        // A timed worksheet's hint, solution and explanation come back once it is done.
        assertTrue(completed["Timed"]!!.allowFunctionsWithTimeWS)
    }

    @Test
    fun aFailedListRequestShowsTheErrorWithNoWorksheetsWhenTheStreakAnswersLater() {
        g.answers["student/get_streak_progress/json"] = """{"error":false,"data":{"show_streak_progress":false}}"""
        // The streak answer is held back 700 ms so the failed list response settles first. Server
        // time has no answer here and gets a 500.
        g.delaysMs["student/get_streak_progress/json"] = 700
        // The HTTP call succeeds, but the body carries error true with a code and a message.
        g.answers["student/get_worksheet_list/json"] = """{"error":true,"error_code":"E-9","error_msg":"down"}"""

        vm.sync()
        // Waiting for streakData means the list failure has already been applied before the state
        // is read.
        g.await { vm.liveContent.value?.streakData != null }
        val state = vm.liveContent.value!!
        // The worksheet loading flag stays off and the error stays set even after the later streak
        // answer republishes the content.
        assertFalse(state.isWorksheetLoading)
        assertNotNull(state.worksheetException)
        assertTrue(state.activeWorksheets.isEmpty() && state.completeWorksheets.isEmpty())
    }
}
