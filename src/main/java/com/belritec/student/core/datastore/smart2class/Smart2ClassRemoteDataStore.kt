/*
 * Declares how a worksheet is requested from the server from subject, topic, knowledge, mode,
 * lesson and timing inputs, and returns its worksheet data.
 */
package com.belritec.student.core.datastore.smart2class

import com.belritec.student.core.retrofit.model.smart2class.Smart2ClassWorksheetData

interface Smart2ClassRemoteDataStore {
    suspend fun generateSmart2Class(
        subjectId: String?,
        worksheetName: String?,
        lessonTopicIds: String?,
        lessonKnowledgeIds: String?,
        generateMode: Int?,
        onlineLessonId: Int?,
        timeLimit: String?,
        disableTimeChecking: String,
    ): Smart2ClassWorksheetData
}
