/*
 * Drives the preview view model through its public calls and checks both its state streams and the
 * request bodies it sends. JUnit creates a new instance for each test method, so vm starts fresh
 * in each test. A test first stores the JSON reply under each endpoint path it will hit. It then
 * calls init and waits for loading to end, and only after that runs the generate steps.
 */
package com.belritec.student.geniesmart.presentation.preview

import com.belritec.student.geniesmart.testutil.GsmGraphTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Preview then generate: PreviewQuestionViewModelImpl over the real question and topic
 * repositories (their local stores are the app's Realm; needs Realm's native library; runs in the
 * app-start JVM).
 */
class PreviewQuestionViewModelAppRealmTest : GsmGraphTest() {
    private val vm = PreviewQuestionViewModelImpl(g.questionRepo, g.topicRepo, g.subjectId, g.studentId)

    @Test
    fun previewsTheRevisionsQuestionsThenGeneratesATimedWorksheet() {
        // The reply lists p1 then p2, and the check below expects the questions in that same
        // order.
        g.answers["question/download/json"] = """{"error":false,"data":[{"detail":{"part_id":"p1"}},{"detail":{"part_id":"p2"}}]}"""
        g.answers["v2/student/generate_revision_ws/json"] = """{"error":false,"data":{"worksheet_id":"90"}}"""

        // The revision id r5 given here comes back later as personalised_revision_id in the
        // generate request.
        vm.init("r5", arrayListOf("p1", "p2"), null, "13")
        g.await { !vm.liveContent.value!!.isLoading }
        assertEquals(listOf("p1", "p2"), vm.liveContent.value!!.questions.map { it.detail?.partId })
        // %2C is a URL-encoded comma, so the two part ids go out joined into one part_ids field.
        assertTrue(g.request("question/download/json").body.readUtf8().contains("part_ids=p1%2Cp2"))

        vm.enableTimedWorksheet(true)
        vm.generateWorksheet()
        g.await { vm.liveGenerateWorksheet.value?.isLoading == false }
        assertEquals("90", vm.liveGenerateWorksheet.value!!.worksheetId)
        assertEquals(g.subjectId, vm.liveGenerateWorksheet.value!!.subjectId)
        val sent = g.request("v2/student/generate_revision_ws/json").body.readUtf8()
        // Both the revision id from init and the timed flag set just before generating must reach
        // the form body.
        assertTrue(sent, sent.contains("personalised_revision_id=r5") && sent.contains("is_timed_worksheet=true"))
    }

    @Test
    fun aFailedPreviewShowsTheError() {
        // With error true the state must carry an exception and an empty question list rather than
        // stale questions.
        g.answers["question/download/json"] = """{"error":true,"error_code":"E-2","error_msg":"gone"}"""

        vm.init("r5", arrayListOf("p1"), null, null)
        g.await { !vm.liveContent.value!!.isLoading }
        assertNotNull(vm.liveContent.value!!.exception)
        assertTrue(vm.liveContent.value!!.questions.isEmpty())
    }
}
