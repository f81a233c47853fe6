/*
 * Runs the topic view model against stored mastery, abuse and generate replies. It checks the
 * items it lists, the levels it offers, the filter, and the form body sent on generate. Each test
 * calls loadTopics first, which sets the mastery reply, calls init with the CUSTOMIZE type, then
 * sync, and waits for items. Generating first reads the abuse reply. The generate endpoint is
 * reached only when that reply has no warning or when generateWorksheet is called with true.
 */
package com.belritec.student.geniesmart.presentation.progress

import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.testutil.GsmGraphTest
import com.belritec.student.geniesmart.util.exception.AbuseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The progress tab: TopicViewModelImpl over its real repositories (the subscription and
 * subject stores are the app's Realm; needs Realm's native library; runs in the app-start JVM).
 */
class TopicViewModelAppRealmTest : GsmGraphTest() {
    private val vm = TopicViewModelImpl(g.topicRepo, g.subjectRepo, g.studentId, g.subjectId, "6")

    /**
     * Item names in display order, the form most of the checks compare.
     */
    private fun names() = vm.liveUIState.value!!.items.map { it.name }

    private fun loadTopics() {
        // Four rows with three distinct topics: Area appears at both level 5 and level 6, and
        // Ratio's id is 13-2. The checks expect three names, so the repeated Area becomes one
        // item. Generating from Ratio sends 13, so the part after the dash is not sent.
        g.answers["student/get_topic_list_mastery_level/json"] = """{"error":false,"data":[
            {"topic_id":"11","topic_name":"Angles","level":"5","student_score":70},
            {"topic_id":"12","topic_name":"Area","level":"5","student_score":0},
            {"topic_id":"12","topic_name":"Area","level":"6","student_score":0},
            {"topic_id":"13-2","topic_name":"Ratio","level":"6","student_score":40}]}"""
        // init takes the GenerateType's ordinal, an Int, rather than the enum itself.
        vm.init(Constant.GenerateType.CUSTOMIZE.ordinal)
        vm.sync()
        g.await { vm.liveUIState.value!!.items.isNotEmpty() }
    }

    @Test
    fun listsTopicMasteryFiltersAndSortsThemAndGeneratesFromTheChosenTopics() {
        loadTopics()
        // Newest level first, then by name; the filter sheet offers the topics' levels.
        assertEquals(listOf("Area", "Ratio", "Angles"), names())
        // Each level appears once, 5 then 6, although the reply holds two rows at each level.
        assertEquals(listOf("5", "6"), vm.liveUIState.value!!.levels)

        // Filtering to level 6 leaves Area (score 0) and Ratio (score 40), and the next check
        // fixes their order under WEAKEST as Ratio then Area.
        vm.filter(Constant.SortingType.WEAKEST, "6")
        g.await { names().size == 2 }
        assertEquals(listOf("Ratio", "Area"), names())

        g.answers["v2/student/get_abused_worksheet_data"] = """{"error":false,"data":{"warning_code":0,"disallowed_topic_ids":[]}}"""
        g.answers["v2/student/generate_revision_ws/json"] = """{"error":false,"data":{"worksheet_id":"88"}}"""
        // Every visible item is clicked, so both level-6 topics are chosen. The expected
        // topic_ids=13%2C12 follows the list order: Ratio's 13, then Area's 12.
        vm.liveUIState.value!!.items.forEach { vm.clickedItem(it) }
        vm.enableTimedWorksheet(true)
        // With false, the abuse reply is heeded, and warning code 0 lets generation go on.
        vm.generateWorksheet(false)
        g.await { vm.liveGenerateState.value?.isLoading == false }

        assertEquals("88", vm.liveGenerateState.value!!.worksheetId)
        val sent = g.request("v2/student/generate_revision_ws/json").body.readUtf8()
        assertTrue(sent, sent.contains("topic_ids=13%2C12") && sent.contains("is_timed_worksheet=true"))
    }

    @Test
    fun anAbuseWarningStopsGenerationUntilTheStudentGoesOn() {
        loadTopics()
        // Warning code 1, with topic 11 (Angles) disallowed.
        g.answers["v2/student/get_abused_worksheet_data"] = """{"error":false,"data":{"warning_code":1,"disallowed_topic_ids":[11]}}"""
        g.answers["v2/student/generate_revision_ws/json"] = """{"error":false,"data":{"worksheet_id":"89"}}"""
        vm.clickedItem(vm.liveUIState.value!!.items.first { it.name == "Angles" })

        vm.generateWorksheet(false)
        g.await { vm.liveGenerateState.value?.isLoading == false }
        assertTrue(vm.liveGenerateState.value!!.exception is AbuseException)
        // The warning ends as an AbuseException on the state, and no generate request is made at
        // all.
        assertFalse(g.paths().contains("v2/student/generate_revision_ws/json"))

        // Calling again with true goes on despite the warning, and the request then carries the
        // disallowed id 11 from the abuse reply.
        vm.generateWorksheet(true)
        g.await { vm.liveGenerateState.value?.worksheetId != null }
        assertEquals("89", vm.liveGenerateState.value!!.worksheetId)
        assertTrue(g.request("v2/student/generate_revision_ws/json").body.readUtf8().contains("disallowed_topic_ids=11"))
    }

    @Test
    fun aSecondWorksheetIsGeneratedFromTheNewPickAlone() {
        loadTopics()
        g.answers["v2/student/get_abused_worksheet_data"] = """{"error":false,"data":{"warning_code":0,"disallowed_topic_ids":[]}}"""
        g.answers["v2/student/generate_revision_ws/json"] = """{"error":false,"data":{"worksheet_id":"88"}}"""
        vm.clickedItem(vm.liveUIState.value!!.items.first { it.name == "Angles" })
        vm.generateWorksheet(false)
        g.await { vm.liveGenerateState.value?.worksheetId == "88" }

        g.answers["v2/student/generate_revision_ws/json"] = """{"error":false,"data":{"worksheet_id":"90"}}"""
        // Only Area is picked for the second worksheet. The check expects topic_ids=12 alone, so
        // the Angles pick from the first worksheet must not carry over.
        vm.clickedItem(vm.liveUIState.value!!.items.first { it.name == "Area" })
        vm.generateWorksheet(false)
        g.await { vm.liveGenerateState.value?.worksheetId == "90" }
        val sent = g.request("v2/student/generate_revision_ws/json").body.readUtf8()
        assertTrue(sent, sent.contains("topic_ids=12"))
    }
}
