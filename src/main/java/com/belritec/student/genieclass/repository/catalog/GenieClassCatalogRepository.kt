/*
 * Declares suspending catalog calls for online lessons: paged class and topic lists, lesson
 * detail, reminder setting, level lookup and activity logging. Each must be called from a
 * coroutine.
 */
package com.belritec.student.genieclass.repository.catalog

import com.belritec.student.genieclass.model.recordedlesson.TopicsLessonResponse
import com.belritec.student.genieclass.retrofit.model.ClassSchedule

interface GenieClassCatalogRepository {

    /**
     * loadLimit and loadPage page the results; the nullable filters accept null.
     */
    suspend fun fetchClasses(
        levelId: String?,
        subjectId: String?,
        loadLimit: Int,
        loadPage: Int,
        isUpcoming: Boolean,
        section: Int?,
        topicId: String?
    ): ArrayList<ClassSchedule>

    suspend fun getDetailLesson(subjectId: String, onlineLessonId: String): ClassSchedule

    /**
     * Returns the Boolean outcome of setting the given reminder status on one lesson.
     */
    suspend fun setReminderOnlineLesson(
        subjectId: String,
        onlineLessonId: String,
        reminderStatus: Int
    ): Boolean

    suspend fun getLevels(subjectId: String, studentLevelId: String): ArrayList<String>

    suspend fun getTopics(
        levelId: String?,
        subjectId: String?,
        loadLimit: Int,
        loadPage: Int,
    ): TopicsLessonResponse

    suspend fun logActivity(
        mode: Int?,
        studentId: String?,
        onlineLessonId: String?
    ): Boolean

}
