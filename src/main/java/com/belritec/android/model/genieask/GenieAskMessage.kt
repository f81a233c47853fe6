/*
 * Models one chat message whose fields are mapped to snake_case keys for Firebase Realtime
 * Database, plus further state such as pinned, bookmarked and send status. Reactions live in
 * reactionList as one entry per emoji unicode, each holding the users who chose it. updateReaction
 * applies a single add or delete event, and updateReactions merges a batch filtered to this
 * message's id. Both finish with the same pass over every entry that drops a user whose ID X comes
 * after an ID "teacher_X" in the same entry.
 */
package com.belritec.android.model.genieask

import com.belritec.android.enum_.EnumReactionType
import com.belritec.android.model.response.api.LastSentMessageModel
import com.belritec.android.util.KotlinDateUtil
import com.google.firebase.database.PropertyName
import com.google.gson.annotations.SerializedName
import java.util.Calendar

class GenieAskMessage {
    /**
     * Both the getter and the setter carry the key, so reading and writing use the same name.
     */
    @get:PropertyName("user_id")
    @set:PropertyName("user_id")
    var userId: String = ""
    @get:PropertyName("id")
    @set:PropertyName("id")
    var messageId: String = ""
    @get:PropertyName("room_id")
    @set:PropertyName("room_id")
    var roomId: String = ""
    @get:PropertyName("sender_id")
    @set:PropertyName("sender_id")
    var senderId: String = ""
    @get:PropertyName("content")
    @set:PropertyName("content")
    var content: LastSentMessageModel = LastSentMessageModel()
    @get:PropertyName("reply_message_id")
    @set:PropertyName("reply_message_id")
    var replyMessageId: String = ""
    @get:PropertyName("status")
    @set:PropertyName("status")
    var status: Int = 0
    @get:PropertyName("sent_at")
    @set:PropertyName("sent_at")
    var sentAt: String = ""
    @get:PropertyName("is_read")
    @set:PropertyName("is_read")
    var isRead: Boolean = false
    @get:PropertyName("is_deleted")
    @set:PropertyName("is_deleted")
    var isDeleted: Boolean = false
    @get:PropertyName("is_edited")
    @set:PropertyName("is_edited")
    var isEdited: Boolean = false
    /**
     * Stays null until a value is set or read in.
     */
    @get:PropertyName("geniesmart_detail")
    @set:PropertyName("geniesmart_detail")
    var genieSmartDetail: HashMap<String, String>? = null

    @get:PropertyName("reacts")
    @set:PropertyName("reacts")
    var reactionList: ArrayList<GenieAskActionReactionModelInfo>? = null

    var repliedMessage: GenieAskMessage? = null

    /**
     * Typed as Any? so Gson keeps whatever JSON shape arrives under this key.
     */
    @SerializedName("limit_users")
    var limitUsers: Any? = null

    @SerializedName("limit_action")
    var limitAction: Any? = null

    var bookmarked: Boolean = false

    var pinned: Boolean = false

    var pinnedDate: Long = 0

    var sendExceptionErrorCode: String? = null

    var sendStatus: Int = 1

    var isDownloaded: Boolean = true

