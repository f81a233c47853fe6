/*
 * Implements the catalog repository by forwarding each call to the remote data store. Every method
 * switches to Dispatchers.IO, asks ConnectionUtil whether the internet is reachable and throws
 * NoInternetException when it is not, so no remote request starts while offline. Data store
 * results are returned as they come, and its exceptions reach the caller.
 */
package com.belritec.student.genieclass.repository.catalog

import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.genieclass.datastore.catalog.GenieClassCatalogRemoteDataStore
import com.belritec.student.genieclass.model.recordedlesson.TopicsLessonResponse
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenieClassCatalogRepositoryImpl(
    private val remoteDataStore: GenieClassCatalogRemoteDataStore,
    private val networkUtil: ConnectionUtil
) : GenieClassCatalogRepository {

    override suspend fun fetchClasses(
        levelId: String?,
        subjectId: String?,
        loadLimit: Int,
        loadPage: Int,
        isUpcoming: Boolean,
        section: Int?,
        topicId: String?
    ): ArrayList<ClassSchedule> {

        // The connectivity check and the remote call both run on the IO dispatcher, keeping
        // blocking work off the caller's thread; the block's last value becomes the result.
        return withContext(Dispatchers.IO) {
            // Throwing here, instead of returning an empty list, lets callers tell being offline
            // apart from an empty page.
            if (!networkUtil.isInternetConnected()) {
                throw NoInternetException()
            }
            // Arguments pass through in the order the interface declares them; null filters are
            // forwarded as given.
            remoteDataStore.fetchClasses(levelId, subjectId, loadLimit, loadPage, isUpcoming, section, topicId)
        }

    }

    override suspend fun getDetailLesson(subjectId: String, onlineLessonId: String): ClassSchedule {
        return withContext(Dispatchers.IO) {
            if (!networkUtil.isInternetConnected()) {
                throw NoInternetException()
            }
            // This is the only call whose data store method name differs: getDetailLesson maps to
            // fetchClassDetail.
            remoteDataStore.fetchClassDetail(subjectId, onlineLessonId)
        }
    }

    override suspend fun setReminderOnlineLesson(
        subjectId: String,
        onlineLessonId: String,
        reminderStatus: Int
    ): Boolean {

        return withContext(Dispatchers.IO) {
            if (!networkUtil.isInternetConnected()) {
                throw NoInternetException()
            }
            // The Boolean comes straight from the data store; a false result gets no extra
            // handling here.
            remoteDataStore.setReminderOnlineLesson(subjectId, onlineLessonId, reminderStatus)
        }
    }

    override suspend fun getLevels(subjectId: String, studentLevelId: String): ArrayList<String> {

        return withContext(Dispatchers.IO) {
            if (!networkUtil.isInternetConnected()) {
                throw NoInternetException()
            }
            remoteDataStore.getLevels(subjectId, studentLevelId)
        }

    }

    override suspend fun getTopics(
        levelId: String?,
        subjectId: String?,
        loadLimit: Int,
        loadPage: Int,
    ): TopicsLessonResponse {

        return withContext(Dispatchers.IO) {
            if (!networkUtil.isInternetConnected()) {
                throw NoInternetException()
            }
            remoteDataStore.getTopics(levelId, subjectId, loadLimit, loadPage)
        }

    }

    /**
     * Mode and ids may be null and are forwarded without checks, so any null handling rests with
     * the data store.
     */
    override suspend fun logActivity(mode: Int?, studentId: String?, onlineLessonId: String?): Boolean {

        return withContext(Dispatchers.IO) {
            if (!networkUtil.isInternetConnected()) {
                throw NoInternetException()
            }
            remoteDataStore.logActivity(mode, studentId, onlineLessonId)
        }

    }
}
