/*
 * Shows a brief landing screen between a quiz and a live class, then moves on to the class when
 * the user taps the underlined link or after a three-second timer, whichever comes first. The two
 * instantiate overloads fill different extras: one carries a meeting id and full lesson details,
 * the other only user, lesson, subject and level ids. goToLiveClass picks its path from the
 * meeting id extra: with one it opens LiveLessonWowzaActivity directly, without one it posts a
 * RedirectToLiveClassFromQuiz event for an EventBus subscriber. Both paths finish this screen.
 */
package com.belritec.student.genieclass.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.util.checkJCAnimation
import com.belritec.student.genieclass.databinding.ActivityQuizToClassLandingBinding
import com.belritec.student.genieclass.retrofit.model.WebRTCType
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class QuizToClassLandingActivity : CoreBaseActivity() {
    private lateinit var binding: ActivityQuizToClassLandingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizToClassLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The animated layout is used only when the subject flag allows it; the static background
        // is then hidden so it does not show behind the animation.
        if(isJCUiVisible()) {
            binding.lottieRocket.checkJCAnimation()
            binding.ivBackground.visibility = View.GONE
        }
        binding.tvClickHere.paintFlags = binding.tvClickHere.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvClickHere.setOnClickListener { goToLiveClass() }
        // Started last, after the click listener is set, so the link and the timer both lead to
        // the same goToLiveClass call.
        redirectToLiveClass()
    }

    private fun goToLiveClass() {
        // A missing or empty meeting id selects the event path; for example, a launch through the
        // second instantiate never sets this extra, so it reads null here.
        val olMeetingId = intent?.getStringExtra(KEY_OL_MEETING_ID)
        if (!olMeetingId.isNullOrEmpty()) {
            goToLiveClassWithMeetingId()
        } else {
            goToLiveClassWhenNoMeetingId()
        }
    }

    private fun goToLiveClassWhenNoMeetingId() {
        // Calling toString on a missing extra gives the text "null" rather than an empty string.
        val studentId = intent?.getStringExtra(KEY_USER_ID).toString()
        val olId = intent?.getStringExtra("ol_id").toString()
        val subjectId = intent?.getStringExtra("param_subject_id").toString()
        val levelId = intent?.getStringExtra("ol_level").toString()

        // The screen does not open the class itself on this path; it posts the ids for a
        // subscriber to act on, then closes.
        EventBus.getDefault().post(RedirectToLiveClassFromQuiz(studentId, subjectId, olId, levelId))
        finish()
    }

    private fun goToLiveClassWithMeetingId() {
        val olMeetingId = intent?.getStringExtra(KEY_OL_MEETING_ID) ?: ""
        val olId = intent?.getStringExtra("ol_id").toString()
        // Defaults of 2 for the type and 0 for the timestamp and status apply only when an extra
        // is absent.
        val olType = intent?.getIntExtra("ol_type", 2) ?: 2
        val postQuizStatus = intent?.getIntExtra(KEY_QUIZ_STATUS, 0) ?: 0
        val className = intent?.getStringExtra(KEY_CLASS_NAME) ?: ""
        val durationMin = intent?.getStringExtra(KEY_CLASS_DURATION) ?: ""
        val startTimestamp = intent?.getLongExtra(KEY_LESSON_TIMESTAMP, 0L) ?: 0L
        val subjectId = intent?.getStringExtra("param_subject_id") ?: ""
        // Only reached when a meeting id exists, which the first instantiate always pairs with
        // webrtc_info.
        val rtcInfo = intent?.getSerializableExtra("webrtc_info") as WebRTCType
        val createWsBtnState = intent?.getIntExtra("create_ws_btn_state", 0) ?: 0
        val class2SmartData = intent?.getSerializableExtra("live_lesson_class2smart_data") as? Class2SmartData
        LiveLessonWowzaActivity.instantiate(this, olMeetingId, olId, olType, postQuizStatus, className, createWsBtnState, class2SmartData, startTimestamp, durationMin, rtcInfo, subjectId,)
        finish()
    }

    /**
     * Inverts the stored non-JC flag: true means the JC animation should be shown.
     */
    private fun isJCUiVisible(): Boolean {
        val nonJCCourseFlag = ContentSession(this).isShowForNonJCSubject
        return !nonJCCourseFlag
    }

    // Redirects to the live class automatically after a short delay
    private fun redirectToLiveClass() {
        // Runs in lifecycleScope, so the delayed redirect is cancelled once the activity is
        // destroyed.
        lifecycleScope.launch {
            delay(TIMER_3S)
            goToLiveClass()
        }
    }

    companion object {
        /**
         * Use instantiate() as entrance of this activity
         */
        private const val KEY_OL_MEETING_ID = "ol_meeting_id"
        private const val KEY_QUIZ_STATUS = "quiz_status"
        private const val KEY_CLASS_NAME = "class_name"
        private const val KEY_CLASS_DURATION = "class_duration"
        private const val KEY_LESSON_TIMESTAMP = "lesson_timestamp"
        private const val TIMER_3S = 3000L
        private const val KEY_USER_ID = "USER_ID"
        /**
         * Used when the meeting is already known; every value passed here is read back in
         * goToLiveClassWithMeetingId.
         */
        fun instantiate(context: Context, meetingId: String, lessonId: String, lessonType: Int, postQuizStatus: Int, className: String, createWsBtnState: Int, class2SmartData: Class2SmartData?, startTimestamp: Long, duration: String, rtcInfo: WebRTCType, subjectId: String) {
            val intent = Intent(context, QuizToClassLandingActivity::class.java).apply {
                putExtra(KEY_OL_MEETING_ID, meetingId)
                putExtra("ol_id", lessonId)
                putExtra("ol_type", lessonType)
                putExtra(KEY_QUIZ_STATUS, postQuizStatus)
                putExtra("create_ws_btn_state", createWsBtnState)
                putExtra("live_lesson_class2smart_data", class2SmartData)
                putExtra(KEY_CLASS_NAME, className)
                putExtra(KEY_LESSON_TIMESTAMP, startTimestamp)
                putExtra(KEY_CLASS_DURATION, duration)
                putExtra("webrtc_info", rtcInfo)
                putExtra("param_subject_id", subjectId)
            }
            context.startActivity(intent)
        }

        /**
         * Used when no meeting id is known, which sends goToLiveClass down the event path.
         */
        fun instantiate(context: Context, userId: String, onlineLessonId: String, subjectId: String,levelId: String) {
            val intent = Intent(context, QuizToClassLandingActivity::class.java).apply {
                putExtra(KEY_USER_ID, userId)
                putExtra("ol_id", onlineLessonId)
                putExtra("param_subject_id", subjectId)
                putExtra("ol_level", levelId)
            }
            context.startActivity(intent)
        }

    }

    /**
     * Event payload posted on the default EventBus; the receiver gets the ids read from the
     * extras.
     */
    data class RedirectToLiveClassFromQuiz(val studentId: String, val subjectId: String, val olId: String, val levelId: String)

}
