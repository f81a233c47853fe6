package com.belritec.android.datastore.examresult

import com.belritec.student.core.retrofit.model.subject.SubjectData

/**
 * Local access to each user's subject data and to the per-subject flag that hides the exam result
 * popup.
 */
interface ExamResultLocalDataStore {
    /**
     * Get list user subjects data which stored on local
     * @param userId
     * @return list subjects data
     */
    suspend fun getUserSubjectsData(userId: String): ArrayList<SubjectData>?

    /**
     * Set hide exam result popup
     * @param userId
     * @param subjectId
     */
    suspend fun updateHideExamResultPopup(userId: String, subjectId: String)
}
