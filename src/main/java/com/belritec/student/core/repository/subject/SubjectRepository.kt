/*
 * Declares suspend operations to list subjects with an optional forced sync, to store and read the
 * selected subject, and to find a subject by id.
 */
package com.belritec.student.core.repository.subject

import com.belritec.student.core.database.realm.subject.RealmSubject
import io.realm.kotlin.query.RealmResults

interface SubjectRepository {
    suspend fun getAndSync(isForceDownload: Boolean, uid: String? = null): RealmResults<RealmSubject>
    suspend fun setSelected(realmSubject: RealmSubject)
    suspend fun getSelected(): RealmSubject?
    suspend fun byId(subjectId: String): RealmSubject?
}
