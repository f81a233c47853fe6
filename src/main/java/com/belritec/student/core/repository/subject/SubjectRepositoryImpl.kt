/*
 * Serves subjects from the local Realm store on the IO dispatcher and refreshes that store from
 * the remote source only when online and either forced or due. A download is saved locally before
 * the sync session is stamped under SYNC_KEY, and results are then read back from the local store.
 * When no selection is stored, the first local subject is chosen and saved.
 */
package com.belritec.student.core.repository.subject

import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.database.sharedpreferences.SyncSession
import com.belritec.student.core.datastore.subject.SubjectLocalDataStore
import com.belritec.student.core.datastore.subject.SubjectRemoteDataStore
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.realm.kotlin.query.RealmResults

class SubjectRepositoryImpl(
    private val sync: SyncSession,
    private val connection: ConnectionUtil,
    private val local: SubjectLocalDataStore,
    private val remote: SubjectRemoteDataStore
) : SubjectRepository {

    private fun isNeedSync(isForceDownload: Boolean): Boolean {
        // The sync session is always queried, even when offline or forced
        val needSync = sync.isNeedSync(SYNC_KEY, 30)
        // Being offline wins over forcing: with isForceDownload true and no connection, this
        // returns false and only cached subjects come back.
        return connection.isInternetConnected() && (isForceDownload || needSync)
    }

    override suspend fun getAndSync(isForceDownload: Boolean, uid: String?): RealmResults<RealmSubject> {
        return withContext(Dispatchers.IO) {
            if (!isNeedSync(isForceDownload)) {
                return@withContext local.getSubjects()
            } else {
                val items = remote.getSubjects(uid)
                // If the remote call throws, the session is never stamped, so the next call tries
                // the download again.
                local.insertOrUpdate(items)
                sync.setSyncSession(SYNC_KEY)
                // The saved rows are queried back instead of returning items, so both branches
                // hand back the same kind of Realm results.
                return@withContext local.getSubjects()
            }
        }
    }

    override suspend fun getSelected(): RealmSubject? {
        return withContext(Dispatchers.IO) {
            val selected = local.getSelected()
            if (selected != null) return@withContext selected
            // Saving the fallback makes later calls find it on the line above. With no subjects
            // stored, this returns null and saves nothing.
            val subject = local.getSubjects().firstOrNull()
            subject?.let {
                local.setSelectedSubject(it)
            }
            return@withContext subject
        }
    }

    override suspend fun byId(subjectId: String): RealmSubject? {
        return withContext(Dispatchers.IO) {
            return@withContext local.getSubject(subjectId)
        }
    }

    override suspend fun setSelected(realmSubject: RealmSubject) {
        return withContext(Dispatchers.IO) {
            local.setSelectedSubject(realmSubject.subjectId, realmSubject.subjectName)
        }
    }

    companion object {
        const val SYNC_KEY = "Subject"
    }
}
