package com.belritec.student.genieclass.ui.model.livekit

// Action values for LiveKit in-class quiz messages
enum class LiveKitInClassQuizAction(val value: String) {
    StartQuiz("start-quiz"),
    /**
     * The wire string is "end-quiz", not the name; compare against value.
     */
    StopQuiz("end-quiz")
}
