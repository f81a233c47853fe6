/*
 * Declares a suspend call that generates a worksheet for a subject from optional topic, knowledge,
 * mode, lesson and time-limit inputs.
 */
package com.belritec.student.core.repository.smart2class

import com.belritec.student.core.retrofit.model.smart2class.Smart2ClassWorksheetData

interface Smart2ClassRepository {
    suspend fun generateSmart2Class(subjectId: String, worksheetName:String?, lessonTopicIds: String?, lessonKnowledgeIds: String?, generateMode: Int?,
                                    onlineLessonId: Int?,timeLimit:String?, disableTimeChecking: String = ENABLE_TIME_CHECKING
    ): Smart2ClassWorksheetData

    companion object {
        /**
         * These values fill disableTimeChecking, so enabling time checking sends "FALSE".
         */
        const val ENABLE_TIME_CHECKING = "FALSE"
        const val DISABLE_TIME_CHECKING = "TRUE"
    }
}
