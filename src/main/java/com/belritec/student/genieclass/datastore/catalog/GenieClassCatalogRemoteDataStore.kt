/*
 * Declares the suspending remote operations the catalog uses: paged class and topic listings,
 * levels, the detail of one class, activity logging and lesson reminders.
 */
package com.belritec.student.genieclass.datastore.catalog

import com.belritec.student.genieclass.model.recordedlesson.TopicsLessonResponse
import com.belritec.student.genieclass.retrofit.model.ClassSchedule

interface GenieClassCatalogRemoteDataStore {

    /**
     * loadLimit and loadPage select the page, and isUpcoming chooses upcoming or past classes.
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

    suspend fun getLevels(
        subjectId: String,
        studentLevelId: String
    ): ArrayList<String>

    suspend fun getTopics(
        levelId: String?,
        subjectId: String?,
        loadLimit: Int,
        loadPage: Int
    ): TopicsLessonResponse

    suspend fun fetchClassDetail(
        subjectId: String,
        onlineLessonId: String
    ): ClassSchedule

    /**
     * GenieClassCatalogRemoteDataStoreImpl returns true on success and reports failure by
     * exception.
     */
    suspend fun logActivity(
        mode: Int?,
        studentId: String?,
        onlineLessonId: String?
    ): Boolean

    suspend fun setReminderOnlineLesson(
        subjectId: String,
        onlineLessonId: String,
        reminderStatus: Int
    ): Boolean
}
