/*
 * Holds a user record whose properties Gson maps from snake_case JSON keys, with every property
 * defaulting to an empty string, and converts it into a Member.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("user_id")
    var userId: String = "",
    @SerializedName("first_name")
    var firstName: String = "",
    @SerializedName("last_name")
    var lastName: String = "",
    @SerializedName("display_name")
    var displayName: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("user_type")
    var userType: String = "",
    @SerializedName("avatar")
    var avatar:String = "")
{
    /**
     * Builds a fresh Member and copies all nine properties across one to one into its snake_case
     * fields; reassigning a field on either object later does not change the other.
     */
    fun toMember(): Member{
        val member = Member()
        member.user_id = this.userId
        member.first_name = this.firstName
        member.last_name = this.lastName
        member.display_name = this.displayName
        member.email = this.email
        member.phone = this.phone
        member.status = this.status
        member.user_type = this.userType
        member.avatar = this.avatar
        return member
    }
}
