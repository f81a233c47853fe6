package com.belritec.android.datastore.examresult

import com.belritec.student.core.retrofit.model.subject.SubjectData

class ExamResultLocalDataStoreImpl(private val examResultDao: ExamResultDao) : ExamResultLocalDataStore {

    /**
     * Always returns an empty list, never null, even though the interface allows null.
     */
    override suspend fun getUserSubjectsData(userId: String): ArrayList<SubjectData>? {
        return ArrayList()
    }

    override suspend fun updateHideExamResultPopup(userId: String, subjectId: String) {
    }
}
