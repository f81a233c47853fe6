/*
 * Holds one chat channel as parsed by Gson, plus state that carries no @SerializedName:
 * last-message summary, unread count, slow mode and per-user status. The status and
 * subscriptionStatus pair drives the queries. isInvalid flags either value being off 1.
 * alertTypeStudentNotInChannel turns an inactive status into a code, and
 * alertMessageStudentNotInChannel turns that code into a localized string. Removal timing is
 * checked by parsing removedDate through KotlinDateUtil and comparing it with a millisecond
 * timestamp.
 */
package com.belritec.android.model.genieask

import android.content.Context
import timber.log.Timber
import com.belritec.android.R
import com.belritec.android.util.KotlinDateUtil
import com.google.gson.annotations.SerializedName

class GenieAskChannel {

    @SerializedName("channel_id")
    var channelID: String = ""

    @SerializedName("genieask_class_id")
    var genieAskClassId: String = ""

    @SerializedName("title")
    var channelName: String? = ""

    @SerializedName("description")
    var description: String? = ""

    @SerializedName("thumbnail_url")
    var profilePicture: String? = ""

    /**
     * Compared against CLASS_TRIAL by isTrialChannel; any other string, including CLASS_NORMAL,
     * counts as not trial.
     */
    @SerializedName("class_type")
    var classType: String = CLASS_NORMAL

    @SerializedName("class_name")
    var className: String = ""

    /**
     * Holds CHANNEL_GROUP, CHANNEL_PRIVATE or CHANNEL_SMALL_CLASS; only CHANNEL_PRIVATE changes
     * behaviour here, through isPrivateChat.
     */
    @SerializedName("channel_type")
    var type: Int = CHANNEL_GROUP

    /**
     * Only STATUS_ACTIVE (1) keeps alertTypeStudentNotInChannel at null; every other value yields
     * an alert code.
     */
    @SerializedName("status")
    var status: Int = STATUS_ACTIVE

    @SerializedName("channel_state")
    var channelState: Int = 1

    @SerializedName("subscription_status")
    var subscriptionStatus: Int = 1

    @SerializedName("subject_id")
    var subjectId: String = ""

    @SerializedName("first_joined_date")
    var firstJoinedDate: String? = null

    @SerializedName("removed_date")
    var removedDate: String? = null

    var userChannelStatus: GenieAskChannelUserStatus = GenieAskChannelUserStatus()

    // Flag for slow mode is triggered at this moment
    var isSlowModeTriggered: Boolean = false

    var channelSlowModeInfo: GenieAskSlowModeInfo = GenieAskSlowModeInfo()

    var classRestrictions: GenieAskClassRestrictions = GenieAskClassRestrictions()

    var lastMsgID: String = ""

    /**
     * These fields and countUnread summarize the channel's latest message; isEmptyChannel reads
     * only lastMsgID.
     */
    var lastMsgType: Int = 0
    var lastMsgSenderType = 0
    var lastMsgMetadata: HashMap<String, String>? = null
    var lastMsgContent: String = ""
    var lastMsgStatus: Boolean = true
    var lastMSgTimestamp: Long = 0
    var lastMSgDateString: String = ""
    var lastMsgSenderId: String = ""
    var lastMsgSenderName: String = ""
    var countUnread: Int = 0
    @SerializedName("class_size")
    var countMember = 0

    /**
     * @return true if the channel has no last message
     */
    fun isEmptyChannel(): Boolean {
        // lastMsgID starts as an empty string, so a channel counts as empty until some caller sets
        // it.
        return lastMsgID.isEmpty()
    }

    /**
     * @return true if the message was removed after the channel's removed date
     * @param msgRemovedDate timestamp in milliseconds
     */
    fun isMessageRemovedAfterChannelInactivated(msgRemovedDate: Long, application: Context): Boolean {
        // A zero timestamp is treated as no removal, so the method answers false without parsing
        // anything.
        if (msgRemovedDate == 0L) {
            return false
        }

        return try {
            // A null removedDate is passed on as an empty string; the date is read with
            // DATE_FORMAT_2 in the zone returned by getSgpTimezone().
            val removedTimestamp = KotlinDateUtil.convertDateStringToTimestampInMilliSeconds(removedDate ?: "", KotlinDateUtil.DATE_FORMAT_2, KotlinDateUtil(application).getSgpTimezone())
            // Strictly later only: a message removed at exactly the channel's removal instant
            // gives false.
            msgRemovedDate > removedTimestamp
        } catch (e: Exception) {
            // Any parse or conversion failure is logged and reported as false rather than thrown
            // to the caller.
            Timber.e(e)
            false
        }
    }

    /**
     * @return true if this channel is a trial class
     */
    fun isTrialChannel(): Boolean {
        return classType == CLASS_TRIAL
    }

    fun isInvalid(): Boolean {
        // Either check alone is enough. For example, status 1 with subscriptionStatus 4 counts as
        // invalid here, while alertTypeStudentNotInChannel returns null for it because it reads
        // status first.
        return status != STATUS_ACTIVE || subscriptionStatus != 1
    }

    fun isPrivateChat(): Boolean {
        return type == CHANNEL_PRIVATE
    }

    /**
     * Get message which to be shown for user not in class or chat
     */
    fun alertMessageStudentNotInChannel(context: Context): String? {
        // Each code selects a group or private-chat variant of the string, decided by
        // isPrivateChat.
        val alertType = alertTypeStudentNotInChannel();
        return when (alertType) {
            null -> null
            // For example, status 0 with subscriptionStatus 4 gives code 2 and, in a group
            // channel, genieask_label_subscription_expired.
            2 -> if (isPrivateChat()) context.getString(R.string.genieask_label_subscription_expired_chat) else context.getString(R.string.genieask_label_subscription_expired)
            else -> if (isPrivateChat()) context.getString(R.string.genieask_label_remove_student_chat) else context.getString(R.string.message_you_have_left_this_class)
        }
    }

    fun alertTypeStudentNotInChannel(): Int? {
        // An active channel yields null; otherwise subscriptionStatus 4 maps to 2 and every other
        // subscriptionStatus, including 1, maps to 3.
        return if (status == STATUS_ACTIVE) null else {
            if (subscriptionStatus == 4) {
                2
            } else {
                3
            }
        }
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    companion object {
        const val STATUS_INACTIVE = 0
        const val STATUS_ACTIVE = 1

        const val CLASS_TRIAL = "CHANNEL_CLASS_TYPE_TRIAL"
        const val CLASS_NORMAL = "CHANNEL_CLASS_TYPE_NORMAL"

        const val CHANNEL_GROUP = 1
        const val CHANNEL_PRIVATE = 2
        const val CHANNEL_SMALL_CLASS = 3
    }
}
