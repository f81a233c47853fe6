/*
 * Holds the Bundle extra keys and numeric action and type codes for push notifications, plus
 * helpers that use them. createExtraBundle writes the channel, action, type and message id into a
 * notification's extras, and isExisted, isGAMessages and isGADeletedMessages later read the same
 * keys back from notifications already on screen, so keys must stay in step between writer and
 * readers. isSoundAllow throttles notification sound with a one-minute window and a counter kept
 * in user preferences. The remaining helpers map action and type strings to group keys, category
 * labels and icons, decide whether a GenieAsk push may be shown, and register the two notification
 * channels on API 26 and above.
 */
package com.belritec.android.util

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification
import timber.log.Timber
import com.belritec.android.R
import com.belritec.android.config.NotificationHelper
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.student.core.config.NotificationType
import com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity
import com.belritec.student.geniesmart.presentation.complete.CompleteQuestionActivity
import com.belritec.student.geniesmart.presentation.question.QuestionActivity

class NotificationUtil {

    companion object {
        const val CHANNEL_ID_BELRITEC_PN = "BELRITEC_PN"
        const val CHANNEL_ID_GENIEASK_DOWNLOADER = "GENIEASK_DOWNLOADER"

        /**
         * Extra keys shared by the writer (createExtraBundle) and the readers below; renaming one
         * stops matching of notifications already posted with the old key.
         */
        @JvmStatic
        val paramTitle = "title"
        @JvmStatic
        val paramBody = "body"
        @JvmStatic
        val paramAction = "action"
        @JvmStatic
        val paramType = "type"

        @JvmStatic
        val paramStudentId = "student_id"
        @JvmStatic
        val paramSubjectId = "subject_id"
        @JvmStatic
        val paramUserId = "user_id"
        @JvmStatic
        val paramWorksheetId = "worksheet_id"
        @JvmStatic
        val paramTopicId = "topic_id"
        @JvmStatic
        val paramStudyPlanId = "study_plan_id"
        @JvmStatic
        val paramStudyPlanWeekId = "study_plan_week_id"
        @JvmStatic
        val paramOnlineLessonId = "online_lesson_id"
        @JvmStatic
        val paramLevelId = "level_id"
        @JvmStatic
        val paramNotificationId = "notification_id"
        @JvmStatic
        val paramChannelId = "channel_id"
        @JvmStatic
        val paramMessageId = "message_id"
        @JvmStatic
        val paramExamResultId = "student_exam_score_id"
        @JvmStatic
        val paramBadgeId = "badge_id"
        @JvmStatic
        val paramPartId = "part_id"

        /**
         * Action codes are compared as strings against the action extra; actionGenieAsk (9) is the
         * only one the helpers here test, and getGACategoryName compares against the literal "9",
         * which equals it.
         */
        @JvmStatic
        val actionGoToWorksheet = 1
        @JvmStatic
        val actionGoToStatisticPage = 2
        @JvmStatic
        val actionGoToExamResultsPage = 3
        @JvmStatic
        val actionStudyPlanGenerateWorksheet = 4
        @JvmStatic
        val actionGoToOnlineLessonPage = 5
        @JvmStatic
        val actionWeeklyReport = 7
        @JvmStatic
        val actionGenieAsk = 9
        @JvmStatic
        val actionBoost = 10
        @JvmStatic
        val actionStreak = 11
        @JvmStatic
        val actionPerformanceReport = 12
        @JvmStatic
        val actionBadges = 13
        @JvmStatic
        val actionPreQuiz = 14
        @JvmStatic
        val actionPostQuiz = 15

        /**
         * Type codes live in a separate number space from action codes, so the same number can
         * mean different things depending on which extra it is compared with.
         */
        @JvmStatic
        val typeJoinOnlineLesson = 82
        @JvmStatic
        val typeViewRecordedOnlineLesson = 83
        @JvmStatic
        val typeRemindOnlineLesson = 85
        @JvmStatic
        val typeBadges = 120
        @JvmStatic
        val typeGenieAskNotification = 121
        @JvmStatic
        val typeGenieAskStudentAddedToClass = 122
        @JvmStatic
        val typeGenieAskStudentRemoveToClass = 123
        @JvmStatic
        val typeGenieAskMention = 124
        @JvmStatic
        val typeGenieAskTeacherPin = 126
        @JvmStatic
        val typeGenieAskReply = 127

        // Streak
        @JvmStatic
        val typeStreakNormal = 131
        @JvmStatic
        val typeStreakSalvage = 132
        @JvmStatic
        val typeStreakMissed = 133

        /**
         * Length of the sound throttle window: 1 * 60 * 1000 = 60,000 ms, one minute.
         */
        const val NOTIFICATION_TIME_MUTE = 1 * 60 * 1000L
        /**
         * Once the per-window push count reaches this value, isSoundAllow returns false until the
         * window ends.
         */
        const val MAX_NOTIFICATIONS_FOR_SOUND: Int = 5

        @JvmStatic
        val typeGenerateWorksheet = 50


        // for GenieAsk notification
        const val typeGASeenMessage = 181
        const val typeGAStudentTeacherMessage = 182
        const val typeGATeacherStudentMessage = 183
        const val typeGAGroupMessage = 184
        const val typeGADeleteMessage = 185

        /**
         * Same number as actionWeeklyReport, but used as a type, so the two never collide as long
         * as each is compared with its own extra.
         */
        @JvmStatic
        val typeAnswerCommented = 7

        @JvmStatic
        val typeApprovedExamResult = 46
        @JvmStatic
        val typeSubmittedExamResult = 44


        /**
         * Reads the saved window end time and push count, and writes both back on every call.
         * Within one window, successive calls return true, true, true, true, then false from the
         * fifth call on (counts 1 to 4 pass, 5 fails), so at most four pushes per minute make
         * sound.
         */
        fun isSoundAllow(context: Context): Boolean {
            val notificationSoundCheck =
                KotlinUserPreferencesManager.getNotificationSoundCheck(context)
            var timeMute: Long = notificationSoundCheck.first
            var countPush: Int = notificationSoundCheck.second

            val currentTime = System.currentTimeMillis()

            // Zero means no window has been saved yet; an end time in the past means the last
            // window is over. Either case starts a new window ending one minute from now, with
            // this push counted as the first.
            if (timeMute == 0L || timeMute < currentTime) {
                timeMute = NOTIFICATION_TIME_MUTE + currentTime
                countPush = 1
                KotlinUserPreferencesManager.saveNotificationSoundCheck(
                    context, timeMute, countPush
                )
                return true
            }
            // The count keeps growing past the limit within a window; it is only reset when a new
            // window starts.
            countPush++
            KotlinUserPreferencesManager.saveNotificationSoundCheck(
                context, timeMute, countPush
            )

            return countPush < MAX_NOTIFICATIONS_FOR_SOUND
        }

        /**
         * Creates the GenieAsk and the push notification channels.
         */
        fun createNotificationChannel(context: Context) {
            createChannelGenieAsk(context)
            createChannelPushNotification(context)
        }

        private fun createChannelGenieAsk(context: Context) {
            // Channels exist only from API 26; on older versions nothing is registered.
            // Registering an existing channel ID again is allowed by the platform and does not
            // create a duplicate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The GenieAsk channel is built by the downloader-channel factory of
                // NotificationHelper and then described before it is registered.
                val mChannel = NotificationHelper.createFileDownloaderChannel()
                NotificationHelper.describeDownloadChannel(mChannel)

                // Register the channel with the system.
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(mChannel)
            }
        }

