/*
 * Keeps subject records in a Realm DAO, scoped to the student id given at construction. The
 * current selection is kept in ContentSession as id, name and a UI flag. getSelected resolves the
 * stored id back to a subject record and syncs the flag with it.
 */
package com.belritec.student.core.datastore.subject

import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.database.realm.subject.RealmSubjectDao
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.retrofit.model.subject.SubjectData
import io.realm.kotlin.query.RealmResults

class SubjectLocalDataStoreImpl(
        private val subjectDao: RealmSubjectDao,
        private val contentSession: ContentSession,
        private val studentId: String
) : SubjectLocalDataStore {

    override suspend fun getSubjects(): RealmResults<RealmSubject> {

        return subjectDao.all(studentId)
    }

    override suspend fun getSubject(subjectId: String): RealmSubject? {
        return subjectDao.byId(subjectId = subjectId, studentId = studentId)
    }

    override suspend fun getSelected(): RealmSubject? {
        // When no subject is selected, the lookup uses an empty id. The flag is refreshed on every
        // read and becomes false when no subject matches.
        val subject = subjectDao.byId(subjectId = contentSession.subjectId.orEmpty(), studentId = studentId)
        contentSession.isShowForNonJCSubject = subject?.isImplementJCUI == true
        return subject
    }

    override suspend fun insertOrUpdate(subjects: List<SubjectData>): Boolean {
        return subjectDao.insert(studentId, subjects)
    }

    override suspend fun setSelectedSubject(subject: RealmSubject) {
        contentSession.subjectId = subject.subjectId
        contentSession.subjectName = subject.subjectName
        contentSession.isShowForNonJCSubject = subject.isImplementJCUI
    }

    /**
     * Unlike the overload above, this leaves isShowForNonJCSubject untouched, so it keeps the
     * value from the last selection or getSelected call.
     */
    override suspend fun setSelectedSubject(subjectId: String, subjectName: String) {
        contentSession.subjectId = subjectId
        contentSession.subjectName = subjectName
    }

    override suspend fun clearAllSubjects(): Boolean {
        return subjectDao.deleteAll(studentId)
    }
}
