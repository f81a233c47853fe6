package com.belritec.student.genieclass.ui.model.livekit

import com.google.gson.annotations.SerializedName

// Traffic-light data model
data class LiveKitTrafficLight(
    val action: String = LiveKitTrafficLightAction.Start.value,
    @SerializedName("session_id")
    val sessionId: String = "",
    val duration: Int = 0,
    @SerializedName("start_time")
    val startTime: Long = 0,
    @SerializedName("feedback_type")
    val feedbackType: String = "traffic-light",
    @SerializedName("is_cancel")
    val isCanceledByTeacher: Boolean = false
)
