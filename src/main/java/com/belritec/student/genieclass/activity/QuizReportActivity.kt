/*
 * Shows a quiz report for one online lesson. The lesson id arrives as an intent extra and goes
 * into the view model's config, and then the view model is asked to load the report. The activity
 * observes the view model's uiState and reacts in three ways: a loading dialog while loading, the
 * title, badges and concept list once report data exists, and an error pop-up whose retry button
 * reloads. The view helpers take no parameters and read the current uiState value directly, so
 * they fall back to zero scores and an empty list until a report is held. Injection in onCreate
 * must run before the view model is first used, because its factory is injected.
 */
package com.belritec.student.genieclass.activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.util.dp
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.ActivityQuizReportBinding
import com.belritec.student.genieclass.di.GenieClassDaggerWrapper
import com.belritec.student.genieclass.viewmodel.quizreport.QuizReportViewModel
import javax.inject.Inject
import com.belritec.student.core.R as CoreR

class QuizReportActivity : CoreBaseActivity() {

    companion object {
        /**
         * This key is shared by instantiate and initData. If the extra is absent, initData uses an
         * empty string as the lesson id.
         */
        const val PARAM_ONLINE_LESSON_ID = "online_lesson_id"
        fun instantiate(
            context: Context,
            onlineLessonId: String,
        ) {
            val intent = Intent(context, QuizReportActivity::class.java)
            intent.putExtra(PARAM_ONLINE_LESSON_ID, onlineLessonId)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * The view model is created lazily on first access, so vmFactory must already be injected by
     * then; initData is that first access.
     */
    private val quizReportVM: QuizReportViewModel by viewModels { vmFactory }

    private lateinit var binding: ActivityQuizReportBinding

    /**
     * These are nullable so onDestroy can dismiss whatever exists; errorPopUp stays null until the
     * first error.
     */
    private var loadingDialog: LoadingGbDialog? = null
    private var errorPopUp: GBPopUp? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val component = GenieClassDaggerWrapper.getInstance(application)
            .gcComponent
            .quizReportComponent()
            .create()

        // This fills vmFactory, and every init call below touches quizReportVM, so it has to come
        // first.
        component.inject(this)

        initViews()
        initData()
        initVMListener()
        initEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps dialogs from outliving the activity's window.
        loadingDialog?.dismiss()
        errorPopUp?.dismiss()
    }

    private fun initEvents() {
        binding.btnAction.setOnClickListener {
            finish()
        }
    }

    private fun initViews() {
        loadingDialog = LoadingGbDialog(this)
        // The flag is the negation of ContentSession's isShowForNonJCSubject; only when that flag
        // is false is the background replaced.
        if (isJCUiVisible()) {
            binding.root.background = ContextCompat.getDrawable(this, R.drawable.gc_bg_quiz_report)
        }
    }

    private fun initData() {
        val config = QuizReportViewModel.Config(
            intent.getStringExtra(PARAM_ONLINE_LESSON_ID) ?: "",
        )
        quizReportVM.config = config
        quizReportVM.getPerformanceReportData()
    }

    private fun initVMListener() {
        // The three checks are independent. A state carrying both data and an error first fills
        // the UI, and then the pop-up hides the content again.
        quizReportVM.uiState.observe(this) { uiState ->
            if (uiState.isLoading) {
                showLoading()
            } else {
                loadingDialog?.dismiss()
            }

            // If a state is still loading but already has data, this dismisses the dialog that
            // showLoading just opened, and updateUi re-shows the content.
            if (uiState.performanceReportData != null) {
                loadingDialog?.dismiss()
                updateUi()
            }

            // showErrorDialog asks the view model to reset the error after showing the pop-up.
            uiState.error?.let {
                showErrorDialog(uiState.error)
            }
        }
    }

    /**
     * Each getter returns a neutral default (empty, 0 or an empty list) when there is no state or
     * no report, which keeps the related views hidden.
     */
    private fun getMClassName(): String {
        return quizReportVM.uiState.value?.performanceReportData?.className ?: ""
    }

    private fun getMListConcept(): List<String> {
        return quizReportVM.uiState.value?.listConcept ?: listOf()
    }

    private fun getMPreQuizScore(): Int {
        return quizReportVM.uiState.value?.preScore ?: 0
    }

    private fun getMPostQuizScore(): Int {
        return quizReportVM.uiState.value?.postScore ?: 0
    }

    private fun getMBubblesScore(): Int {
        return quizReportVM.uiState.value?.performanceReportData?.popQuiz?.bubble ?: 0
    }

    private fun updateUi() {
        binding.tvTitle.text = resources.getString(R.string.gc_title_quiz_report, getMClassName())
        setBadgesUi()
        updateConceptList()
        updateContentVisibility(isVisible = true)
    }

    private fun setBadgesUi() {
        binding.badgePreQuiz.apply {
            // A badge appears only for a positive score. For example, pre 0, post 3 and bubbles 0
            // shows only the post-quiz badge, plus the achieved header because one score is
            // non-zero.
            if (getMPreQuizScore() > 0) {
                binding.badgePreQuiz.updateBadgeUi((getMPreQuizScore().toString()))
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        binding.badgePostQuiz.apply {
            if (getMPostQuizScore() > 0) {
                // Unlike the other two badges, the post-quiz badge passes false as a second
                // argument to updateBadgeUi.
                binding.badgePostQuiz.updateBadgeUi(getMPostQuizScore().toString(), false)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        binding.badgeBubbles.apply {
            if (getMBubblesScore() > 0) {
                binding.badgeBubbles.updateBadgeUi(getMBubblesScore().toString())
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        binding.tvTitleAchievedConcept.visibility =
            if (getMPreQuizScore() != 0 || getMPostQuizScore() != 0 || getMBubblesScore() != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun updateConceptList() {
        if (getMListConcept().isNotEmpty()) {
            // Old rows are removed first, so a repeated update does not duplicate concepts. An
            // empty list hides the list and its header instead.
            binding.llConceptList.removeAllViews()
            getMListConcept().forEach {
                addImprovedConceptList(it)
            }
        } else {
            binding.llConceptList.visibility = View.GONE
            binding.tvTitleLearntConcept.visibility = View.GONE
        }
    }

    private fun showLoading() {
        loadingDialog?.show()
        updateContentVisibility(isVisible = false)
    }

    private fun showErrorDialog(error: Exception?) {
        // The content is hidden so that only the pop-up is shown over the screen.
        updateContentVisibility(isVisible = false)

        // The general error string is used when the error is null or when the mapping returns
        // null.
        val errorMessage = error?.let { getGbUserErrorMessage(it, this) }
            ?: getString(CoreR.string.core_error_general)

        errorPopUp = GBPopUp(
            this,
            null,
            "Quiz Report",
            errorMessage,
            getString(CoreR.string.core_action_retry),
            getString(R.string.gc_action_dismiss),
        ).apply {
            // Primary retries loading the report, secondary closes the screen
            setOnPopUpPrimaryButtonAction { quizReportVM.getPerformanceReportData() }
            setOnPopUpSecondaryButtonAction { finish() }
            show()
        }
        // The error is cleared after the pop-up is shown.
        quizReportVM.resetError()
    }

    private fun updateContentVisibility(isVisible: Boolean) {
        binding.tvTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The concept list and its header depend on the data as well as the flag. For example,
        // isVisible true with no concepts keeps both gone.
        binding.llConceptList.visibility =
            if (isVisible && getMListConcept().isNotEmpty()) View.VISIBLE else View.GONE
        binding.llBadges.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvTitleLearntConcept.visibility =
            if (isVisible && getMListConcept().isNotEmpty()) View.VISIBLE else View.GONE
        binding.btnAction.visibility = if (isVisible) View.VISIBLE else View.GONE
        // This uses the same any-score-non-zero rule as setBadgesUi, so loading and updating agree
        // on the achieved header.
        binding.tvTitleAchievedConcept.visibility =
            if (isVisible && (getMBubblesScore() != 0 || getMPostQuizScore() != 0 || getMPreQuizScore() != 0)) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun isJCUiVisible(): Boolean {
        return !ContentSession(this@QuizReportActivity).isShowForNonJCSubject
    }

    private fun addImprovedConceptList(concept: String) {
        // The colours are resolved once per row: white for the text and apricot for the dot.
        val white = ContextCompat.getColor(this, CoreR.color.white)
        val apricot = ContextCompat.getColor(this, CoreR.color.apricot_orange)

        TextView(this).apply {
            text = concept

            setTextAppearance(CoreR.style.GeneralText_Title2)
            textSize = 16f
            textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            setTextColor(white)


            // SRC_IN keeps the dot's shape and paints it apricot. If the drawable is missing, null
            // is passed, so the row gets no left icon.
            ContextCompat.getDrawable(context, R.drawable.gc_ic_dot_live_label)?.apply {
                setColorFilter(
                    PorterDuffColorFilter(apricot, PorterDuff.Mode.SRC_IN)
                )
            }.also { dot ->
                setCompoundDrawablesWithIntrinsicBounds(dot, null, null, null)
            }
            compoundDrawablePadding = 4.dp(context)

            // Each row wraps its text, and a 10dp top margin, converted through the dp helper,
            // spaces the rows apart.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ).apply { setMargins(0, 10.dp(context), 0, 0) }

        }.also { binding.llConceptList.addView(it) }
    }
}
