/*
 * Shows a closing screen after a live class and, after a short countdown, either opens the
 * post-quiz or finishes. instantiate packs the lesson details into intent extras. onCreate reads
 * them in initData; initView then uses hasPostQuiz to pick the message and the tappable link text,
 * and initCountdownTimer starts the delayed redirect. The link only finishes the activity. The
 * countdown job is cancelled in onDestroy, so no redirect fires once the screen is gone.
 */
package com.belritec.student.genieclass.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.ActivityEndLiveClassScreenBinding
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class EndLiveClassScreenActivity : AppCompatActivity() {

    lateinit var binding: ActivityEndLiveClassScreenBinding
    private var jobCounter: Job? = null
    private var hasPostQuiz = false
    private var onlineLessonId: String = ""
    private var className : String = ""
    private var subjectId: String = ""
    private var levelId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEndLiveClassScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The order matters, because initView and the timer both read hasPostQuiz, which initData
        // sets.
        initData()
        initView()
        initCountdownTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        jobCounter?.cancel()
    }

    private fun initCountdownTimer() {
        jobCounter = lifecycleScope.launch {
            // Six passes of 900 ms each, so the redirect happens about 5.4 seconds after onCreate.
            for (i in 5 downTo 0) {
                delay(900)
            }
            // With a post-quiz the lesson details read in initData are forwarded; otherwise the
            // screen just closes.
            when (hasPostQuiz) {
                true -> redirectToPostQuiz()
                else -> finish()
            }
        }
    }

    /**
     * Reads the lesson and quiz parameters from the launching intent.
     * */
    private fun initData() {
        hasPostQuiz = intent.getBooleanExtra(PARAM_ONLINE_LESSON_QUIZ_STATUS, false)
        // getStringExtra returns null for a missing key, and calling toString on that gives the
        // text "null" rather than an empty string.
        onlineLessonId = intent.getStringExtra(PARAM_ONLINE_LESSON_ID).toString()
        className = intent.getStringExtra(PARAM_LESSON_NAME).toString()
        subjectId = intent.getStringExtra(PARAM_SUBJECT_ID).toString()
        levelId = intent.getStringExtra(PARAM_ONLINE_LESSON_LEVEL).toString()
    }

    private fun initView() {
        binding.tvContent.text = when {
            hasPostQuiz -> getString(R.string.gc_redirecting_to_post_quiz)
            else -> getString(R.string.gc_redirecting_to_belritec)
        }
        binding.tvRedirect.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = getRedirectContent()
        }
    }

    private fun getRedirectContent(): SpannableString {
        // With a post-quiz the link sits mid-sentence and keeps its resource casing. Otherwise it
        // opens the sentence, so its first letter is title-cased; for example, "click here" would
        // become "Click here".
        val tappableText = if (hasPostQuiz) {
            getString(R.string.gc_click_here)
        } else {
            getString(R.string.gc_click_here).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }
        val textContent = if (hasPostQuiz) {
            "${getString(R.string.gc_wish_to_attempt_post_quiz_later)} $tappableText ${getString(R.string.gc_to_return_belritec)}"
        } else {
            "$tappableText ${getString(R.string.gc_if_not_redirected)}"
        }

        val spannableString = SpannableString(textContent)
        try {
            val clickableSpan = object : ClickableSpan() {
                // Tapping finishes this screen straight away, without waiting for the countdown
                // and without opening the post-quiz. The LinkMovementMethod set in initView is
                // what lets the span receive taps.
                override fun onClick(textView: View) {
                    finish()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            // indexOf finds the first occurrence, so if the surrounding text contains the same
            // words earlier, the styling lands there. A result of -1 skips both spans and returns
            // plain text.
            val tappableTextIndex = textContent.indexOf(tappableText)
            if (tappableTextIndex != -1) {
                // The click span and the colour span cover the same range. EXCLUSIVE_EXCLUSIVE
                // keeps them from growing over text inserted at either edge.
                spannableString.setSpan(
                    clickableSpan,
                    tappableTextIndex,
                    tappableTextIndex + tappableText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val orange = ContextCompat.getColor(this, com.belritec.student.core.R.color.apricot_orange)
                spannableString.setSpan(
                    ForegroundColorSpan(orange),
                    tappableTextIndex,
                    tappableTextIndex + tappableText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return spannableString
    }


    private fun redirectToPostQuiz() {
        // The quiz type is passed as the enum's ordinal. Calling finish afterwards removes this
        // screen from the back stack.
        PrePostQuizActivity.instantiate(this, subjectId, onlineLessonId, className, levelId, PrePostQuizActivity.QuizType.POST_QUIZ.ordinal)
        finish()
    }

    companion object {
        const val PARAM_ONLINE_LESSON_QUIZ_STATUS = "quiz_status"
        const val PARAM_ONLINE_LESSON_ID = "ol_id"
        const val PARAM_LESSON_NAME = "param_lesson_name"
        const val PARAM_ONLINE_LESSON_LEVEL = "ol_level"
        const val PARAM_SUBJECT_ID = "param_subject_id"

        /**
         * The keys here must match the ones read in initData. An unset string extra arrives as
         * "null" there.
         */
        fun instantiate(context: Context, hasPostQuiz: Boolean, lessonID: String, className: String, subjectID: String, levelID: String) {
            val intent = Intent(context, EndLiveClassScreenActivity::class.java).apply {
                putExtra(PARAM_ONLINE_LESSON_QUIZ_STATUS, hasPostQuiz)
                putExtra(PARAM_ONLINE_LESSON_ID, lessonID)
                putExtra(PARAM_LESSON_NAME, className)
                putExtra(PARAM_SUBJECT_ID, subjectID)
                putExtra(PARAM_ONLINE_LESSON_LEVEL, levelID)
            }
            context.startActivity(intent)
        }
    }
}
