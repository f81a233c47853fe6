/*
 * Exercises the worksheet question view model from opening a worksheet through saving and
 * submitting answers, the timed countdown and forced close, hints, and the recycled-question
 * explanation counter. serveWorksheet stores a reply for every endpoint that opening needs. open
 * calls init with a Bundle holding the worksheet and subject ids, then waits until loading is
 * over, there are two questions and each question's load state is FinishLoad. Tests that change an
 * opening reply do so after serveWorksheet and before open. Replies for saving, completing and the
 * timer are set after open, just before the call that uses them.
 */
package com.belritec.student.geniesmart.presentation.question

import android.os.Bundle
import com.belritec.student.geniesmart.config.Constant.QuestionLoadState
import com.belritec.student.geniesmart.testutil.GsmGraphTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Doing a worksheet: QuestionViewModelImpl over its real repositories and the app's Realm
 * (needs Realm's native library; runs in the app-start JVM).
 */
class QuestionViewModelAppRealmTest : GsmGraphTest() {
    private val vm = QuestionViewModelImpl(
        g.worksheetRepo, g.questionRepo, g.subjectRepo, g.trialRepo, g.dateUtil, g.studentId, g.subjectId, "3",
    )

    /**
     * Builds one question's JSON. A submitted question ("1") gets answer 2 and an unsubmitted one
     * an empty answer. recycling fills recycling_status, which only the explanation test sets (to
     * 2 and 1).
     */
    private fun question(partId: String, submitted: String, recycling: Int = 0) =
        """{"part_id":"$partId","type":"1","recycling_status":$recycling,"num_of_options":"4","question":"Q $partId","marks":"1","numbering":"$partId","submitted":"$submitted","answer":"${if (submitted == "1") "2" else ""}"}"""

    /**
     * extra is spliced inside the worksheet object after due_date, so it must begin with a comma,
     * as each caller's ,"worksheet_type":... does.
     */
    private fun serveWorksheet(extra: String) {
        g.answers["student/get_worksheet_list/json"] =
            """{"error":false,"data":[{"worksheet_id":"21","worksheet_name":"Ratio","status":1,"due_date":"2099-01-01 10:00:00"$extra}]}"""
        g.answers["v2/worksheet/get_worksheet_detail/json"] = """{"error":false,"data":{"hide_smart_to_ask":"0"}}"""
        g.answers["v2/hint/is_hint_available"] = """{"error":false,"data":{"is_available":false}}"""
        // The summary lists q1 and q2 by order_no, neither submitted, and the question list below
        // carries the same two ids.
        g.answers["worksheet/summary_student_answers/json"] = """{"error":false,"data":[
            {"part_id":"q1","order_no":"1","type":"1","submitted":"0"},{"part_id":"q2","order_no":"2","type":"1","submitted":"0"}]}"""
        g.answers["worksheet/question_list_by_part_ids/json"] = """{"error":false,"data":[${question("q1", "0")},${question("q2", "0")}]}"""
    }

    private fun open(vm: QuestionViewModelImpl = this.vm) {
        // init reads the worksheet and subject ids from these two Bundle keys.
        vm.init(Bundle().apply { putString("param_worksheet_id", "21"); putString("param_subject_id", g.subjectId) })
        g.await {
            vm.liveContent.value!!.let { s -> !s.isLoadingWorksheet && s.questions?.size == 2 && s.stateQuestions.values.all { it == QuestionLoadState.FinishLoad } }
        }
    }

    @Test
    fun opensTheWorksheetPagesItsQuestionsAndSubmitsAnAnswer() {
        // Type 3 with no timed_ws_limit, the untimed case that the hint test also relies on.
        serveWorksheet(""","worksheet_type":3""")
        open()
        val state = vm.liveContent.value!!
        assertEquals(listOf("q1", "q2"), state.questions!!.map { it.partId })
        assertEquals("21", state.worksheet!!.worksheetId)
        assertEquals(0, state.firstPosition)
        // num_of_options arrives as the string "4" and is exposed as the Int 4.
        assertEquals(4, state.questions!![0].numOfOptions)

        g.answers["student/save_answers/json"] =
            """{"error":false,"data":{"answer_status":[{"part_id":"q1","mark_awarded":"1","correct_answer":"2","answer_id":"7"}]}}"""
        // Before the save, q1's reply is replaced by a submitted copy with answer 2, so any later
        // reading of the question list sees it submitted.
        g.answers["worksheet/question_list_by_part_ids/json"] = """{"error":false,"data":[${question("q1", "1")}]}"""
        vm.setSelectedPosition(0)
        // The check on the sent body expects submit=true, so true here submits the answer rather
        // than only saving it.
        vm.checkSaveOrSubmit("2", true)
        g.await { vm.getQuestion(0)?.isSubmitted() == true && vm.liveSubmitAnswer.value?.isLoading == false }

        assertTrue(vm.getQuestion(0)!!.isSubmitted())
        assertNull(vm.liveSubmitAnswer.value!!.exception)
        val saved = g.request("student/save_answers/json").body.readUtf8()
        assertTrue(saved, saved.contains("worksheet_id=21") && saved.contains("submit=true") && saved.contains("q1"))
        // The next unsubmitted question is the second.
        assertEquals(1, vm.unSubmittedQuestionIndex)
    }

    @Test
    fun aSavedAnswerKeepsTheServerTimeInSeconds() {
        serveWorksheet(""","worksheet_type":3""")
        open()
        g.answers["student/save_answers/json"] = """{"error":false,"data":{"answer_status":[{"part_id":"q1"}]}}"""
        vm.setSelectedPosition(0)
        // false saves answer 3 without submitting, and the wait ends once the stored answer reads
        // 3.
        vm.checkSaveOrSubmit("3", false)
        g.await { vm.getQuestion(0)?.answer?.answer == "3" }

        // answerUpdateTime is compared with the server time with a tolerance of 60. Both values
        // must therefore be in the same unit, and a seconds value against milliseconds would be
        // off by far more than 60.
        assertEquals(g.dateUtil.getServerTime().toDouble(), vm.getQuestion(0)!!.answer!!.answerUpdateTime.toDouble(), 60.0)
    }

    @Test
    fun anAnswerToAPartWhoseIdHasCapitalsIsSubmitted() {
        serveWorksheet(""","worksheet_type":3""")
        // Upper-case ids Q1 and Q2 in both the summary and the question list. The test passes once
        // any save request is sent.
        g.answers["worksheet/summary_student_answers/json"] = """{"error":false,"data":[
            {"part_id":"Q1","order_no":"1","type":"1","submitted":"0"},{"part_id":"Q2","order_no":"2","type":"1","submitted":"0"}]}"""
        g.answers["worksheet/question_list_by_part_ids/json"] = """{"error":false,"data":[${question("Q1", "0")},${question("Q2", "0")}]}"""
        open()
        g.answers["student/save_answers/json"] = """{"error":false,"data":{"answer_status":[{"part_id":"Q1","mark_awarded":"1","correct_answer":"2","answer_id":"7"}]}}"""
        vm.setSelectedPosition(0)
        vm.checkSaveOrSubmit("2", true)
        g.await { g.paths().contains("student/save_answers/json") }

        assertTrue(g.paths().contains("student/save_answers/json"))
    }

    @Test
    fun theTimerTicksAgainAfterACompletionThatFailed() {
        // Timed worksheet: limit 30, remaining 20.
        serveWorksheet(""","worksheet_type":3,"timed_ws_limit":30,"remaining_time":20""")
        g.answers["student/update_remaining_time_timed_ws"] = """{"error":false,"data":true}"""
        open()
        // With the worksheet-list reply gone, completeWorksheet ends with an exception, which the
        // wait below expects.
        g.answers.remove("student/get_worksheet_list/json")
        vm.completeWorksheet(false)
        g.await { vm.liveCompleteState.value?.exception != null }

        // After that failed completion, starting the timer again must still reach isProcess.
        vm.startTimedWSTimer()
        g.await { vm.liveTimedWsTimer.value!!.isProcess }
        assertTrue(vm.liveTimedWsTimer.value!!.isProcess)
    }

    @Test
    fun theHintShowsOnAnUntimedWorksheetThatHasOneAndStaysHiddenWhileATimerRuns() {
        val hint = """{"error":false,"data":{"is_available":true}}"""
        serveWorksheet(""","worksheet_type":3""")
        g.answers["v2/hint/is_hint_available"] = hint
        open()
        // A hint is available and no timer runs, so isShowHint is true.
        assertTrue(vm.liveContent.value!!.isShowHint)

        serveWorksheet(""","worksheet_type":3,"timed_ws_limit":30,"remaining_time":20""")
        g.answers["v2/hint/is_hint_available"] = hint
        // A second view model is built because vm has already opened the untimed worksheet. This
        // one reads the timed replies set just above.
        val timed = QuestionViewModelImpl(g.worksheetRepo, g.questionRepo, g.subjectRepo, g.trialRepo, g.dateUtil, g.studentId, g.subjectId, "3")
        open(timed)
        // remainingTime takes the reply's remaining_time of 20, not the limit of 30.
        assertEquals(20, timed.liveTimedWsTimer.value!!.remainingTime)
        assertFalse(timed.liveContent.value!!.isShowHint)
    }

    @Test
    fun aTimedAssessmentThatRunsOutOfTimeIsClosedByTheApp() {
        // Type 11 with 2 left of a 30 limit, so the countdown ends soon after the timer starts.
        serveWorksheet(""","worksheet_type":11,"timed_ws_limit":30,"remaining_time":2""")
        g.answers["worksheet/force_close_worksheet/json"] = """{"error":false,"data":true}"""
        g.answers["student/update_remaining_time_timed_ws"] = """{"error":false,"data":true}"""
        open()
        assertEquals(2, vm.liveTimedWsTimer.value!!.remainingTime)

        vm.startTimedWSTimer()
        // When the countdown runs out, the check expects isTimeUp, a force_close_worksheet
        // request, and completion marked done with loading over.
        g.await { vm.liveCompleteState.value?.isCompleted == true }

        assertTrue(vm.liveTimedWsTimer.value!!.isTimeUp)
        assertTrue(g.paths().contains("worksheet/force_close_worksheet/json"))
        assertFalse(vm.liveCompleteState.value!!.isLoading)
    }

    @Test
    fun recycledQuestionsOpenTheirExplanationAsFarAsTheCounterAllows() {
        serveWorksheet(""","worksheet_type":3""")
        // q1 has recycling_status 2 and q2 has 1, and the counter reply gives current_count 1. The
        // checks expect only q1 expanded and exactly one reduce request.
        g.answers["worksheet/question_list_by_part_ids/json"] = """{"error":false,"data":[${question("q1", "0", 2)},${question("q2", "0", 1)}]}"""
        g.answers["student/get_explain_recsys_counter/json"] = """{"error":false,"data":{"current_count":1}}"""
        g.answers["student/reduce_explain_recsys_counter/json"] = """{"error":false,"data":0}"""
        open()
        g.await { g.paths().contains("student/reduce_explain_recsys_counter/json") }

        assertEquals(listOf("q1"), vm.liveContent.value!!.expandExplainRecsysQuestions!!.map { it.partId })
        assertEquals(1, g.paths().count { it == "student/reduce_explain_recsys_counter/json" })
    }
}
