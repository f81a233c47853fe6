/*
 * Fills g's canned answers for the mastery topic list and the revision groups, starts
 * SelectWorksheetTypeViewModelImpl, and waits for loading to end. It then checks which topics and
 * revisions are offered.
 */
package com.belritec.student.geniesmart.presentation.generate

import com.belritec.student.geniesmart.testutil.GsmGraphTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Choosing the worksheet type: SelectWorksheetTypeViewModelImpl over the real topic
 * repository (its subscription store is the app's Realm; needs Realm's native library; runs in the
 * app-start JVM).
 */
class SelectWorksheetTypeViewModelAppRealmTest : GsmGraphTest() {
    private val vm = SelectWorksheetTypeViewModelImpl(g.topicRepo, g.studentId, g.subjectId)

    @Test
    fun offersTheTopicsAndOnlyTheRevisionsStillOpenWithNoWorksheet() {
        g.answers["student/get_topic_list_mastery_level/json"] = """{"error":false,"data":[{"topic_id":"11","topic_name":"Angles","level":"5"}]}"""
        // r1 is unexpired and has no worksheet. r2 has expired and r3 already has a worksheet, so
        // only r1 should be offered.
        g.answers["student/get_personalised_revision_groups/json"] = """{"error":false,"data":[
            {"personalised_revision_id":"r1","bubbles_expiry_date":"2099-01-01 00:00:00","worksheet_id":null},
            {"personalised_revision_id":"r2","bubbles_expiry_date":"2001-01-01 00:00:00","worksheet_id":null},
            {"personalised_revision_id":"r3","bubbles_expiry_date":"2099-01-01 00:00:00","worksheet_id":"5"}]}"""

        vm.init()
        g.await { !vm.liveUIState.value!!.isLoading }

        val state = vm.liveUIState.value!!
        assertNull(state.exception)
        // The mastery list comes through with its topic name.
        assertEquals(listOf("Angles"), state.data!!.customisedMasteryTopics.map { it.topicName })
        assertEquals(listOf("r1"), state.data!!.revisionTopics.map { it.id })
    }
}
