/*
 * Runs a pre- or post-lesson quiz as a ViewPager of question pages, backed by
 * PrePostQuizViewModel. onCreate injects the view-model factory, writes a Config built from intent
 * extras into the view model, then wires observers whose LiveData states drive the pages, loading
 * dialog, toolbar, end banner, timer and error dialogs. Page callbacks save a chosen answer,
 * submit it, move to the next unsubmitted question or show the end banner. mCurrentPosition, the
 * pager adapter's item list and the question-list bottom dialog are kept in step through
 * setSelectedPosition. When the timer stops, the activity hands over to QuizToClassLandingActivity
 * and finishes.
 */
package com.belritec.student.genieclass.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.dialog.SimpleDialog
import com.belritec.student.core.dialog.worksheet.GenerateWorksheetDialog
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.adapter.PrePostQuizPagerAdapter
import com.belritec.student.genieclass.databinding.ActivityPrePostQuizBinding
import com.belritec.student.genieclass.di.GenieClassDaggerWrapper
import com.belritec.student.genieclass.dialog.PrePostQuestionListBottomDialog
import com.belritec.student.genieclass.retrofit.model.prepostquiz.PerformanceReportData
import com.belritec.student.genieclass.retrofit.model.prepostquiz.QuestionLite
import com.belritec.student.genieclass.utils.LiveLessonUtils
import com.belritec.student.genieclass.view.prepost.QuizBannerCompletionView
import com.belritec.student.genieclass.viewmodel.prepostquiz.PrePostQuizViewModel
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget
import com.belritec.student.genieclass.widget.prepost.PrePostQuestionView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class PrePostQuizActivity : CoreBaseActivity() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory;

    companion object {

        /**
         * Intent key for the quiz type; initData reads it with getIntExtra and a default of 0.
         */
        const val PARAM_QUIZ_TYPE = "quiz_type"

        /**
         * Result code set by onTimerStateChanged just before it redirects to the landing screen.
         */
        const val CONS_SET_FINISH_NOTIFICATION = 301

        const val EC_011_09 = "011-09"

        const val EC_011_10 = "011-10"

        /**
         * Starts this activity from any Context. The extra keys written here are the same ones
         * initData reads back into the view model's Config.
         */
        fun instantiate(
            context: Context,
            subjectId: String,
            onlineLessonId: String,
            onlineClassName: String?,
            levelId: String,
            quizType: Int
        ) {
            val intent = Intent(context, PrePostQuizActivity::class.java)
            intent.putExtra(PARAM_QUIZ_TYPE, quizType)

            intent.putExtra("ol_id", onlineLessonId)
            intent.putExtra("param_lesson_name", onlineClassName)
            intent.putExtra("param_subject_id", subjectId)
            intent.putExtra("ol_level", levelId)

            context.startActivity(intent)
        }

    }

    private val prePostQuizViewModel: PrePostQuizViewModel by viewModels {
        vmFactory
    }

    private lateinit var binding: ActivityPrePostQuizBinding
    private lateinit var pagerAdapter: PrePostQuizPagerAdapter

    private var questionListBottomDialog: PrePostQuestionListBottomDialog? = null
    private var errorDialog: SimpleDialog? = null

    private var loadingLayout: GenerateWorksheetDialog? = null

    /**
     * Zero-based pager index of the page on screen; clickAnAnswer, submitAnswer and
     * mSelectableMathView read it.
     */
    private var mCurrentPosition = 0
    private var isSendingRating = false
    /**
     * Set after the first non-empty question list is shown, so later quizState emissions do not
     * reload the pager and lose the current page.
     */
    private var isQuestionDataShown = false

    /**
     * Ordinals plus 2 give the numeric quiz type: PRE_QUIZ is 2 and POST_QUIZ is 3.
     */
    enum class QuizType {
        PRE_QUIZ, POST_QUIZ
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPrePostQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection has to come before initData, which is the first to read prePostQuizViewModel
        // and so triggers vmFactory.
        GenieClassDaggerWrapper.getInstance(application)
            .gcComponent
            .prePostQuizComponent()
            .create()
            .inject(this)

        // initData goes first because initActionBar reads config.levelId and config.className. The
        // observers added in initEvent use pagerAdapter, created later in initView; this works
        // because LiveData delivers values only after the activity reaches STARTED, which is after
        // onCreate returns.
        initData()
        initActionBar()
        initEvent()
        initView()
    }

    override fun onDestroy() {
        // Stops the quiz channel subscription opened in initData, then dismisses any dialog still
        // showing before the window goes away.
        prePostQuizViewModel.unsubscribeChannelQuiz()

        errorDialog?.dismiss()
        loadingLayout?.dismiss()
        questionListBottomDialog?.dismiss()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so no menu item falls through to the superclass.
        return true
    }

    private val mSelectableMathView: PrePostQuestionView?
        get() = pagerAdapter.getMainView(mCurrentPosition)

    private val questionListData: ArrayList<QuestionLite>
        get() = pagerAdapter.mItems

    /**
     * Saves the selection without submitting it (submit = false). It sends a request only when the
     * selection differs from the answer already stored on the question, so tapping the same option
     * twice does not send it again.
     */
    private fun clickAnAnswer() {
        val selectedAnswer = mSelectableMathView?.getSelectedAnswer()
        val currentQuestionLite = questionListData.getOrNull(mCurrentPosition) ?: return
        if (selectedAnswer != currentQuestionLite.answer){
            prePostQuizViewModel.requestSubmitAnswer(
                submit = false,
                answer = selectedAnswer,
                lessonPlanQuestionId = currentQuestionLite.lessonPlanQuestionId ?: "",
                answerTime = prePostQuizViewModel.answerTime
            )
        }
    }

    /**
     * On a middle page it moves one page forward. On the last page it jumps back to the first
     * question whose submitted flag is not "1". For example, with 5 questions, page 4 showing and
     * question 1 unsubmitted, the pager moves to index 1. If every question is submitted, only the
     * adapter's done button is updated.
     */
    private fun goToNextQuestion() {
        if(pagerAdapter.mItems.isEmpty())
            return

        val currentPos = binding.vpQuestion.currentItem
        if(currentPos >= pagerAdapter.mItems.size -1) { //if it's last question
            // first question that has not been submitted yet
            val lastQuestionPos = questionListData.indexOfFirst { questionData ->
                questionData.submitted != "1"
            }

            if(lastQuestionPos == -1){
                pagerAdapter.updateDoneButtonInLastQuestion()
                return
            }

            binding.vpQuestion.setCurrentItem(lastQuestionPos, true)
        } else {
            val nextPos = currentPos + 1
            binding.vpQuestion.setCurrentItem(nextPos, true)
        }

    }

    /**
     * showLoadingLayout always hides the toolbar, so here the toolbar is restored from the current
     * uiState rather than simply made visible.
     */
    private fun hideLoadingLayout() {
        binding.toolbar.visibility =
            if (prePostQuizViewModel.uiState.value?.isToolbarVisible == true) View.VISIBLE else View.GONE
        loadingLayout?.dismiss()
    }

    private fun initActionBar() {
        binding.tvTitleAppbar.text =
            "[Quiz] ${LiveLessonUtils.getLevelName(prePostQuizViewModel.config.levelId, true)} ${prePostQuizViewModel.config.className}"

        binding.ivListQuestion.setOnClickListener(::onQuestionListClicked)
        binding.ivBack.setOnClickListener(::onBackClicked)
    }

    private fun onQuestionListClicked(view: View) {
        questionListBottomDialog?.show()
    }

    private fun onBackClicked(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun initConceptList(performanceReportData: PerformanceReportData) {
        // Counts concepts with isImproved set to feed the banner's topic count. The concept list
        // itself is passed to the banner only for a post quiz.
        val topicReadyCount = performanceReportData.concepts.count { it.isImproved }
        binding.viewBannerPrepost.topicCount = topicReadyCount
        if(prePostQuizViewModel.config.quizType == QuizType.POST_QUIZ)
            binding.viewBannerPrepost.updateConceptList(performanceReportData.concepts)
    }

    private fun initData() {
        val intent = intent
        val selectedType = intent.getIntExtra(PARAM_QUIZ_TYPE, 0)

        // Only a value of exactly 2 selects PRE_QUIZ; any other value, including the default 0
        // when the extra is missing, selects POST_QUIZ.
        val quizType = selectedType.let {
            if (it != QuizType.PRE_QUIZ.ordinal + 2) { // We have pre and post at the moment
                QuizType.POST_QUIZ
            } else {
                QuizType.PRE_QUIZ
            }
        }
        // Attempt limit by type: 2 for a pre quiz and 3 for a post quiz.
        val maxAttempt = when (quizType) {
            QuizType.PRE_QUIZ -> 2
            QuizType.POST_QUIZ -> 3
        }

        // A missing extra gives null, and orEmpty() turns that into an empty string.
        prePostQuizViewModel.config = PrePostQuizViewModel.Config(
            onlineLessonId = intent.getStringExtra("ol_id").orEmpty(),
            className = intent.getStringExtra("param_lesson_name").orEmpty(),
            subjectId = intent.getStringExtra("param_subject_id").orEmpty(),
            levelId = intent.getStringExtra("ol_level").orEmpty(),
            quizType = quizType,
            questionType = quizType.ordinal + 2,
            maxAttempt = maxAttempt
        )
        // These three calls come after the config is assigned, so they run against the lesson and
        // quiz type just read from the intent.
        prePostQuizViewModel.checkIfNeedFeedback()
        prePostQuizViewModel.requestGetPrePostQuiz()
        prePostQuizViewModel.subscribeChannelQuiz()
    }

    @SuppressLint("SetTextI18n")
    private fun initEvent() {

        // Banner callbacks: "back to class" goes back, positive feedback sends a rating, and
        // negative feedback opens the feedback screen.
        with(binding.viewBannerPrepost) {
            onQuizBannerAction = QuizBannerCompletionView.OnBackToClassBtnAction(::onBackPressedFromDialog)
            onPositiveFeedbackAction = QuizBannerCompletionView.OnPositiveFeedbackAction(::onPositiveFeedbackAction)
            onNegativeFeedbackAction = QuizBannerCompletionView.OnNegativeFeedbackAction(::onNegativeFeedbackAction)
        }

        with(prePostQuizViewModel) {
            loadingState.observe(this@PrePostQuizActivity, ::onLoadingStateChanged)
            quizState.observe(this@PrePostQuizActivity, ::onQuizStateChanged)
            feedbackState.observe(this@PrePostQuizActivity, ::onFeedbackStateChanged)
            uiState.observe(this@PrePostQuizActivity, ::onUiStateChanged)
            timerState.observe(this@PrePostQuizActivity, ::onTimerStateChanged)
            errorState.observe(this@PrePostQuizActivity, ::onErrorStateChanged)
        }

    }

    private fun onLoadingStateChanged(state: PrePostQuizViewModel.LoadingState) {
        // The loading dialog follows only the question-fetch flag; other loading flags in the
        // state are ignored here.
        if (state.isLoadingGetQuestion) {
            showLoadingLayout()
        } else {
            hideLoadingLayout()
        }
    }

    private fun onQuizStateChanged(state: PrePostQuizViewModel.QuizState) {
        if (state.quizQuestionsData.isNotEmpty() && !isQuestionDataShown) {
            setListQuestionData(state.quizQuestionsData)
            isQuestionDataShown = true
        }

        // A concept report can arrive on any emission and is re-applied to the banner each time it
        // is present.
        state.conceptListData?.let {
            initConceptList(it)
        }

        // The saved answer is recorded against the question it was sent for, even if another page
        // is current when the response arrives.
        state.saveAnswerData?.let { data ->
            questionListData.find { it.lessonPlanQuestionId == data.lessonPlanQuestionId }?.answer = data.userAnswer
        }
    }

    private fun onFeedbackStateChanged(state: PrePostQuizViewModel.FeedbackState) {
        val isShowingRatingCard = state.isShowingRatingCard
        // The rating card is shown or hidden only when the remote config flag is on; when it is
        // off, the card is never touched.
        if (FirebaseRemoteConfig.getInstance().getBoolean("genieclass_collect_feedback"))
            binding.viewBannerPrepost.showRatingCard = isShowingRatingCard
    }

    private fun onUiStateChanged(state: PrePostQuizViewModel.UiState) {
        binding.toolbar.visibility = if (state.isToolbarVisible) View.VISIBLE else View.GONE

        with(binding.viewBannerPrepost) {
            // When the end banner is shown, it takes the lesson name and quiz type from the config
            // so it can show the right pre or post content. When the banner is hidden, the
            // question pager is made visible.
            if(state.isEndQuizBannerVisible) {
                lessonName = prePostQuizViewModel.config.className
                quizBannerType = prePostQuizViewModel.config.quizType
                visibility = View.VISIBLE
            } else {
                binding.vpQuestion.visibility = View.VISIBLE
                visibility = View.GONE
            }
        }

        binding.layoutTimer.visibility = if (state.isPreQuizTimerRemainingBannerVisible) View.VISIBLE else View.GONE

        with(binding.viewBannerAfterFeedback) {
            if(state.isBannerAfterFeedbackVisible){
                // initTimer is called on every uiState emission in which this banner is visible,
                // not only the first.
                initTimer(this@PrePostQuizActivity)
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }
    }

    private fun onTimerStateChanged(state: PrePostQuizViewModel.TimerState) {
        // The seconds are padded to two digits: 7 becomes "00:07" and 42 becomes "00:42". A null
        // isActive, or an active timer at 0, changes nothing.
        if (state.isActive == true && state.timeRemaining > 0) {
            binding.tvTimer.text = buildString {
                append(if(state.timeRemaining >= 10) "00:" else "00:0")
                append(state.timeRemaining)
            }
        } else if (state.isActive == false) {
            // An inactive timer ends the quiz: the result code is set, then the activity redirects
            // and finishes.
            setResult(CONS_SET_FINISH_NOTIFICATION)
            redirectToQuizToClassLanding()
        }
    }

    private fun onErrorStateChanged(state: PrePostQuizViewModel.ErrorState) {
        // Each error falls back to a fixed message when the exception has none. Only the
        // question-list error offers a retry, which requests the quiz data again.
        state.errorSaveQuestion?.let {
            val errorMessage = it.message ?: "Failed to save your answer"
            showErrorDialog(
                title = "Save Answer",
                content = errorMessage,
                positiveButtonStr = getString(R.string.gc_action_okay)
            )
        }

        state.errorLoadQuestionList?.let {
            val errorMessage = it.message ?: "The Quiz Has Ended"
            showErrorDialog(
                title = "Get Quiz Data",
                content = errorMessage,
                positiveButtonStr = getString(R.string.gc_action_retry),
                callback = ::onRetryQuizData)
        }
    }

    private fun onRetryQuizData() {
        prePostQuizViewModel.requestGetPrePostQuiz()
    }

    private fun onBackPressedFromDialog() {
        onBackPressed()
    }

    private fun onPositiveFeedbackAction() {
        sendFeedbackData2()
    }

    private fun onNegativeFeedbackAction() {
        openFeedbackActivity()
    }

    /**
     * isSendingRating is shared with openFeedbackActivity. Once either has run, later taps on
     * either feedback button return early, so at most one feedback path starts.
     */
    private fun sendFeedbackData2() {
        if (isSendingRating) return
        isSendingRating = true
        prePostQuizViewModel.sendFeedbackData()
    }

    private fun openFeedbackActivity() {
        if (isSendingRating) return
        isSendingRating = true
        val intent = Intent(this, LiveLessonFeedbackActivity::class.java)
        intent.putExtra("ol_id", prePostQuizViewModel.config.onlineLessonId)
        // The result comes back through resultListener, which finishes this activity when the
        // feedback screen returns RESULT_OK.
        resultLauncher.launch(intent)
    }

    private fun initQuestionListView(tabQuestionListData: ArrayList<QuestionLite>) {
        // The bottom dialog is built once from the first question list; later calls keep the
        // existing dialog.
        if (questionListBottomDialog != null)
            return

        val dialog = PrePostQuestionListBottomDialog(this)
        dialog.onSelectedQuestionAction = { selectedPosition ->
            onQuestionSelectedFromList(dialog, selectedPosition)
        }
        questionListBottomDialog = dialog
        dialog.setContent(tabQuestionListData)
    }

    private fun onQuestionSelectedFromList(dialog: PrePostQuestionListBottomDialog, selectedPosition: Int) {
        // The pager is moved to selectedPosition - 1, treating the dialog's value as one-based.
        // For example, with 10 questions, choosing 10 passes the size check and opens page index
        // 9.
        if (selectedPosition <= questionListData.size) {
            dialog.setSelectedPosition(selectedPosition)
            binding.vpQuestion.setCurrentItem(selectedPosition - 1, true)
            questionListBottomDialog?.dismiss()
        }
    }

    private fun initView() {
        binding.vpQuestion.pageMargin = 16

        setUpViewPager()
    }

    /**
     * Declared above resultLauncher because property initializers run in order; resultLauncher
     * needs this callback to be set when it registers.
     */
    private val resultListener = ActivityResultCallback<ActivityResult> { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }
    /**
     * Registered while the activity is being constructed, since registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultListener)

    private fun redirectToQuizToClassLanding() {
        val lessonDataConfig = prePostQuizViewModel.lessonDataConfig

        // With no lesson ID in lessonDataConfig, the landing screen is opened with the IDs from
        // the intent-based config. Otherwise it gets the full lesson details. Either way this
        // activity finishes afterwards.
        if(lessonDataConfig.onlineLessonId.isEmpty()){
            QuizToClassLandingActivity.instantiate(
                context = this,
                userId = prePostQuizViewModel.config.userId,
                onlineLessonId = prePostQuizViewModel.config.onlineLessonId,
                subjectId = prePostQuizViewModel.config.subjectId,
                levelId = prePostQuizViewModel.config.levelId,
            )
            finish()
            return
        }

        QuizToClassLandingActivity.instantiate(
            context = this,
            meetingId = lessonDataConfig.meetingId,
            lessonId = lessonDataConfig.onlineLessonId,
            lessonType = lessonDataConfig.lessonType,
            postQuizStatus = lessonDataConfig.postQuizStatus,
            className = lessonDataConfig.className,
            createWsBtnState = RecordedLessonCardWidget.WsButtonState.None.ordinal,
            class2SmartData = null,
            startTimestamp = lessonDataConfig.dateAndTime,
            duration = lessonDataConfig.duration,
            rtcInfo = lessonDataConfig.rtcInfo,
            subjectId = lessonDataConfig.subjectId
        )

        finish()
    }

    private fun setListQuestionData(listData: ArrayList<QuestionLite>) {
        pagerAdapter.setContent(listData)
        initQuestionListView(listData)
        // ViewPager sends no page-selected event for the page it first shows, so the starting page
        // is synced into mCurrentPosition, the view model and the dialog here.
        setSelectedPosition(binding.vpQuestion.currentItem)
    }

    private fun setQuestionListData(value: ArrayList<QuestionLite>) {
        pagerAdapter.mItems = value
    }

    /**
     * Keeps the activity field, the view model and the question-list dialog pointing at the same
     * pager index.
     */
    private fun setSelectedPosition(position: Int) {
        mCurrentPosition = position
        prePostQuizViewModel.setSelectedPosition(position)
        questionListBottomDialog?.setSelectedPosition(position)
    }

    private fun setUpViewPager() {
        pagerAdapter = PrePostQuizPagerAdapter()
        val listener = object : PrePostQuestionView.OnQuestionActionListener {
            override fun onAnswerMCQClicked() {
                clickAnAnswer()
            }

            override fun onDoneBtnClicked() {
                submitQuiz()
            }

            override fun onNextBtnClicked() {
                goToNextQuestion()
            }

            override fun onSubmitBtnClicked() {
                submitAnswer()
            }
        }

        pagerAdapter.questionViewListener = listener
        binding.vpQuestion.adapter = pagerAdapter
        binding.vpQuestion.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                setSelectedPosition(position)
                // Restarts answer timing each time a page is selected; the answerTime sent with a
                // save or submit is read from the view model.
                prePostQuizViewModel.setStartAnswerTime()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

        })
    }

    private fun showErrorDialog(
        title: String,
        content: String,
        positiveButtonStr: String,
        callback: (() -> Unit)? = null
    ) {
        // Any dialog already showing is dismissed first, so only one error dialog is up at a time.
        // The empty string is passed as the negative button text, and only the positive button
        // runs the callback.
        errorDialog?.dismiss()
        errorDialog = SimpleDialog(this, false, title, content, positiveButtonStr, "", object :
            SimpleDialog.OnDialogAction {
            override fun onNegativeButtonClick() {}

            override fun onPositiveButtonClick() {
                callback?.invoke()
            }

            override fun onDismiss() {}

            override fun onCloseButtonClick() {}
        })
        errorDialog?.show()
    }

    private fun showLoadingLayout() {
        binding.toolbar.visibility = View.GONE
        // The loading dialog is created on first use and reused on every later show.
        if (loadingLayout == null) {
            loadingLayout = GenerateWorksheetDialog(this)
        }
        loadingLayout?.show()
    }

    private fun submitAnswer() {
        // Returns with nothing done when the stored position has no matching question.
        val currentQuestionLite = questionListData.getOrNull(mCurrentPosition) ?: return
        // Local state is marked before the request so updateDoneButtonInLastQuestion sees this
        // question as submitted. Correctness compares the current selection with correctAnswer.
        val selectedAnswer = mSelectableMathView?.getSelectedAnswer()
        currentQuestionLite.submitted = "1"
        currentQuestionLite.correct = if (selectedAnswer != currentQuestionLite.correctAnswer) "0" else "1"
        pagerAdapter.updateDoneButtonInLastQuestion()
        // A null lessonPlanQuestionId is sent as an empty string, as in clickAnAnswer.
        prePostQuizViewModel.requestSubmitAnswer(
            submit = true,
            answer = selectedAnswer,
            lessonPlanQuestionId = currentQuestionLite.lessonPlanQuestionId ?: "",
            answerTime = prePostQuizViewModel.answerTime
        )
    }

    private fun submitQuiz() {
        // Ending the quiz needs two things: every question submitted and the last page showing.
        // For example, with 5 questions all submitted but page 2 showing, nothing happens.
        if(questionListData.any { it.submitted != "1" })
            return

        if(binding.vpQuestion.currentItem != questionListData.size -1)
            return

        prePostQuizViewModel.requestShowEndBanner()
    }

}
