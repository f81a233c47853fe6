/*
 * Gson model of a chat fetch response: the chats array plus GeneralApiResponse's shared fields.
 */
package com.belritec.student.genieclass.model.chat

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class FetchChatResponse(
    @SerializedName("chats")
    var chats: ArrayList<LiveKitChat> = arrayListOf()
) : GeneralApiResponse()
