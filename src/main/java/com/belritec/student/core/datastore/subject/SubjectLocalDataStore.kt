/*
 * Declares local storage of subjects and of the currently selected subject: listing, single
 * lookup, reading the selection, saving fetched subject data, changing the selection and clearing.
 */
package com.belritec.student.core.datastore.subject

import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.retrofit.model.subject.SubjectData
import io.realm.kotlin.query.RealmResults

interface SubjectLocalDataStore {

    suspend fun getSubjects(): RealmResults<RealmSubject>

    suspend fun getSubject(subjectId: String): RealmSubject?

    suspend fun getSelected(): RealmSubject?

    suspend fun insertOrUpdate(subjects: List<SubjectData>): Boolean

    suspend fun setSelectedSubject(subject: RealmSubject)

    suspend fun setSelectedSubject(subjectId: String, subjectName: String)

    suspend fun clearAllSubjects(): Boolean
}
