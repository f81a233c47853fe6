/*
 * Models one scheduled or recorded lesson as read from JSON with Gson, with each constructor
 * property bound to a wire key by @SerializedName. Constructor properties hold the response data,
 * while properties declared in the body hold values such as parsed dates, labels and card state.
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * keys missing from the JSON keep those defaults.
 */
package com.belritec.student.genieclass.retrofit.model

import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only constructor properties take part in the generated equals, hashCode, copy and toString, so
 * two instances that differ only in body fields compare equal. The quizStatus default is the
 * ordinal of QuizStatus.OL_QUIZ_INACTIVE, so reordering that enum shifts the default integer.
 */
data class ClassSchedule(
    @SerializedName("online_lesson_id") var onlineLessonId: String? = "",
    @SerializedName("meeting_room_id") var meetingRoomId: String? = "",
    @SerializedName("topic") var topic: String? = "",
    @SerializedName("level_id") var level: Int = 0,
    @SerializedName("subject_ids") var subjectId: ArrayList<String> = arrayListOf(),
    @SerializedName("subjects") var subjectIds: ArrayList<String> = arrayListOf(),
    @SerializedName("date_time") var dateTime: String? = "",
    @SerializedName("duration") var duration: String? = "",
    @SerializedName("is_live") var isLive: Boolean = false,
    @SerializedName("url_recording") var urlRecording: String? = "",
    @SerializedName("eligible") var eligible: Boolean? = false,
    @SerializedName("password") var password: String? = null,
    @SerializedName("thumbnail") var thumbnail: String? = null,
    @SerializedName("image_link") var imageLink: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("worksheets") var worksheets: ArrayList<OnlineLessonWorksheet>? = arrayListOf(),
    @SerializedName("notification_status") var notificationStatus: Int = 0,
    @SerializedName("class_type") var classType: Int = 0,
    @SerializedName("rocketeers_lesson") var rocketeersLesson: Int = 0,
    @SerializedName("quiz_status") var quizStatus: Int = QuizStatus.OL_QUIZ_INACTIVE.ordinal,
    @SerializedName("has_quiz") var hasQuiz: String = "0",
    @SerializedName("limit_reached") var isLimitReached: Boolean = false,
    @SerializedName("is_wowza") var isWowza: Boolean = false,
    @SerializedName("is_livekit") var isLiveKit: Boolean = false,
    @SerializedName("stream_url") var streamUrl: StreamType = StreamType(),
    @SerializedName("webrtc_url") var webRtcUrl: WebRTCType = WebRTCType(),
    @SerializedName("polling_urls") var pollingUrls: ArrayList<String> = arrayListOf(),
    @SerializedName("locked") var locked: Boolean = false,
    @SerializedName("generate_ws") var generateWs: Boolean = false,
    @SerializedName("generate_status") var generateWsStatus: Boolean = false,
    @SerializedName("generate_ws_mode") var generateWsMode: Int = 0,
    @SerializedName("lesson_plan_topics") var lessonPlanTopics: ArrayList<LessonPlanTopics>? = null,
    @SerializedName("lesson_plan_knowledges") var lessonPlanKnowledges: ArrayList<LessonPlanTopics>? = null,
    @SerializedName("c2s_worksheet_id") var generatedWsId: String? = null,
    @SerializedName("c2s_time_limit") var timeLimit: String = "",
) {

    // These body fields carry no @SerializedName, so Gson matches them by their Kotlin names if
    // such keys appear.
    var date: Date?=null
    var dateAndTime: Date?=null
    // A new instance starts as NOT_STARTED until code assigns another state.
    var classState: ClassState = ClassState.NOT_STARTED
    var dateLabel: String? = ""
    var recordedTimeLabel: String? = ""
    var liveTimeLabel: String? = ""
    var topicId: String? = ""
    var createWsState: RecordedLessonCardWidget.WsButtonState? = null
    var class2SmartData: Class2SmartData? = null
    // Ordinals follow declaration order, so NOT_STARTED is 0, ON_GOING is 1 and FINISHED is 2.
    enum class ClassState {
        NOT_STARTED,
        ON_GOING,
        FINISHED
    }
}
