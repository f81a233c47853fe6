/*
 * Keeps per-student tooltip and popup visibility flags, plus subscription-ended display times, in
 * one private SharedPreferences file. Every key ends with the current student id, so each public
 * method first reloads that id from UserSession into a shared companion field and only then builds
 * keys. setupSignupTooltip seeds the flags as true, the getters report them with false as the
 * default, and the setters overwrite single flags. All writes go through apply, so they are
 * asynchronous.
 */
package com.belritec.student.core.database.sharedpreferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.belritec.student.core.account.UserSession
import com.belritec.student.core.config.Constant.TooltipType
import java.util.Calendar

class TooltipSession(val context: Context) {

    companion object {
        private const val KEY_PREFERENCES = "com.belritec.android.preferences_tooltip_flags"
        private const val TRIAL_INTERVAL = 7
        /**
         * Shared by all instances and reassigned from UserSession on each call. It becomes an
         * empty string when there is no user id, so the keys then end in a bare underscore.
         */
        private var studentId = ""

        /**
         * Computed on every access, so a key reflects whatever studentId holds at that moment;
         * reading one before studentId is refreshed targets the entry for the last id assigned.
         */
        private val KEY_TOOLTIP_WELCOME_POPUP get() = "tooltip_welcome_popup_$studentId"
        private val KEY_TOOLTIP_GENERATE_WORKSHEET get() = "tooltip_generate_worksheet_$studentId"
        private val KEY_TOOLTIP_EXCHANGE_BUBBLE_WITH_PRIZE get() = "tooltip_exchange_bubble_with_prize_$studentId"
        private val KEY_TOOLTIP_SUBSCRIPTION_ENDED get() = "tooltip_subscription_ended_$studentId"
        private val KEY_TOOLTIP_LIVE_RECORDED_LESSON get() = "tooltip_live_recorded_lesson_$studentId"
        private val KEY_TOOLTIP_TRACK_YOUR_PROGRESS get() = "tooltip_track_your_progress_$studentId"
        private val KEY_TOOLTIP_ASK_TEACHER get() = "tooltip_live_ask_teacher_$studentId"
        private val KEY_TOOLTIP_FIXED_SCHEDULE get() = "tooltip_fixed_schedule_$studentId"
    }

    constructor(app: Application) : this(
        context = app.applicationContext
    )

    private fun getSharedPreferences(ctx: Context): SharedPreferences {
        return ctx.getSharedPreferences(
            KEY_PREFERENCES,
            Context.MODE_PRIVATE
        )
    }

    fun setupSignupTooltip(isFromSignup: Boolean = false) {
        val sF = getSharedPreferences(context)
        val editor = sF.edit()
        // Must run before the contains checks below, since those evaluate the key getters.
        studentId = UserSession(context).userId ?: ""
        // A flag is set to true only when it is absent, so choices already saved survive;
        // isFromSignup forces every flag back to true.
        if (!sF.contains(KEY_TOOLTIP_WELCOME_POPUP) || isFromSignup) {
            editor.putBoolean(KEY_TOOLTIP_WELCOME_POPUP, true)
        }
        if (!sF.contains(KEY_TOOLTIP_GENERATE_WORKSHEET) || isFromSignup) {
            editor.putBoolean(KEY_TOOLTIP_GENERATE_WORKSHEET, true)
        }
        if (!sF.contains(KEY_TOOLTIP_EXCHANGE_BUBBLE_WITH_PRIZE) || isFromSignup) {
            editor.putBoolean(KEY_TOOLTIP_EXCHANGE_BUBBLE_WITH_PRIZE, true)
        }
        if (!sF.contains(KEY_TOOLTIP_LIVE_RECORDED_LESSON) || isFromSignup) {
            editor.putBoolean(KEY_TOOLTIP_LIVE_RECORDED_LESSON, true)
        }
        if (!sF.contains(KEY_TOOLTIP_ASK_TEACHER) || isFromSignup) {
            editor.putBoolean(KEY_TOOLTIP_ASK_TEACHER, true)
        }
        if (!sF.contains(KEY_TOOLTIP_TRACK_YOUR_PROGRESS) || isFromSignup) {
            editor.putBoolean(KEY_TOOLTIP_TRACK_YOUR_PROGRESS, true)
        }
        if (!sF.contains(KEY_TOOLTIP_FIXED_SCHEDULE) || isFromSignup) {
            editor.putBoolean(KEY_TOOLTIP_FIXED_SCHEDULE, true)
        }
        // All seven writes are committed together by this single apply.
        editor.apply()
    }

