package com.belritec.android.datastore.examresult

import com.belritec.student.core.database.realm.CoreRealmDB
import com.belritec.student.core.database.realm.subject.RealmSubject

/**
 * Passed to ExamResultLocalDataStoreImpl as its storage dependency: the subjects kept in the core
 * Realm database.
 */
class ExamResultDao {
    // The student's subjects as the last subject list stored them
    fun subjects(studentId: String): List<RealmSubject> =
        CoreRealmDB.getRealmDB().query(RealmSubject::class, "studentId == $0", studentId).find()

    // The student's subject no longer shows the exam result pop-up, as the server now answers
    fun hideExamResultPopup(studentId: String, subjectId: String) = CoreRealmDB.getRealmDB().writeBlocking {
        query(RealmSubject::class, "studentId == $0 AND subjectId == $1", studentId, subjectId).find()
            .forEach { it.isShowExamResultPopup = false }
    }
}
