/*
 * Spotlight message payload, with Gson mapping sender_name and content_type onto name and
 * contentType.
 */
package com.belritec.student.genieclass.ui.model.livekit

import com.belritec.student.genieclass.retrofit.model.chat.ChatMessageType
import com.google.gson.annotations.SerializedName

/**
 * Absent keys default to a shown text item typed StudentToAdmin.
 */
data class LiveKitSpotlight(
    val action: String = LiveKitSpotlightAction.Show.value,
    val id: String = "",
    @SerializedName("sender_name")
    val name: String = "",
    val content: String = "",
    @SerializedName("content_type")
    val contentType: String = "text",
    val type: String = ChatMessageType.StudentToAdmin.value
)
