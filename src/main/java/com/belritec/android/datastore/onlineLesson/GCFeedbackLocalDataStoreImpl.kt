/*
 * Stores feedback-prompt flags in one private SharedPreferences file. Lesson flags are keyed by
 * lesson id, and the daily flag is keyed by the current date string. Both readers default to false
 * when a key is missing, and both writers use apply, so saves happen asynchronously.
 */
package com.belritec.android.datastore.onlineLesson

import android.content.Context
import com.belritec.android.config.BelritecApplication
import com.belritec.android.util.KotlinDateUtil

class GCFeedbackLocalDataStoreImpl(
        private val app: BelritecApplication,
        private val dateUtil: KotlinDateUtil,
): GCFeedbackLocalDataStore {
    /**
     * The key is built from the prefix and the id, e.g. id "abc" reads "NEED_FEEDBACK_abc"; a
     * lesson never set reports false.
     */
    override fun isLiveLessonNeedRating(onlineLessonId: String): Boolean {
        val feedbackSP = app.getSharedPreferences(GC_FEEDBACK_SHAREPREF, Context.MODE_PRIVATE)
        return feedbackSP.getBoolean("${GC_PARAM_NEED_FEEDBACK}_$onlineLessonId", false)
    }

    override fun setLiveLessonNeedRating(onlineLessonId: String, needRating: Boolean) {
        app.getSharedPreferences(GC_FEEDBACK_SHAREPREF, Context.MODE_PRIVATE)
                .edit()
                .putBoolean("${GC_PARAM_NEED_FEEDBACK}_$onlineLessonId", needRating)
                .apply()
    }

    /**
     * Rebuilds today's date with DATE_FORMAT_1 in the default time zone. Once that date string
     * changes, the lookup uses a new key and returns false again, while keys from older days stay
     * in the file.
     */
    override fun isRatingAlreadyShownToday(): Boolean {
        val now = dateUtil.getCurrentTimestamp()
        val currentDate = dateUtil.convertTimestampLongToDateFormat(
                now,
                KotlinDateUtil.DATE_FORMAT_1,
                dateUtil.getDefaultTimeZone()
        )
        val feedbackSP = app.getSharedPreferences(GC_FEEDBACK_SHAREPREF, Context.MODE_PRIVATE)
        return feedbackSP.getBoolean("${GC_PARAM_NEED_FEEDBACK_FOR_TODAY}_$currentDate", false)
    }

    /**
     * Must format the date exactly as isRatingAlreadyShownToday does, or the key written here
     * would not match the key read there.
     */
    override fun setRatingAlreadyShownToday(alreadyShown: Boolean) {
        val now = dateUtil.getCurrentTimestamp()
        val currentDate = dateUtil.convertTimestampLongToDateFormat(
                now,
                KotlinDateUtil.DATE_FORMAT_1,
                dateUtil.getDefaultTimeZone()
        )
        app.getSharedPreferences(GC_FEEDBACK_SHAREPREF, Context.MODE_PRIVATE)
                .edit()
                .putBoolean("${GC_PARAM_NEED_FEEDBACK_FOR_TODAY}_$currentDate", alreadyShown)
                .apply()
    }

    companion object {
        private const val GC_FEEDBACK_SHAREPREF = "GC_FEEDBACK_SP"
        private const val GC_PARAM_NEED_FEEDBACK = "NEED_FEEDBACK"
        private const val GC_PARAM_NEED_FEEDBACK_FOR_TODAY = "NEED_FEEDBACK_TODAY"
    }
}
