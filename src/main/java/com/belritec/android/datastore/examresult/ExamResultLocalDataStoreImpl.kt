package com.belritec.android.datastore.examresult

import com.belritec.student.core.retrofit.model.subject.SubjectData

class ExamResultLocalDataStoreImpl(private val examResultDao: ExamResultDao) : ExamResultLocalDataStore {

    /**
     * The stored subject keeps one name, its display name, so it fills both names.
     */
    override suspend fun getUserSubjectsData(userId: String): ArrayList<SubjectData>? {
        return examResultDao.subjects(userId).mapTo(ArrayList()) {
            SubjectData(subjectId = it.subjectId, subjectName = it.subjectName, subjectDisplayName = it.subjectName)
        }
    }

    override suspend fun updateHideExamResultPopup(userId: String, subjectId: String) {
        examResultDao.hideExamResultPopup(userId, subjectId)
    }
}
