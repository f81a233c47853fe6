/*
 * Runs each feedback call on the IO dispatcher and delegates it to the remote store. The three
 * sending operations check connectivity first and throw NoInternetException when offline, while
 * the rating check goes straight to the store.
 */
package com.belritec.student.genieclass.repository.feedback

import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.genieclass.datastore.feedback.LiveLessonFeedbackRemoteDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveLessonFeedbackRepositoryImpl(
    private val remoteStore: LiveLessonFeedbackRemoteDataStore,
    private val networkUtil: ConnectionUtil
) : LiveLessonFeedbackRepository {
    override suspend fun isNeedRatingFeedback(onlineLessonId: String): Boolean =
        withContext(Dispatchers.IO) {
            // A null feedback makes the safe call yield null, and null == 0 is false, so only a
            // fetched feedback with rating 0 returns true; for example, a rating of 4 gives false.
            remoteStore.getLiveLessonFeedback(onlineLessonId)?.rating == 0
        }

    override suspend fun sendThumbsUpFeedback(onlineLessonId: String) =
        withContext(Dispatchers.IO) {
            if (!networkUtil.isInternetConnected()) {
                throw NoInternetException()
            }
            remoteStore.sendThumbsUpFeedback(onlineLessonId)
        }

    override suspend fun sendThumbsDownFeedback(
        onlineLessonId: String,
        chosenIssuesOptions: String,
        contentFeedback: String,
    ) = withContext(Dispatchers.IO) {
        if (!networkUtil.isInternetConnected()) {
            throw NoInternetException()
        }
        remoteStore.sendThumbsDownFeedback(onlineLessonId, chosenIssuesOptions, contentFeedback)
    }

    override suspend fun submitLiveClassIssueReport(olId: Int, issueDescription: String, rtts: String): Boolean =
        withContext(Dispatchers.IO) {
            if (!networkUtil.isInternetConnected()) {
                throw NoInternetException()
            }
            // The Boolean comes straight from the store and is returned unchanged.
            remoteStore.submitLiveClassIssueReport(olId, issueDescription, rtts)
        }
}
