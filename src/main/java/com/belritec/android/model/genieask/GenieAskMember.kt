/*
 * Gson model of a channel member, keyed by short JSON names such as user_id and pp. memberType and
 * studentHouse hold integer codes from the companion constants, with MEMBER_TYPE_UNKNOWN and
 * HOUSE_EXPERIMENT_NONE as defaults.
 */
package com.belritec.android.model.genieask

import com.google.gson.annotations.SerializedName

class GenieAskMember {
    /**
     * Stays null unless the JSON supplies private_channel_id.
     */
    @SerializedName("private_channel_id")
    var channelID: String? = null

    @SerializedName("user_id")
    var memberId: String = ""

    @SerializedName("name")
    var name: String? = ""

    @SerializedName("pp")
    var profilePicture: String? = ""

    @SerializedName("member_type")
    var memberType = 0

    @SerializedName("student_house")
    var studentHouse = HOUSE_EXPERIMENT_NONE

    companion object {
        // member type
        const val MEMBER_TYPE_UNKNOWN = 0
        const val MEMBER_TYPE_STUDENT = 1
        const val MEMBER_TYPE_TEACHER = 2

        // house
        const val HOUSE_EXPERIMENT_NONE = 0
        const val HOUSE_EXPERIMENT_BLUE_TEAM = 1
        const val HOUSE_EXPERIMENT_ORANGE_TEAM = 2
    }
}
