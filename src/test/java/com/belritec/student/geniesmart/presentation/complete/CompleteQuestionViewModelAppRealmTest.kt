/*
 * Reviews a finished worksheet through CompleteQuestionViewModelImpl, with g supplying the real
 * repositories and a table of canned JSON answers keyed by endpoint path. The test fills that
 * table, starts the view model and waits until both loading flags clear before reading the state.
 */
package com.belritec.student.geniesmart.presentation.complete

import com.belritec.student.geniesmart.data.store.remote.model.question.preview.PreviewType
import com.belritec.student.geniesmart.testutil.GsmGraphTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Reviewing a completed worksheet: CompleteQuestionViewModelImpl over its real repositories
 * and the app's Realm (needs Realm's native library; runs in the app-start JVM).
 */
class CompleteQuestionViewModelAppRealmTest : GsmGraphTest() {
    private val vm = CompleteQuestionViewModelImpl(g.worksheetRepo, g.questionRepo, g.subjectRepo, g.accountRepo, g.studentId, g.subjectId, "3")

    /**
     * Builds one submitted question's JSON; its marks and marked values decide whether the
     * question counts as a mistake.
     */
    private fun question(partId: String, marks: String, marked: String) =
        """{"part_id":"$partId","type":"1","question":"Q","marks":"$marks","numbering":"$partId","submitted":"1","marked":"$marked","answer":"1"}"""

    @Test
    fun showsTheCompletedWorksheetWithItsAnswersMistakesAndReport() {
        g.answers["student/get_worksheet_list/json"] = """{"error":false,"data":[{"worksheet_id":"41","worksheet_name":"Done","status":1,
            "completed":1,"finish_date":"2023-11-01 10:00:00","worksheet_result_url":"https://reports.example/41"}]}"""
        g.answers["v2/worksheet/get_worksheet_detail/json"] = """{"error":false,"data":{"hide_smart_to_ask":"0"}}"""
        // q1 is marked 1 of 1 and q2 0 of 2, so only q2 is expected among the mistakes.
        g.answers["worksheet/question_list/json"] = """{"error":false,"data":[${question("q1", "1", "1")},${question("q2", "2", "0")}]}"""

        vm.init("41", null, true)
        // Worksheet and questions load separately, so waiting on both flags keeps the asserts from
        // reading a half-filled state.
        g.await { vm.liveContent.value!!.let { !it.isLoadingWorksheet && !it.isLoadingQuestion } }

        val state = vm.liveContent.value!!
        assertNull(state.exception)
        assertEquals("41", state.worksheet!!.worksheetId)
        assertEquals(listOf("q1", "q2"), state.questions!!.map { it.partId })
        assertEquals(listOf("q2"), state.mistakeQuestions!!.map { it.partId })
        // The screen's report icon shows for a completed worksheet and opens its report URL.
        assertEquals(PreviewType.COMPLETED, state.previewType)
        // The report URL comes from worksheet_result_url in the list answer.
        assertEquals("https://reports.example/41", state.worksheet!!.reportUrl)
    }
}
