/*
 * Room table "member" holding the same fields as Member except type, keyed by memberId.
 */
package com.belritec.android.model.microservices

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "member")
class MemberEntity {
    /**
     * Filled from Member.user_id by toMemberEntity.
     */
    @PrimaryKey
    var memberId: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var displayName: String = ""
    var email: String = ""
    var phone: String = ""
    var status: String = ""
    var userType: String = ""
    var avatar: String = ""
}
