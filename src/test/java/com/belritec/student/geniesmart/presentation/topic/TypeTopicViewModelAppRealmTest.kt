/*
 * Drives one customise flow from start to finish against scripted server answers: init with a
 * CUSTOMIZE generate model, choose the recommended topics, then generate a worksheet. The steps
 * run in order, and each waits through g.await for the state the previous one leaves in
 * liveUIState or liveGenerateState, because the view model's results reach the main looper later.
 */
package com.belritec.student.geniesmart.presentation.topic

import com.belritec.student.core.database.sharedpreferences.TooltipSession
import com.belritec.student.core.datastore.subscription.SubscriptionRemoteDataStoreImpl
import com.belritec.student.core.repository.subscription.SubscriptionRepositoryImpl
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.topic.CustomisedMasteryTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.GenerateModel
import com.belritec.student.geniesmart.testutil.GsmGraph
import com.belritec.student.geniesmart.testutil.GsmGraphTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Choosing topics: TypeTopicViewModelImpl over the real topic repository (its subscription
 * store is the app's Realm; needs Realm's native library; runs in the app-start JVM).
 */
class TypeTopicViewModelAppRealmTest : GsmGraphTest() {
    /**
     * Built as a field, so each test gets its own view model over the fresh graph from
     * GsmGraphTest. The subscription repository is built here but shares the graph's
     * subscriptionLocal with topicRepo.
     */
    private val vm = TypeTopicViewModelImpl(
        g.topicRepo, g.subjectRepo,
        SubscriptionRepositoryImpl(g.sync, g.connection, TooltipSession(g.app), g.subscriptionLocal, SubscriptionRemoteDataStoreImpl(g.coreApi, GsmGraph.KEY, "uid-1")),
        g.studentId, g.subjectId, "6",
    )

    @Test
    fun theRecommendedTopicsAreChosenTogetherAndGenerateTheWorksheet() {
        val topics = arrayListOf(
            CustomisedMasteryTopic(topicId = "11", topicName = "Angles", level = "5"),
            CustomisedMasteryTopic(topicId = "12", topicName = "Area", level = "6"),
            CustomisedMasteryTopic(topicId = "13", topicName = "Ratio", level = "6"),
        )
        // genieTopics names ids 11 and 13, the two topics the recommended selection picks later.
        // The three topic levels 5, 6 and 6 must come out as 5 and 6, once each.
        vm.init(Constant.GenerateType.CUSTOMIZE.ordinal, GenerateModel(customisedMasteryTopics = topics, genieTopics = arrayListOf("11", "13")))
        g.await { !vm.liveUIState.value!!.isLoading }
        assertEquals(listOf("5", "6"), vm.liveUIState.value!!.levels)

        vm.selectedRecommended()
        g.await { vm.liveUIState.value!!.selectedItems.isNotEmpty() }
        assertEquals(listOf("Angles", "Ratio"), vm.liveUIState.value!!.selectedItems.map { it.name })

        // Both answers are registered only now, just before generation; the graph's dispatcher
        // answers any path without an answer with a 500.
        g.answers["v2/student/get_abused_worksheet_data"] = """{"error":false,"data":{"warning_code":0,"disallowed_topic_ids":[]}}"""
        g.answers["v2/student/generate_revision_ws/json"] = """{"error":false,"data":{"worksheet_id":"95"}}"""
        vm.generateWorksheet(false)
        g.await { vm.liveGenerateState.value?.isLoading == false }
        assertEquals("95", vm.liveGenerateState.value!!.worksheetId)
        // The topic ids travel form-encoded, so the comma between 11 and 13 shows as %2C.
        assertTrue(g.request("v2/student/generate_revision_ws/json").body.readUtf8().contains("topic_ids=11%2C13"))
        // After a successful generate, the selection is cleared.
        assertTrue(vm.liveUIState.value!!.selectedItems.isEmpty())
    }
}
