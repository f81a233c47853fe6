/*
 * Declares the single suspend operation for obtaining a worksheet ID from subject, study plan week
 * and topic identifiers.
 */
package com.belritec.android.repository.studyplan

interface StudyPlanRepository {
    suspend fun generateWorksheetId(subjectId: String?, studyPlanWeekId: String?, topicId: String?, isAbuse: Boolean): String?
}
