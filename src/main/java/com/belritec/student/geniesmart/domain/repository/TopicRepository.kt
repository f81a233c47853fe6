/*
 * Declares topic and worksheet-generation operations for a student and subject. It covers
 * customised, genie and starter topic lists, abuse data and generation data. It also has a call
 * that returns a generated worksheet id as a nullable String.
 */
package com.belritec.student.geniesmart.domain.repository

import com.belritec.student.geniesmart.data.store.remote.model.topic.AbuseData
import com.belritec.student.geniesmart.data.store.remote.model.topic.CustomisedMasteryTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.GenerateModel
import com.belritec.student.geniesmart.data.store.remote.model.topic.StarterTopic
import java.util.ArrayList
import kotlin.Pair

interface TopicRepository {

    /**
     * The returned Pair carries a Boolean alongside the topic list. isNeedJCCheck is taken here
     * just as in getGenerateData.
     */
    suspend fun getCustomizeTopics(
        isNeedJCCheck: Boolean,
        studentId: String,
        subjectId: String
    ): Pair<Boolean, ArrayList<CustomisedMasteryTopic>>

    /**
     * The result is a nullable list of String, so callers must handle null as well as an empty
     * list.
     */
    suspend fun getGenieTopics(studentId: String, subjectId: String): ArrayList<String>?


    suspend fun getStarterTopics(
        studentId: String,
        subjectId: String,
        isFromCreateWsFlow: Int
    ): ArrayList<StarterTopic>?


    suspend fun generateWorksheetId(
        studentId: String,
        subjectId: String,
        worksheetId: String?,
        assignDate: String?,
        revisionId: String?,
        topicIds: String?,
        type: Int,
        isAbuse: Boolean,
        isTimedWorksheet: Boolean
    ): String?

    suspend fun getAbuse(
        subjectId: String,
        topicIds: String
    ): AbuseData?

    suspend fun getGenerateData(
        isNeedJCCheck: Boolean,
        studentId: String,
        subjectId: String
    ): GenerateModel
}
