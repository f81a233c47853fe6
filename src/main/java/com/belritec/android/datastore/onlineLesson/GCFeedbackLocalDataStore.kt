/*
 * Declares local flags for whether a live lesson still needs a rating and whether today's rating
 * prompt was already shown.
 */
package com.belritec.android.datastore.onlineLesson

interface GCFeedbackLocalDataStore {
    fun isLiveLessonNeedRating(onlineLessonId: String): Boolean
    fun setLiveLessonNeedRating(onlineLessonId:String, needRating: Boolean)
    fun isRatingAlreadyShownToday() : Boolean
    fun setRatingAlreadyShownToday(alreadyShown: Boolean)
}
