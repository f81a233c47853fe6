/*
 * Extends BaseResponse with a channel id and its participant list, both null until set.
 */
package com.belritec.android.model.response.api

class RoomParticipantResponse : BaseResponse() {
    var channel_id: String? = null
    var participants: ArrayList<ParticipantModel>?=null
}
