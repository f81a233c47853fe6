/*
 * Declares suspend calls that decide whether to ask for a live lesson rating and that record a
 * thumbs-up or a rating shown today.
 */
package com.belritec.android.repository.onlineLesson

interface GCFeedbackRepository {
    suspend fun checkNeedRatingAfterJoinLesson(onlineLessonId : String): Boolean

    suspend fun sendThumbsUpLiveLesson(onlineLessonId : String)

    suspend fun setRatingAlreadyShownToday()

    suspend fun checkNeedRatingWhenJoinLesson(onlineLessonId : String): Boolean
}
