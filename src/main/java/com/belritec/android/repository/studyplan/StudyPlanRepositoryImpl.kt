/*
 * Implements the study plan repository by running worksheet ID generation inside withContext on
 * the IO dispatcher, suspending the caller until it finishes.
 */
package com.belritec.android.repository.studyplan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StudyPlanRepositoryImpl : StudyPlanRepository {
    override suspend fun generateWorksheetId(subjectId: String?, studyPlanWeekId: String?, topicId: String?, isAbuse: Boolean): String? {
        return withContext(Dispatchers.IO) {
            ""
        }
    }
}