    /**
     * Builds a map for five tooltip types; the welcome popup and fixed schedule flags are read
     * through their own methods. Missing keys read as false.
     */
    fun getTooltipStatus(): HashMap<TooltipType, Boolean> {
        val map = hashMapOf<TooltipType, Boolean>()
        val sF = getSharedPreferences(context)
        studentId = UserSession(context).userId ?: ""
        map[TooltipType.GenerateWorksheet] = sF.getBoolean(
            KEY_TOOLTIP_GENERATE_WORKSHEET, false
        )
        map[TooltipType.ExchangeBubbleWithPrize] = sF.getBoolean(
            KEY_TOOLTIP_EXCHANGE_BUBBLE_WITH_PRIZE, false
        )
        map[TooltipType.LiveRecodedLesson] = sF.getBoolean(
            KEY_TOOLTIP_LIVE_RECORDED_LESSON, false
        )
        map[TooltipType.TrackYourProgress] = sF.getBoolean(
            KEY_TOOLTIP_TRACK_YOUR_PROGRESS, false
        )
        map[TooltipType.AskATeacher] = sF.getBoolean(
            KEY_TOOLTIP_ASK_TEACHER, false
        )
        return map
    }

    /**
     * Writes one flag chosen by type. Creating the editor before studentId is refreshed does no
     * harm, because the keys are only built inside the when.
     */
    fun updateStatusTooltip(tooltipType: TooltipType, isActive: Boolean) {
        val editor = getSharedPreferences(context).edit()
        studentId = UserSession(context).userId ?: ""
        when (tooltipType) {
            TooltipType.GenerateWorksheet -> editor.putBoolean(
                KEY_TOOLTIP_GENERATE_WORKSHEET, isActive
            )
            TooltipType.ExchangeBubbleWithPrize -> editor.putBoolean(
                KEY_TOOLTIP_EXCHANGE_BUBBLE_WITH_PRIZE, isActive
            )
            TooltipType.LiveRecodedLesson -> editor.putBoolean(
                KEY_TOOLTIP_LIVE_RECORDED_LESSON, isActive
            )
            TooltipType.AskATeacher -> editor.putBoolean(
                KEY_TOOLTIP_ASK_TEACHER, isActive
            )
            TooltipType.TrackYourProgress -> editor.putBoolean(
                KEY_TOOLTIP_TRACK_YOUR_PROGRESS, isActive
            )
        }
        editor.apply()
    }

    fun getFixedScheduleTooltipStatus(): Boolean {
        studentId = UserSession(context).userId ?: ""
        return getSharedPreferences(context).getBoolean(KEY_TOOLTIP_FIXED_SCHEDULE, false)
    }

    fun setFixedScheduleTooltipStatus(isActive: Boolean) {
        studentId = UserSession(context).userId ?: ""
        getSharedPreferences(context).edit().putBoolean(KEY_TOOLTIP_FIXED_SCHEDULE, isActive).apply()
    }

    fun getWelcomePopupStatus(): Boolean {
        studentId = UserSession(context).userId ?: ""
        return getSharedPreferences(context).getBoolean(KEY_TOOLTIP_WELCOME_POPUP, false)
    }

    fun setWelcomePopupStatus(isActive: Boolean) {
        studentId = UserSession(context).userId ?: ""
        getSharedPreferences(context).edit().putBoolean(KEY_TOOLTIP_WELCOME_POPUP, isActive).apply()
    }

    /**
     * Stores the current time under the subscription-ended key suffixed with _subjectId, for
     * example tooltip_subscription_ended_<student>_<subject>; isShowSubscriptionExpired reads the
     * same key.
     */
    fun setTimeShowingExpired(subjectId: String) {
        studentId = UserSession(context).userId ?: ""
        getSharedPreferences(context).edit().putLong(
            "${KEY_TOOLTIP_SUBSCRIPTION_ENDED}_${subjectId}", System.currentTimeMillis()
        ).apply()
    }

    // A week after the subscription-ended modal was last shown, it will show the modal again.
    // Otherwise, it shouldn't appear for this subject.
    fun isShowSubscriptionExpired(subjectId: String): Boolean {
        studentId = UserSession(context).userId ?: ""
        val expiredTimestamp = getSharedPreferences(context).getLong(
            "${KEY_TOOLTIP_SUBSCRIPTION_ENDED}_$subjectId", 0
        )
        // 0 is the default for a missing key, meaning the modal was never recorded for this
        // subject, so it shows.
        if (expiredTimestamp == 0L) return true

        val setTimeCalendar = Calendar.getInstance()
        setTimeCalendar.timeInMillis = expiredTimestamp
        // Adds TRIAL_INTERVAL calendar days rather than fixed milliseconds. For example, a
        // timestamp on the 1st moves to the 8th at the same clock time, and true is returned only
        // after that instant has passed.
        setTimeCalendar.add(Calendar.DAY_OF_YEAR, TRIAL_INTERVAL)
        return System.currentTimeMillis() > setTimeCalendar.timeInMillis
    }
}
