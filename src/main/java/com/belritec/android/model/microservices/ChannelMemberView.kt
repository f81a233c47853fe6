/*
 * Holds one channel member's profile and derives display text from it. fullName falls back to
 * displayName, nameInMentioning prefixes teachers with a localized label, and nameInOffline builds
 * an offline notice from that result. Role checks compare type and userType to fixed strings, and
 * isYou compares memberId with the stored user id.
 */
package com.belritec.android.model.microservices

import android.content.Context
import com.belritec.android.R
import com.belritec.android.database.preferences.KotlinAppPreferencesManager

data class ChannelMemberView(
    val memberId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val displayName: String = "",
    val email: String = "",
    val phone: String = "",
    val status: String = "",
    val userType: String = "",
    val avatar: String = "",
    var type: String = "",
    var isOnline: Boolean = false
) {
    // Names of 25 characters or more are cut to their first 25 characters
    fun nameInOffline(context: Context): String {
        // For example, a 30-character name becomes its first 25 characters plus "..." and then "
        // is offline."
        return (nameInMentioning(context).takeIf { it.length < 25 }
            ?: (nameInMentioning(context).substring(0, 25) + "...")) + " is offline."
    }

    fun nameInMentioning(context: Context): String {
        if (this.isTeacher())
            return "${context.getString(R.string.teacher_in_english_original)} ${fullName()}"
        else
            return fullName()
    }

    fun isTeacher(): Boolean {
        // Either participant type counts, so both get the teacher label in nameInMentioning.
        return isFormerTeacher() || isAssistantTeacher()
    }

    fun isStudent(): Boolean {
        return userType == "USER_TYPE_STUDENT"
    }

    fun fullName(): String {
        // When both names are empty the joined string is one space, with length 1, so displayName
        // is used.
        return (firstName + " " + lastName).takeIf { it.length > 1 } ?: displayName
    }

    fun isFormerTeacher(): Boolean {
        return type == "PARTICIPANT_TYPE_FORM_TEACHER"
    }

    fun isAssistantTeacher(): Boolean {
        return type == "PARTICIPANT_TYPE_ASSISTANT_TEACHER"

    }

    fun isAllowAction(): Boolean {
        return true
    }

    fun isYou(context: Context): Boolean {
        return memberId == KotlinAppPreferencesManager.getUserId(context)
    }
}