    /**
     * Changes reactionList in place. ADD creates the emoji entry, and the list itself if null, or
     * appends the user if absent. DELETE removes the user from that emoji and drops the entry once
     * it has no users. The user is then removed from every other emoji, so after an ADD the user
     * sits under one emoji only. A new entry needs a non-null reaction.unicode, and every entry
     * needs a non-null userList.
     */
    fun updateReaction(reaction : GenieAskActionReaction){
        val existingIndex = reactionList?.indexOfFirst { it.unicode == reaction.unicode } ?: -1
        val existingReaction = reactionList?.firstOrNull { it.unicode == reaction.unicode }
        // Taken before any change and without the target emoji. Its entries are the same objects
        // held in reactionList, so removals below change the list itself.
        val others = reactionList?.filter { it.unicode != reaction.unicode }

        if (reaction.action == EnumReactionType.ADD.type) {
            if (existingIndex < 0) {
                reactionList = reactionList ?: arrayListOf()

                reactionList?.add(
                    GenieAskActionReactionModelInfo().apply {
                        unicode = reaction.unicode!!
                        userList = arrayListOf(
                            GenieAskActionReactionUser().apply {
                                userId = reaction.userId
                                timestamp = (reaction.timestamp ?: 0).toLong()
                            }
                        )
                    }
                )
            } else {
                existingReaction?.let {
                    // A null userList makes this comparison null rather than false, so no user is
                    // added.
                    if (it.userList?.any { user -> user.userId == reaction.userId } == false) {
                        reactionList?.get(existingIndex)?.userList?.add(
                            GenieAskActionReactionUser().apply {
                                userId = reaction.userId
                                timestamp = (reaction.timestamp ?: 0).toLong()
                            }
                        )
                    }
                }
            }
        } else if (reaction.action == EnumReactionType.DELETE.type) {
            if (existingIndex >= 0) {
                reactionList?.get(existingIndex)?.userList?.removeAll { it.userId == reaction.userId }

                // If the removed user was the only one on that emoji, the whole entry goes, so no
                // empty entry is left.
                if (reactionList?.get(existingIndex)?.userList.isNullOrEmpty()) {
                    reactionList?.removeAt(existingIndex)
                }
            }
        }

        // For example, user u reacts with A and then B: the B event also removes u from A.
        others?.forEach {
            if (it.userList!!.any { user -> user.userId == reaction.userId }) {
                it.userList?.removeAll { user -> user.userId == reaction.userId }
            }
        }

        // avoid student and teacher have same ID
        reactionList?.forEach {
            // For users [teacher_5, 5], teacher_5 is kept first. 5 is then skipped because
            // teacher_5 is already listed, and the removeAll below drops it. In the order [5,
            // teacher_5] both stay, because only an earlier "teacher_" form blocks an ID.
            val newUserList = arrayListOf<String?>()
            it.userList!!.forEach { user ->
                if (!newUserList.contains(user.userId)
                    && !newUserList.contains("teacher_${user.userId}")) {
                    newUserList.add(user.userId)
                }
            }

            it.userList!!.removeAll { user -> user.userId !in newUserList }
        }
    }

    /**
     * Merges a batch into reactionList and ignores events whose messageId differs from this
     * message's. It only adds: action is never read, and users are not removed from other emojis,
     * so one user may appear under several. reactionList becomes an empty list even when no event
     * matches.
     */
    fun updateReactions(reactions : ArrayList<GenieAskActionReaction>){
        reactions.filter { it.messageId == messageId }.run {
            if (reactionList == null) {
                reactionList = arrayListOf()
            }

            this.forEach { reaction ->
                val existingReaction = reactionList?.firstOrNull { it.unicode == reaction.unicode }
                if (existingReaction != null) {
                    // Skips a user already listed under this emoji, so replaying the same batch
                    // adds no duplicates.
                    if (!existingReaction.userList!!.any { user -> user.userId == reaction.userId }) {
                        existingReaction.userList!!.add(GenieAskActionReactionUser().apply {
                            userId = reaction.userId
                            timestamp = (reaction.timestamp ?: 0).toLong()
                        })
                    }
                } else {
                    reactionList?.add(GenieAskActionReactionModelInfo().apply {
                        unicode = reaction.unicode!!
                        userList = arrayListOf(GenieAskActionReactionUser().apply {
                            userId = reaction.userId
                            timestamp = (reaction.timestamp ?: 0).toLong()
                        })
                    })
                }
            }

            // avoid student and teacher have same ID
            reactionList!!.forEach {
                val newUserList = arrayListOf<String?>()
                it.userList!!.forEach { user ->
                    if (!newUserList.contains(user.userId)
                        && !newUserList.contains("teacher_${user.userId}")) {
                        newUserList.add(user.userId)
                    }
                }

                it.userList!!.removeAll { user -> user.userId !in newUserList }
            }
        }
    }

    /**
     * Returns false for null. Otherwise it checks year and day of year. For example, 23:30 UTC and
     * 00:30 UTC on the next date both fall on one local day at UTC+2, so the result is true.
     */
    fun isTheSameDay(otherMessage: GenieAskMessage?): Boolean {
        if (otherMessage == null) return false
        // sent_at is a UTC DATE_FORMAT_42 string; the days are compared in the device's timezone.
        val last = Calendar.getInstance().apply {
            timeInMillis = KotlinDateUtil.convertDateStringToTimestampInMilliseconds(otherMessage.sentAt, KotlinDateUtil.DATE_FORMAT_42, KotlinDateUtil.UTCTimezone)
        }
        val now = Calendar.getInstance().apply {
            timeInMillis = KotlinDateUtil.convertDateStringToTimestampInMilliseconds(sentAt, KotlinDateUtil.DATE_FORMAT_42, KotlinDateUtil.UTCTimezone)
        }
        return last.get(Calendar.YEAR) == now.get(Calendar.YEAR) && last.get(Calendar.DAY_OF_YEAR) == now.get(
            Calendar.DAY_OF_YEAR
        )
    }

    fun isHiddenAlertMessage(hiddenAlertLabel: String): Boolean {
        return false
    }
}
