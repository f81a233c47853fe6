/*
 * Gson model of one meeting room with an id, topic, timezone, duration and start and end times,
 * all nullable; the times stay unparsed strings.
 */
package com.belritec.android.model

import com.google.gson.annotations.SerializedName

class OnlineLessonRoom(
    @SerializedName("meeting_room_id")
    var id: Int? = 0,
    @SerializedName("topic")
    var topicName: String? = "",
    @SerializedName("timezone")
    var timezone: String? = "",
    @SerializedName("duration")
    var duration: Int? = 0,
    @SerializedName("start_time")
    var startTime: String? = "",
    @SerializedName("end_time")
    var endTime: String? = ""
)
