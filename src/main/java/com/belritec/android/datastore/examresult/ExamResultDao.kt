package com.belritec.android.datastore.examresult

import com.belritec.student.core.database.realm.CoreRealmDB
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.database.realm.subject.RealmSubjectDao

/**
 * Passed to ExamResultLocalDataStoreImpl as its storage dependency: the subjects kept in the core
 * Realm database.
 */
class ExamResultDao {
    // The student's subjects as the last subject list stored them (the subject DAO's reads need no level or country)
    fun subjects(studentId: String): List<RealmSubject> =
        RealmSubjectDao(CoreRealmDB.getRealmDB(), levelId = "", countryCode = "").all(studentId)

    // The student's subject no longer shows the exam result pop-up, as the server now answers
    fun hideExamResultPopup(studentId: String, subjectId: String) = CoreRealmDB.getRealmDB().writeBlocking {
        query(RealmSubject::class, "studentId == $0 AND subjectId == $1", studentId, subjectId).find()
            .forEach { it.isShowExamResultPopup = false }
    }
}
