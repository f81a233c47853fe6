/*
 * Maps every row of the member table into a Room view and builds display labels from it.
 * getAliasWithName first compares memberId with the user id held in preferences, then adds a
 * teacher prefix via isTeacher, and ends with fullName.
 */
package com.belritec.android.model.microservices

import android.content.Context
import androidx.room.DatabaseView
import androidx.room.PrimaryKey
import com.belritec.android.R
import com.belritec.android.database.preferences.KotlinAppPreferencesManager

@DatabaseView("SELECT * FROM member")
data class MemberView(
    @PrimaryKey
    var memberId: String,
    var firstName: String,
    var lastName: String,
    var displayName: String,
    var email: String,
    var phone: String,
    var status: String,
    var userType: String,
    var avatar: String
) {
    fun fullName(): String {
        val name = "$firstName $lastName"
        // With both names empty, name is a single space (length 1), so displayName is used
        // instead.
        return if (name.length <= 1) displayName else name
    }

    fun getAliasWithName(context: Context, isForFormerTeacher: Boolean = false): String {
        if (memberId == KotlinAppPreferencesManager.getUserId(context))
            return context.getString(R.string.you)
        
        val nameTeacher =
            if (isTeacher()) context.getString(R.string.label_chat_sender_teacher) + (if (isForFormerTeacher) "\n" else " ") else ""
        return nameTeacher + fullName()
    }

    fun isTeacher(): Boolean {
        // This is an exact, case-sensitive match, so "user_type_teacher" gives false.
        return userType.equals("USER_TYPE_TEACHER")
    }
}
