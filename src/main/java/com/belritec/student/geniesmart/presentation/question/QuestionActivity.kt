/*
 * Runs one worksheet as a paged quiz: a ViewPager of questions fed by QuestionPagerAdapter, an
 * answer form below it, and dialogs for the question list, hints, attachments, completion and the
 * timed-worksheet prompts. onCreate injects the factory, gets QuestionViewModel, then wires views,
 * observers and data in that order. The view model's LiveData drives rendering, and user actions
 * call back into it. mPosition holds the current page, and many actions first call
 * checkSaveOrSubmit with the form's answer before the page, images or lifecycle state change.
 * Images arrive through the gallery-then-crop result or as sticky EventBus events, which are
 * received only between onStart and onStop.
 */
package com.belritec.student.geniesmart.presentation.question

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.belritec.android.activity.GenieAskChatNewActivity
import com.belritec.student.core.activity.CameraActivity
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.config.Constant.CameraType
import com.belritec.student.core.config.Constant.ImageType
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.model.ImageResultBus
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.util.ImageUtil
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.local.preferences.SmartPreferences
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionImageAnswerEntity
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.model.AfterSubmitEvent
import com.belritec.student.geniesmart.data.store.remote.model.CanvasEvent
import com.belritec.student.geniesmart.data.store.remote.model.CompletionEvent
import com.belritec.student.geniesmart.data.store.remote.model.GAUnreadMessageEvent
import com.belritec.student.geniesmart.data.store.remote.model.StartGAUnreadMessageEvent
import com.belritec.student.geniesmart.data.store.remote.model.WorkSheetChangeTabEvent
import com.belritec.student.geniesmart.databinding.ActivityQuestionBinding
import com.belritec.student.geniesmart.di.GenieSmartDaggerWrapper
import com.belritec.student.geniesmart.presentation.canvas.CanvasActivity
import com.belritec.student.geniesmart.presentation.question.adapter.QuestionPagerAdapter
import com.belritec.student.geniesmart.presentation.question.dialog.CompletionDialog
import com.belritec.student.geniesmart.presentation.question.dialog.HintBottomDialog
import com.belritec.student.geniesmart.presentation.question.dialog.ImageAttachmentDialog
import com.belritec.student.geniesmart.presentation.question.dialog.ImageDetailDialog
import com.belritec.student.geniesmart.presentation.question.dialog.PreviewAnswerDialog
import com.belritec.student.geniesmart.presentation.question.dialog.QuestionBottomDialog
import com.belritec.student.geniesmart.presentation.question.dialog.TimedWorksheetProceedDialog
import com.belritec.student.geniesmart.presentation.question.dialog.TimedWorksheetTimeOutDialog
import com.belritec.student.geniesmart.presentation.question.listener.OnAnswerFormListener
import com.belritec.student.geniesmart.presentation.question.listener.OnQuestionListener
import com.belritec.student.geniesmart.presentation.question.view.MainQuestionView
import com.belritec.student.geniesmart.presentation.template.view.QuestionMeasureLayout
import com.belritec.student.geniesmart.util.DateUtil
import com.belritec.student.geniesmart.util.FileUtil
import com.yalantis.ucrop.UCrop
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class QuestionActivity : CoreBaseActivity(), OnQuestionListener, OnAnswerFormListener {
    companion object {
        const val PARAM_SUBJECT_ID = "param_subject_id"
        const val PARAM_WORKSHEET_ID = "param_worksheet_id"
        const val PARAM_SELECTED_PART_ID = "param_selected_part_id"

        /**
         * Builds the intent with the worksheet id and the optional subject and part ids, then
         * starts the activity at once. A null subjectId or selectedPartId is still put, as a null
         * extra.
         */
        fun instantiate(
            context: Context,
            worksheetId: String,
            subjectId: String? = null,
            selectedPartId: String? = null,
        ) {
            Intent(context, QuestionActivity::class.java).apply {
                putExtra(PARAM_WORKSHEET_ID, worksheetId)
                putExtra(PARAM_SUBJECT_ID, subjectId)
                putExtra(PARAM_SELECTED_PART_ID, selectedPartId)
            }.also {
                context.startActivity(it)
            }
        }
    }

    /**
     * Set by the Dagger inject call in onCreate, which must run before the viewModels delegate is
     * first read.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Created eagerly so initView can attach its listeners before the adapter is given to the
     * ViewPager.
     */
    internal val pagerAdapter = QuestionPagerAdapter()
    lateinit var questionVM: QuestionViewModel
    lateinit var binding: ActivityQuestionBinding

    private var mDialog: Dialog? = null
    /**
     * Index of the current page. It changes only in setSelectedPosition and is read by
     * mSelectableMathView, showAnswerForm, onRetryQuestion and onSelectedChat.
     */
    private var mPosition = 0
    internal var mQuestionDialog: QuestionBottomDialog? = null
    private var mAttachmentDialog: ImageAttachmentDialog? = null
    private var mImageDialog: ImageDetailDialog? = null
    private var mAnswerDialog: PreviewAnswerDialog? = null
    /**
     * The pending dictionary lookup. It is cancelled before a new selection starts or when the
     * selection is dismissed, so a late result for old text is not shown.
     */
    private var mDictionaryJob: Job? = null
    internal var mHintDialog: HintBottomDialog? = null
    internal var mCompletionDialog: CompletionDialog? = null
    internal var mLoadingDialog: LoadingGbDialog? = null
    /**
     * Holds whether the keyboard was open at the moment the hint or answer-preview dialog was
     * opened.
     */
    internal var mIsPreviousOpenKeyboard: Boolean = false
    internal var mTimedWsProceedDialog: TimedWorksheetProceedDialog? = null
    internal var mTimedWsTimeOutDialog: TimedWorksheetTimeOutDialog? = null
    /**
     * Starts true, is overwritten in initData from the hint preference, and is cleared when the
     * intro view is dismissed.
     */
    internal var mIsNeedShowTooltip: Boolean = true

    /**
     * Is 0 until content has loaded, so until then onSelectedQuestion ignores every position.
     */
    private val mQuestionSize: Int
        get() = questionVM.liveContent.value?.questions?.size ?: 0
    private val mSelectableMathView: MainQuestionView?
        get() = pagerAdapter.getMathView(mPosition)

    /**
     * Registered in initEvent, which runs from onCreate, so registration happens before the
     * activity is started, as the result API requires.
     */
    private lateinit var startGalleryResult: ActivityResultLauncher<Intent>

    private val mSubjectId: String
        get() = questionVM.config.subjectId

    internal val mWorksheet: WorksheetEntity?
        get() = questionVM.liveContent.value?.worksheet

    /**
     * initView must run before initEvent, because initEvent sets dismiss listeners on dialogs made
     * in initView, and the ?. calls would quietly skip a dialog that is still null. initData runs
     * last so that loading starts only after the observers are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        GenieSmartDaggerWrapper.getInstance(application)
            .genieSmartComponent
            .questionComponent()
            .create()
            .inject(this)
        // The viewModels delegate is lazy; reading it here creates the activity-scoped view model,
        // or reuses an existing one, through vmFactory.
        val viewModel: QuestionViewModel by viewModels { vmFactory }
        questionVM = viewModel
        initView()
        initEvent()
        initData()
    }

    private fun initView() {
        binding.ivImageEmpty.isVisible = ContentSession(this).isShowForNonJCSubject
        binding.reminderBar.labelActionBtn = getString(R.string.gsm_dismiss)
        pagerAdapter.setQuestionListener(this)
        binding.answerForm.setListener(this@QuestionActivity)
        binding.tvRetry.paintFlags = binding.tvRetry.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mQuestionDialog = QuestionBottomDialog(this)
            .apply { setListener(this@QuestionActivity) }
        mAttachmentDialog = ImageAttachmentDialog(this)
            .apply { setListener(this@QuestionActivity) }
        // Completion callback: a loaded worksheet that is not a mock exam posts CompletionEvent
        // with the config ids. A mock exam, or no loaded worksheet, posts
        // WorkSheetChangeTabEvent(false) instead. Either way the activity then finishes.
        mCompletionDialog = CompletionDialog(this) {
            val worksheet = questionVM.liveContent.value?.worksheet
            if (worksheet != null && !worksheet.isMockExam) {
                EventBus.getDefault().post(
                    CompletionEvent(questionVM.config.worksheetId, questionVM.config.subjectId)
                )
            } else {
                EventBus.getDefault().post(WorkSheetChangeTabEvent(false))
            }
            finish()
        }
        mTimedWsProceedDialog = TimedWorksheetProceedDialog(this) {
            mTimedWsProceedDialog?.dismiss()
            questionVM.startTimedWSTimer()
        }
        // Takes two callbacks. The first dismisses the dialog, stores -1 as the remaining time and
        // restarts the timer with the flag set. The second stops the timer and completes the
        // worksheet with true.
        mTimedWsTimeOutDialog = TimedWorksheetTimeOutDialog(
            this,
            {
                mTimedWsTimeOutDialog?.dismiss()
                questionVM.updateTimeRemainingTimedWS(-1)
                questionVM.startTimedWSTimer(true)
            },
            {
                questionVM.stopTimedWSTimer()
                questionVM.completeWorksheet(true)
            }
        )
        mHintDialog = HintBottomDialog(this)
            .apply { setListener(this@QuestionActivity) }
        mLoadingDialog = LoadingGbDialog(this)
        mImageDialog = ImageDetailDialog(this)
        mAnswerDialog = PreviewAnswerDialog(this)
        // Bridges taps inside the question's math view: image taps open the detail dialog, and
        // text selections start a dictionary lookup at the selection's coordinates.
        pagerAdapter.setMathListener(object : listener.MathListener {
            override fun onLatexSelected(drawable: Drawable?) {
            }

            override fun onImageSelected(source: String) {
                mImageDialog?.show(source)
            }

            override fun onTextSelected(
                text: String,
                left: Int,
                top: Int,
                bottom: Int,
            ) {
                // Only one lookup runs at a time; starting a new selection drops the previous one.
                mDictionaryJob?.cancel()
                mDictionaryJob = lifecycleScope.launch { selectTextDictionary(top, bottom, left, text) }
            }

            override fun onDismissSelection() {
                mDictionaryJob?.cancel()
                binding.dictionaryView.hide()
            }

            override fun onDismissKeyboard() {
                clearFormFocus()
            }

            override fun onSendError(message: String) {

            }
        })
        // When the measuring root layout reports that the keyboard closed, the form loses focus so
        // its state matches the screen.
        binding.root.setListener(object : QuestionMeasureLayout.OnKeyboardListener {
            override fun dismiss() {
                clearFormFocus()
            }

            override fun show() {
            }
        })
        binding.headerView.setLabel("Worksheet name")
        // The adapter is attached last, after its question and math listeners are set.
        binding.viewpager.adapter = pagerAdapter

    }

    private fun initEvent() {
        // Each content emission is rendered in a coroutine, because renderQuestionContent
        // suspends.
        questionVM.liveContent.observe(this) { content ->
            lifecycleScope.launch { renderQuestionContent(content) }
        }
        questionVM.showHintWarning.observe(this) { showWarning ->
            lifecycleScope.launch {
                // The hint tooltip shows only when the view model warns and the tooltip has not
                // been turned off by preference or by dismissing the intro.
                showHintTooltip(showWarning == true && mIsNeedShowTooltip)
            }
        }
        questionVM.liveUploadImage.observe(this) { image -> showUploadImageState(image) }
        // Submit results: an emission still loading is ignored. Any other emission, including
        // null, scrolls to the answer, resets the form's submit state, and shows the exception's
        // user message or hides the error bar.
        questionVM.liveSubmitAnswer.observe(this) { answer ->
            if (answer != null && answer.isLoading) {
                return@observe
            }
            mSelectableMathView?.scrollToAnswer()
            binding.answerForm.errorSubmit()
            val exception = answer?.exception
            if (exception != null) {
                binding.errorBar.showError(exception.getGbUserErrorMessage(this))
            } else {
                binding.errorBar.hideError()
            }
        }
        questionVM.liveDictionary.observe(this) { dictionary -> showDictionary(dictionary) }
        questionVM.hintResult.observe(this) { resource -> showHintDialog(resource) }
        questionVM.liveTimedWsTimer.observe(this) { timer -> updateTimerState(timer) }
        questionVM.liveCompleteState.observe(this) { state -> state?.let { applyCompletionState(it) } }
        // The question-list dialog opens only once a worksheet has loaded.
        binding.headerView.getRightIcon()?.setOnClickListener {
            if (questionVM.liveContent.value?.worksheet == null) {
                return@setOnClickListener
            }
            mQuestionDialog?.show()
        }
        binding.headerView.leftIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                clearFormFocus()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // The answer is saved before setSelectedPosition runs, so both the form and the view
            // model's selected position still refer to the page being left. A page still in the
            // Loading state first triggers a download of its batch.
            override fun onPageSelected(position: Int) {
                onClearDictionary()
                if (binding.errorBar.isShown) {
                    binding.errorBar.hideError()
                }
                if (questionVM.getQuestionState(position) == Constant.QuestionLoadState.Loading) {
                    onLoadMoreQuestion(position)
                }
                questionVM.checkSaveOrSubmit(binding.answerForm.getAnswer(), false)
                setSelectedPosition(position)
            }
        })

        binding.swipeRefresh.setOnRefreshListener {
            questionVM.refreshCurrentPosition()
        }
        // Dismissing the intro turns the tooltip off for this session, stops the hint animation
        // and updates the hint streak preference.
        binding.introView.setListener {
            mIsNeedShowTooltip = false
            binding.answerForm.setAnimationHint(false)
            SmartPreferences(this).updateHintStreak()
        }
        // Both dialogs restore keyboard state when they close, using the flag recorded when they
        // opened.
        mAnswerDialog?.setOnDismissListener { lifecycleScope.launch { reopenKeyboard() } }
        mHintDialog?.setOnDismissListener { lifecycleScope.launch { reopenKeyboardAndStopHints() } }

        // A canceled or failed pick is ignored. A picked uri is sent to cropping, and the crop
        // result comes back through onActivityResult with UCrop.REQUEST_CROP.
        startGalleryResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            result.data?.data?.let { FileUtil.openCropPicture(this, it) }
        }

        // With no submit result and a worksheet not marked completed, back just finishes.
        // Otherwise it posts AfterSubmitEvent before finishing.
        onBackPressedDispatcher.addCallback {
            if (questionVM.liveSubmitAnswer.value == null &&
                questionVM.liveCompleteState.value?.isCompleted != true
            ) {
                finish()
            } else {
                EventBus.getDefault().post(AfterSubmitEvent())
                finish()
            }
        }

        // Retry reruns init with the same launch extras.
        binding.llRetry.setOnClickListener {
            questionVM.init(intent.extras)
        }
    }

    private fun initData() {
        // The hint preference decides the first value of the tooltip flag before loading starts.
        val showingHint = SmartPreferences(this).isShowingHints
        mIsNeedShowTooltip = showingHint
        questionVM.init(intent.extras)
    }

    /**
     * Runs in lifecycleScope because showAnswerForm suspends. Swipe-to-refresh is enabled only for
     * a submitted question; an unknown position yields false.
     */
    internal fun setSelectedPosition(position: Int) {
        lifecycleScope.launch {
            mPosition = position
            questionVM.setSelectedPosition(position)
            mQuestionDialog?.setSelectedPosition(position)
            binding.swipeRefresh.isEnabled = questionVM.getQuestion(position)?.isSubmitted() ?: false
            showAnswerForm()
        }
    }

    /**
     * Returns without showing the form if the question or the worksheet is not loaded yet.
     * GenieAsk is assumed available when the subject record is missing.
     */
    internal suspend fun showAnswerForm() {
        val question = questionVM.getQuestion(mPosition) ?: return
        val worksheet: WorksheetEntity = questionVM.liveContent.value?.worksheet ?: return
        val state = questionVM.getQuestionState(mPosition)
        binding.answerForm.apply {
            isVisible = true
            setupContent(
                question,
                worksheet,
                state,
                mSubjectId,
                questionVM.config.realmSubject?.isHaveGenieAsk ?: true
            )
        }
    }

    /**
     * A timeLeft of 0 or more uses the normal colours and clock. Any negative value, such as -1,
     * switches to the pink background, cherry text and overtime icon. The countdown is made
     * visible on every call.
     */
    internal fun setTimerUI(timeLeft: Int, timeLeftString: String) {
        val timedWsLayout = binding.timedWsCountdown
        val bgColorID: Int
        val textColorID: Int
        val iconID: Int
        if (timeLeft >= 0) {
            bgColorID = R.color.blue_tropical
            textColorID = com.belritec.student.core.R.color.navy_extended_dark
            iconID = R.drawable.gsm_ic_clock_countdown
        } else {
            bgColorID = R.color.pastel_pink
            textColorID = R.color.red_cherry
            iconID = R.drawable.gsm_ic_clock_countdown_overtime
        }
        timedWsLayout.llTimeTaken.setRoundBackgroundColor(bgColorID)
        timedWsLayout.tvTimeLeft.setTextColor(
            ContextCompat.getColor(
                this@QuestionActivity,
                textColorID
            )
        )
        timedWsLayout.tvTimeLeft.text = timeLeftString
        timedWsLayout.imvTimeTaken.setImageResource(iconID)
        timedWsLayout.root.visibility = View.VISIBLE
    }

    private fun clearFormFocus() {
        lifecycleScope.launch { binding.answerForm.clearFormFocus() }
    }

    /**
     * Posts StartGAUnreadMessageEvent only when a worksheet is loaded, it needs teacher chat, and
     * the subject has GenieAsk (assumed true if the subject is missing). A null worksheetId is
     * sent as an empty string.
     */
    internal fun checkEventListener() {
        val worksheet = mWorksheet
        val isHaveGA = questionVM.config.realmSubject?.isHaveGenieAsk ?: true
        if (worksheet == null || !worksheet.isNeedToShowTeacherChat || !isHaveGA) {
            return
        }
        val event = StartGAUnreadMessageEvent(
            mSubjectId, worksheet.worksheetId ?: ""
        )

        EventBus.getDefault().post(event)
    }

    /**
     * The unread-message request is skipped while the config has no subject id.
     */
    override fun onResume() {
        super.onResume()
        if (mSubjectId.isNotEmpty()) {
            checkEventListener()
        }
    }

    override fun onStart() {
        super.onStart()
        // The subscribers below are sticky, so events posted while the activity was stopped are
        // delivered again on this register.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A worksheet already closed by timeout is completed at once, with no timer shown. Otherwise
     * the remaining time is shown. A positive stored timed-worksheet time asks the student to
     * proceed first, while a null or non-positive one starts the timer directly.
     */
    internal fun showTimerFirstTime(worksheet: WorksheetEntity) {
        if (worksheet.completedStatus == Constant.WorksheetCompletedStatus.CLOSE_DUE_TO_TIMEOUT.index) {
            questionVM.completeWorksheet(false)
            return
        }
        val dateUtil = DateUtil(this)
        val timeLeft = worksheet.realTimeRemaining(dateUtil)
        setTimerUI(timeLeft, dateUtil.convertTime(timeLeft))

        val timeLeftTimedWS = worksheet.timedWsRemainingTime
        if (timeLeftTimedWS != null && timeLeftTimedWS > 0) {
            mTimedWsProceedDialog?.show(worksheet)
        } else {
            questionVM.startTimedWSTimer()
        }
    }

    /*******************************************************/
    /************************* VIEW ************************/
    /*******************************************************/

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the crop result is handled here. A successful crop with an output uri saves the
        // current answer, then uploads the image. A crop error is logged, and every other result
        // is passed to the superclass.
        val result = data?.let { UCrop.getOutput(it) }
        when {
            resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP -> {
                if (result != null) {
                    questionVM.checkSaveOrSubmit(binding.answerForm.getAnswer(), false)
                    questionVM.uploadImage(result)
                }
            }
            resultCode == UCrop.RESULT_ERROR -> {
                val error = data?.let { UCrop.getError(it) }
                if (error != null) {
                    Timber.e(error)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClearDictionary() {
        mSelectableMathView?.clearDictionary()
    }

    /*******************************************************/
    /*********************** LISTENER **********************/
    /*******************************************************/

    // event camera
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onCameraClicked(event: ImageResultBus) {
        // The sticky event is removed after handling, even when its uri is null, so the next
        // onStart does not upload it again.
        event.uri?.let {
            questionVM.checkSaveOrSubmit(binding.answerForm.getAnswer(), false)
            questionVM.uploadImage(it)
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    //event canvas

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onCanvasClicked(event: CanvasEvent) {
        // Same flow as the camera event, for an image coming back from the canvas.
        event.uri?.let {
            questionVM.checkSaveOrSubmit(binding.answerForm.getAnswer(), false)
            questionVM.uploadImage(it)
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onLoadMoreQuestion(position: Int) {
        // Questions are fetched in batches of three. Position 7 gives paginationIndex 7 / 3 = 2,
        // the batch holding positions 6 to 8.
        questionVM.downloadQuestion(paginationIndex = position / 3)
    }

    override fun onRemoveImage(image: QuestionImageAnswerEntity) {
        questionVM.checkSaveOrSubmit(binding.answerForm.getAnswer(), false)
        questionVM.deleteImage(image)
    }

    override fun onClickGallery() {
        mAttachmentDialog?.show()
    }

    override fun onOpenCamera() {
        CameraActivity.instantiate(
            this,
            CameraType.CameraOnly,
            isNeedCropApp = true
        )
    }

    /**
     * Clears the dictionary selection, then saves the current question's bitmap as a JPEG and
     * opens the canvas with its uri. Nothing happens when the view has no bitmap.
     */
    override fun onClickCanvas() {
        mSelectableMathView?.clearDictionary()
        mSelectableMathView?.getQuestionBitmap()?.let { bitmap ->
            val format = Bitmap.CompressFormat.JPEG
            val uri = ImageUtil.storeBitmapToExternalStorage(
                this,
                ImageType.Question.ordinal,
                bitmap,
                ImageUtil.generateFileName(format),
                format
            )
            CanvasActivity.instantiate(this, uri)
        }
    }

    /**
     * The picked item comes back through startGalleryResult, which passes it on to cropping.
     */
    override fun onOpenGallery() {
        val intent =
            Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI).apply {
                type = "image/*"
            }
        startGalleryResult.launch(intent)
    }

    override fun onRetryQuestion() {
        // Reloads the batch of the current page, using the same batch-of-three mapping as
        // onLoadMoreQuestion.
        questionVM.downloadQuestion(paginationIndex = mPosition / 3)
    }

    override fun onSubmitAnswer(answer: String) {
        questionVM.checkSaveOrSubmit(answer, true)
    }

    /**
     * Leaving the screen saves the current answer without submitting it and stores the timed
     * worksheet's remaining time.
     */
    override fun onPause() {
        super.onPause()
        questionVM.checkSaveOrSubmit(binding.answerForm.getAnswer(), false)
        questionVM.updateTimeRemainingTimedWS()
    }

    /**
     * Uses the loaded question at mPosition when the list exists, and otherwise the question
     * passed in. The position is sent 1-based, so page 0 becomes 1.
     */
    override fun onSelectedChat(currentQuestion: QuestionEntity) {
        val worksheet = mWorksheet
        val question = questionVM
            .liveContent
            .value
            ?.questions
            ?.get(mPosition)
            ?: currentQuestion
        val intent = Intent(
            this,
            GenieAskChatNewActivity::class.java
        ).apply {
            putExtra("SUBJECT_ID", worksheet?.subjectId)
            putExtra("QUESTION_POSITION", mPosition + 1)
            putExtra("QUESTION_PART_ID", question.partId)
            putExtra("WORKSHEET_ID", worksheet?.worksheetIdList)
            putExtra("WORKSHEET_HEADER", worksheet?.name ?: "")
            putExtra("QUESTION_CONTENT", question.htmlContent)
            putExtra("REQ_FROM_GSM_TO_GA", true)
            putExtra("IS_SUBMITTED", question.isSubmitted())
            putExtra("IS_VERIFIED", question.isVerifyTeacher)
            putExtra("IS_AI_MARKED", question.isAIMarking)
            putExtra("IS_AUTO_MARKED", question.isAutoMarking)
            putExtra("IS_WS_COMPLETED", false)
            putExtra("GSM_GA_BUTTON_TYPE", "Teacher Chat")
            putExtra("IS_WS_EXPIRED", false)
        }
        if (packageManager.resolveActivity(this.intent, 0) != null) {
            startActivity(intent)
        } else {
            binding.errorBar.showError("Can not find Chat Action")
        }
    }

    /**
     * Opens chat when the worksheet allows it for this question's submit state. If it does not and
     * the question is unsubmitted, a warning is shown; a submitted question with chat inactive
     * does nothing.
     */
    override fun onClickOnTeacherChat() {
        val question = questionVM.getQuestion(mPosition)
        if (question == null) {
            return
        }
        if (mWorksheet?.shouldActiveTeacherChat(question.isSubmitted()) == true) {
            onSelectedChat(question)
        } else if (!question.isSubmitted()) {
            binding.errorBar.invalidate()
            binding.errorBar.showError(getString(R.string.gsm_msg_warning_need_to_submit_before_chat))
        }
    }

    /**
     * Records the keyboard state so it can be restored when the preview dialog closes.
     */
    override fun onPreviewAnswer(answer: String) {
        mIsPreviousOpenKeyboard = binding.answerForm.isShowingKeyboard()
        mAnswerDialog?.show(answer)
    }

    override fun onSelectedImage(image: QuestionImageAnswerEntity) {
        image.imageUrl?.let { link -> mImageDialog?.show(link) }
    }

    /**
     * Positions past the loaded list are ignored. setCurrentItem animates to the page, and when
     * the page actually changes, ViewPager also calls onPageSelected, which saves and selects
     * again.
     */
    override fun onSelectedQuestion(position: Int) {
        if (position >= mQuestionSize) {
            return
        }
        questionVM.checkSaveOrSubmit(binding.answerForm.getAnswer(), false)
        setSelectedPosition(position)
        binding.viewpager.setCurrentItem(position, true)
    }

    /**
     * An index of -1 means no unsubmitted question remains, so the worksheet is completed instead
     * of moving on.
     */
    override fun onSelectedNextQuestion() {
        val index = questionVM.unSubmittedQuestionIndex
        Timber.d("onSelectedNextQuestion %d", index)
        if (index == -1) {
            questionVM.completeWorksheet(false)
            return
        }
        onSelectedQuestion(index)
    }

    /**
     * The hint dialog opens before streaming starts, and the keyboard state is recorded for its
     * dismiss listener.
     */
    override fun onRequestHint() {
        mIsPreviousOpenKeyboard = binding.answerForm.isShowingKeyboard()
        mHintDialog?.showDialog()
        questionVM.streamHints()
    }

    override fun onRetryHint() {
        questionVM.streamHints()
    }

    override fun onVoteHint(isVoteUp: Int) {
        questionVM.voteHint(isVoteUp)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUnreadMessageGSMChannel(event: GAUnreadMessageEvent) {
        // don't handle events for a different subject
        if (event.subjectId != questionVM.config.subjectId) {
            return
        }
        // The same unread count goes to both the answer form and the pager's pages.
        binding.answerForm.updateUnReadMessagesGAChat(event.unread)
        pagerAdapter.setUnreadNotificationGA(event.unread)
    }
}
