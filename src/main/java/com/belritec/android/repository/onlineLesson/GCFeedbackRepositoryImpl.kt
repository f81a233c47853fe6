/*
 * Decides whether to show a lesson rating dialog by combining two local flags with the server's
 * feedback record, running every call on the injected IO dispatcher. checkNeedRatingWhenJoinLesson
 * stores the per-lesson flag from the server's placeholder result, checkNeedRatingAfterJoinLesson
 * later reads it, and a thumbs-up clears it.
 */
package com.belritec.android.repository.onlineLesson

import com.belritec.android.datastore.onlineLesson.GCFeedbackLocalDataStore
import com.belritec.android.datastore.onlineLesson.GCFeedbackRemoteDataStore
import com.belritec.android.model.genieclass.GenieClassFeedbackResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GCFeedbackRepositoryImpl(
    private val localStore: GCFeedbackLocalDataStore,
    private val remoteStore: GCFeedbackRemoteDataStore,
    private val ioDispatcher: CoroutineDispatcher
) : GCFeedbackRepository {
    /**
     * Returns true only when no rating was shown today, the lesson is flagged locally and the
     * server's rating is still RATING_NO_ACTION. A null feedback response gives false.
     */
    override suspend fun checkNeedRatingAfterJoinLesson(onlineLessonId : String): Boolean = withContext(ioDispatcher) {
        if(localStore.isRatingAlreadyShownToday())
            return@withContext false
        if(!localStore.isLiveLessonNeedRating(onlineLessonId))
            return@withContext false
        remoteStore.getLiveLessonFeedback(onlineLessonId)?.let {
            //if User didn't give a rating, show feedback dialog
            return@withContext it.rating == GenieClassFeedbackResponse.RATING_NO_ACTION
        }
        return@withContext false
    }

    override suspend fun sendThumbsUpLiveLesson(onlineLessonId : String) = withContext(ioDispatcher) {
        remoteStore.sendThumbsUpGCLiveLessonFeedback(onlineLessonId)
        localStore.setLiveLessonNeedRating(onlineLessonId,false)
    }

    override suspend fun setRatingAlreadyShownToday() = withContext(ioDispatcher) {
        localStore.setRatingAlreadyShownToday(true)
    }

    override suspend fun checkNeedRatingWhenJoinLesson(onlineLessonId: String): Boolean = withContext(ioDispatcher) {
        val res = remoteStore.sendPlaceholderGCLiveLessonFeedback(onlineLessonId)
        //a placeholder feedback gets "inserted" only when the User hasn't rated yet
        val needRating =  res.action == "inserted"
        localStore.setLiveLessonNeedRating(onlineLessonId,needRating)
        return@withContext needRating
    }
}
