/*
 * Shows a mock exam's waiting state, as the screen built from MockExamViewModel's liveContent.
 * onCreate inflates the layout and injects the activity before making the view model. It wires the
 * begin button to code 0 and the retry text to code 1, then starts observing and calls init with
 * the intent's extras. The static handlers act on the same view model. Begin reads the latest
 * content, opens QuestionActivity and finishes this screen. Retry calls init again with the
 * original extras.
 */
package com.belritec.student.geniesmart.presentation.mockexam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.geniesmart.databinding.ActivityMockExamWaitingBinding
import com.belritec.student.geniesmart.di.GenieSmartDaggerWrapper
import com.belritec.student.geniesmart.presentation.question.QuestionActivity
import javax.inject.Inject

/**
 * Waiting room of a mock exam: counts down to the exam's access start and lets the student begin
 * once it is open. Clicks reach it through MockExamClickListener (0: begin, other: retry).
 */
class MockExamWaitingRoomActivity : CoreBaseActivity() {
    companion object {
        // The view model reads these keys from the intent's extras.
        private const val PARAM_WORKSHEET_ID = "param_worksheet_id"
        private const val PARAM_SUBJECT_ID = "param_subject_id"

        fun instantiate(context: Context, worksheetId: String, subjectId: String? = null) {
            Intent(context, MockExamWaitingRoomActivity::class.java).apply {
                putExtra(PARAM_WORKSHEET_ID, worksheetId)
                // A null subjectId is still put, so the extras hold the key with a null value.
                putExtra(PARAM_SUBJECT_ID, subjectId)
            }.also { context.startActivity(it) }
        }

        // Begins the exam once the view model allows it.
        @JvmStatic
        fun onPrimaryActionClick(activity: MockExamWaitingRoomActivity, view: View) {
            // The click does nothing if there is no content yet, if the view model says the exam
            // can't be done, or if no worksheet is loaded.
            val content = activity.mockExamVM.liveContent.value ?: return
            if (!content.canDo) return
            val worksheet = content.worksheet ?: return
            // A worksheet without an id is passed on as an empty string.
            QuestionActivity.instantiate(activity, worksheet.worksheetId ?: "", worksheet.subjectId)
            // Finishing means going back from the question screen skips the waiting room.
            activity.finish()
        }

        // Retries loading the worksheet after an error.
        @JvmStatic
        fun onSecondaryActionClick(activity: MockExamWaitingRoomActivity, view: View) {
            // This is the same call onCreate makes, so the retry reloads the worksheet named in
            // the launching intent.
            activity.mockExamVM.init(activity.intent.extras)
        }
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityMockExamWaitingBinding
    private lateinit var mockExamVM: MockExamViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMockExamWaitingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection has to come before the view model is made, since that step reads the lateinit
        // vmFactory.
        GenieSmartDaggerWrapper.getInstance(application).genieSmartComponent
            .worksheetComponent().create().inject(this)
        mockExamVM = ViewModelProvider(this, vmFactory)[MockExamViewModel::class.java]

        binding.btnBeginExam.setOnClickListener(MockExamClickListener(this, 0))
        binding.tvRetry.setOnClickListener(MockExamClickListener(this, 1))
        // Null states are skipped, so the screen keeps its last shown content.
        mockExamVM.liveContent.observe(this) { content -> if (content != null) showContent(content) }
        mockExamVM.init(intent.extras)
    }

    private fun showContent(content: MockExamViewModel.StateContent) {
        val exception = content.exception
        // The error panel and the content panel are exclusive: an exception hides the content.
        binding.llError.visibility = if (exception != null) View.VISIBLE else View.GONE
        binding.clContent.visibility = if (exception != null) View.GONE else View.VISIBLE
        binding.tvError.text = exception?.message
        // The title keeps its old text when the state has no worksheet.
        content.worksheet?.let { binding.tvAlias.text = it.name }
        // The countdown shows only while the exam has not opened.
        binding.timedWsCountdown.root.visibility = if (content.timeRemaining != null) View.VISIBLE else View.GONE
        binding.timedWsCountdown.tvTimeLeft.text = content.timeRemaining
        // For example, canDo true while isLoading is true still leaves the button inactive.
        binding.btnBeginExam.isActive = content.canDo && !content.isLoading
    }
}
