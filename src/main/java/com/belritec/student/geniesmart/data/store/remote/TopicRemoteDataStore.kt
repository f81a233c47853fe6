/*
 * Declares the suspending remote operations that load revision, customised, mastery, genie and
 * starter topics, check genie-topic and AB-group status, fetch abuse worksheet data, and generate
 * or assign worksheets. Every operation is a suspend function returning either a plain result or a
 * worksheet payload, so callers read results directly and get failures as exceptions.
 */
package com.belritec.student.geniesmart.data.store.remote

import com.belritec.student.geniesmart.data.store.remote.model.topic.AbuseData
import com.belritec.student.geniesmart.data.store.remote.model.topic.CustomisedMasteryTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.CustomisedTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.RevisionTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.StarterTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.WorksheetGenerateData
import com.belritec.student.geniesmart.data.store.remote.model.topic.request.AbuseRequest

interface TopicRemoteDataStore {
    suspend fun getRevisions(studentId: String, subjectId: String): ArrayList<RevisionTopic>
    suspend fun getCustomizeMasteryTopics(subjectId: String): ArrayList<CustomisedMasteryTopic>
    suspend fun getCustomizeTopics(studentId: String, subjectId: String): ArrayList<CustomisedTopic>
    /**
     * Yields topic id strings, not full topic models.
     */
    suspend fun getGenieTopics(studentId: String, subjectId: String): ArrayList<String>
    suspend fun isHasGenieTopics(studentId: String, subjectId: String): Boolean
    suspend fun getStarterTopics(studentId: String, subjectId: String, isFromCreateWsFlow: Int): ArrayList<StarterTopic>
    /**
     * A null or empty personalRevisionId selects customised generation from topicIds in the shown
     * implementation; otherwise the revision id drives generation.
     */
    suspend fun generateRevisionWS(
        studentId: String,
        subjectId: String,
        personalRevisionId: String?,
        topicIds: String?,
        isStudyPlan: Boolean,
        studyPlanWeekId: String?,
        isAutoGenerate: Boolean,
        isAbuse : Boolean,
        isTimedWorksheet: Boolean): WorksheetGenerateData

    /**
     * Abuse handling arrives as an AbuseRequest object here instead of the isAbuse flag used by
     * generateRevisionWS.
     */
    suspend fun newGenerateRevisionCustomisedWs(
        studentId: String,
        subjectId: String,
        personalRevisionId: String?,
        topicIds: String?,
        abuseRequest: AbuseRequest,
        isTimedWorksheet: Boolean): WorksheetGenerateData

    /**
     * Returns true once the assignment is accepted; failures are reported as exceptions rather
     * than false.
     */
    suspend fun assignWorksheet(
        studentId: String,
        worksheetId: String,
        dueDate: String?,
        isTimedWorksheet: Boolean): Boolean

    suspend fun isAbGroup(studentId: String, subjectId: String): Boolean
    suspend fun getAbuseWs(subjectId: String, topicIds: String): AbuseData
}
