package com.belritec.student.genieclass.ui.model.livekit

// Topic values telling what type of
// message is being transmitted via LiveKit data channels
enum class LiveKitTopicDataChannelType(val value: String) {
    ClassState("class-state"),
    Chat("chat"),
    /**
     * Quiz travels as "quiz-event", so match on value, not on name.
     */
    Quiz("quiz-event"),
    TrafficLight("traffic-light"),
    Spotlight("spotlight")
}
