/*
 * Mutable member record with empty-string defaults that converts into the Room MemberEntity for
 * local storage, plus string constants naming user types and participant types.
 */
package com.belritec.android.model.microservices

class Member{
    var user_id: String = ""
    var first_name: String = ""
    var last_name: String = ""
    var display_name: String = ""
    var email: String = ""
    var phone: String = ""
    var status: String = ""
    var user_type: String = ""
    var avatar: String = ""
    /**
     * Not copied by toMemberEntity, so this value is dropped once a member is stored.
     */
    var type: String = ""

    /**
     * Builds a new entity by copying each field except type, with user_id becoming the primary key
     * memberId.
     */
    fun toMemberEntity(): MemberEntity {
        val memberEntity = MemberEntity()
        memberEntity.memberId = user_id
        memberEntity.firstName = first_name
        memberEntity.lastName = last_name
        memberEntity.displayName = display_name
        memberEntity.email = email
        memberEntity.phone = phone
        memberEntity.status = status
        memberEntity.userType = user_type
        memberEntity.avatar = avatar
        return memberEntity
    }

    companion object {
        const val STUDENT: String = "USER_TYPE_STUDENT"
        const val TEACHER: String = "USER_TYPE_TEACHER"
        const val PARTICIPANT_TYPE_STUDENT = "PARTICIPANT_TYPE_STUDENT"
        const val PARTICIPANT_TYPE_FORM_TEACHER = "PARTICIPANT_TYPE_FORM_TEACHER"
        const val PARTICIPANT_TYPE_ASSISTANT_TEACHER = "PARTICIPANT_TYPE_ASSISTANT_TEACHER"
    }
}