        private fun createChannelPushNotification(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                val mChannel = NotificationHelper.createPushChannel()
                NotificationHelper.describePushChannel(mChannel)

                // Register the channel with the system.
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(mChannel)
            }
        }

        /**
         * Returns null for any action other than GenieAsk. For GenieAsk, chat, mention and reply
         * types map to fixed suffixes, and any other type falls back to channelId. The prefix is
         * channelId only when optAppendGroup is true, and a space always separates it from the
         * suffix: channelId "abc" with type "182" gives "abc new_student_teacher_message", while
         * without appending it gives " new_student_teacher_message", with a leading space. A
         * non-numeric type throws NumberFormatException, but only when the action is GenieAsk.
         */
        fun getNotificationGroup(
            channelId: String,
            action: String,
            type: String,
            optAppendGroup: Boolean = false
        ): String? {
            var group: String? = null
            val appendGroupValue = if (optAppendGroup) "$channelId" else ""
            if (action == actionGenieAsk.toString()) {
                if (type.toInt() == typeGAStudentTeacherMessage) {
                    group = "$appendGroupValue new_student_teacher_message"
                } else if (type.toInt() == typeGATeacherStudentMessage) {
                    group = "$appendGroupValue new_teacher_student_message"
                } else if (type.toInt() == typeGAGroupMessage) {
                    group = "$appendGroupValue new_message"
                } else if (type.toInt() == typeGenieAskMention) {
                    group = "$appendGroupValue mention"
                } else if (type.toInt() == typeGenieAskReply) {
                    group = "$appendGroupValue new_reply"
                } else {
                    group = channelId
                }
            }
            return group
        }

        /**
         * Always returns a new Bundle. Null arguments are stored as null string values under their
         * keys, which the readers below then treat as no match.
         */
        fun createExtraBundle(
            channelId: String?,
            action: String?,
            type: String?,
            messageId: String
        ): Bundle? {
            var extra = Bundle()
            extra.putString(
                paramChannelId,
                channelId
            )
            extra.putString(
                paramAction,
                action
            )
            extra.putString(
                paramType,
                type
            )
            extra.putString(
                paramMessageId,
                messageId
            )
            return extra
        }

        /**
         * True only when action is "9" and type is "181". Null inputs just compare unequal and
         * give false.
         */
        fun isMarkSeenChannelRequest(action: String?, type: String?): Boolean {
            var result = false

            try {
                if (action == actionGenieAsk.toString()) {
                    if (type == typeGASeenMessage.toString()) {
                        result = true
                    }
                }
            } catch (e: Exception) {
            }
            return result
        }

        /**
         * Same test as isMarkSeenChannelRequest, but for type "185" (delete message).
         */
        fun isDeleteMessageRequest(action: String?, type: String?): Boolean {
            var result = false

            try {
                if (action == actionGenieAsk.toString()) {
                    if (type == typeGADeleteMessage.toString()) {
                        result = true
                    }
                }
            } catch (e: Exception) {
                Timber.d(e.message)
            }
            return result
        }

        /**
         * Allows the push only if channelId differs from the chat channel saved as currently open,
         * and no task of this app has QuestionActivity, CompleteQuestionActivity or
         * RecordedLessonPlayerActivity on top. ActivityManager.appTasks lists only the calling
         * app's own tasks.
         */
        fun isAllowGAPush(context: Context, channelId: String): Boolean {
            val currentChannelName = KotlinUserPreferencesManager.getCurrentChannelChat(context)
            var result: Boolean = currentChannelName != channelId
            val list: List<String> = arrayListOf(
                QuestionActivity::class.java.name,
                CompleteQuestionActivity::class.java.name,
                RecordedLessonPlayerActivity::class.java.name
            )

            val activityManager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appTasks: List<ActivityManager.AppTask> = activityManager.appTasks
            var cn: ComponentName
            var className: String
            val classList = appTasks.map {
                // A task with no top activity maps to an empty class name, which never matches the
                // list.
                cn = it.taskInfo.topActivity ?: ComponentName("", "") // to check null
                className = cn.className ?: ""
                className
            }

            // index stays -1 only when no task has one of the listed activities on top
            val iterator = classList.iterator()
            var index = 0
            // Stops at the first task whose top class is in the list, leaving index at that task's
            // position. For example, classList [MainActivity, QuestionActivity] stops with index
            // 1, and the method returns false.
            while (true) {
                if (iterator.hasNext()) {
                    val item = iterator.next()
                    if (list.find { e -> e == item } != null) {
                        break
                    } else {
                        index++
                    }
                } else {
                    index = -1
                    break
                }
            }

            // Both conditions must hold: the push is for another channel, and no blocking activity
            // is on top.
            result = result && index == -1
            return result
        }

        /**
         * Gives a label only for GenieAsk pushes. Other actions, and GenieAsk types not listed
         * (such as 181 or 185), yield null. A non-numeric type throws NumberFormatException once
         * the action is "9".
         */
        fun getGACategoryName(action: String, type: String): String? {
            var category: String? = null
            if (action == "9") {
                // Genie ask push category name
                val typeInt = type.toInt()
                if (typeInt == typeGAStudentTeacherMessage || typeInt == typeGATeacherStudentMessage) {
                    category = "GenieAsk Private Chat"
                } else if (typeInt == typeGAGroupMessage) {
                    category = "GenieAsk Group Chat"
                } else if (typeInt == typeGenieAskMention) {
                    category = "GenieAsk Mentioning"
                } else if (typeInt == NotificationType.GenieAskReply.value) {
                    category = "GenieAsk Replying Message"
                }
            }
            return category
        }

        /**
         * Scans the notifications this app currently shows and reports true for the first whose
         * extras hold both the same channel id and the same message id. Notifications posted
         * without these extras give null and do not match.
         */
        fun isExisted(context: Context, channelId: String, messageId: String): Boolean {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val statusBarNotifications: Array<StatusBarNotification> =
                notificationManager.activeNotifications
            var channelIdLocal: String?
            var messageIdLocal: String?
            for (item in statusBarNotifications) {
                val extraData = item.notification.extras
                channelIdLocal =
                    extraData.getString(NotificationUtil.paramChannelId)
                messageIdLocal =
                    extraData.getString(NotificationUtil.paramMessageId)

                if (channelIdLocal == channelId && messageId == messageIdLocal) {
                    return true
                }
            }
            return false
        }

        /**
         * Matches a shown notification that belongs to the given channel and carries a GenieAsk
         * chat type: 182, 183, 184, mention (124) or reply (127). Missing action or type extras
         * default to empty strings and never match.
         */
        fun isGAMessages(
            channelId: String,
            statusBarNotification: StatusBarNotification
        ): Boolean {
            val extraData = statusBarNotification.notification.extras
            val channelIdLocal: String? =
                extraData.getString(NotificationUtil.paramChannelId)
            val action = extraData.getString(NotificationUtil.paramAction) ?: ""
            val type = extraData.getString(NotificationUtil.paramType) ?: ""

            val listType = listOf(
                typeGAStudentTeacherMessage.toString(),
                typeGAGroupMessage.toString(),
                typeGATeacherStudentMessage.toString(),
                typeGenieAskMention.toString(),
                typeGenieAskReply.toString(),
            )

            return channelIdLocal == channelId && action == actionGenieAsk.toString() && listType.contains(
                type
            )
        }

        /**
         * An empty type gets the app's pen icon. Types 182 to 184 and unknown numbers get ga1, 122
         * gets ga3, 123 gets ga4, and the reply type gets ga5. A non-empty, non-numeric type
         * throws NumberFormatException.
         */
        fun getGANotificationIcon(gaType: String): Int {
            return if (gaType.isEmpty()) {
                R.drawable.notification_pen_silhouette
            } else when (gaType.toInt()) {
                typeGAStudentTeacherMessage,
                typeGATeacherStudentMessage,
                typeGAGroupMessage,
                -> com.belritec.student.core.R.drawable.core_ic_notification_ga1

                typeGenieAskStudentAddedToClass -> com.belritec.student.core.R.drawable.core_ic_notification_ga3
                typeGenieAskStudentRemoveToClass -> com.belritec.student.core.R.drawable.core_ic_notification_ga4
                NotificationType.GenieAskReply.value -> com.belritec.student.core.R.drawable.core_ic_notification_ga5
                else -> com.belritec.student.core.R.drawable.core_ic_notification_ga1
            }
        }

        /**
         * Unlike isGAMessages, no channel is checked: any shown GenieAsk chat notification with
         * the given message id matches, whichever channel it came from.
         */
        fun isGADeletedMessages(
            statusBarNotification: StatusBarNotification,
            messageId: String
        ): Boolean {
            val extraData = statusBarNotification.notification.extras
            val action = extraData.getString(NotificationUtil.paramAction) ?: ""
            val type = extraData.getString(NotificationUtil.paramType) ?: ""
            val messageIdLocal =
                extraData.getString(NotificationUtil.paramMessageId) ?: ""
            val listType = listOf(
                typeGAStudentTeacherMessage.toString(),
                typeGAGroupMessage.toString(),
                typeGATeacherStudentMessage.toString(),
                typeGenieAskMention.toString(),
                typeGenieAskReply.toString()
            )

            return action == actionGenieAsk.toString() && listType.contains(type) && messageIdLocal == messageId
        }
    }
}
