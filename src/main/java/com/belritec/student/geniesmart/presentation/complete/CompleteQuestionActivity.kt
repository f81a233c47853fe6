/*
 * Shows the questions of a worksheet in a math web view, driven by CompleteQuestionViewModel.
 * Callers start it through the companion launcher, which puts the worksheet id, an optional
 * subject id and a force-sync flag into the intent. onCreate injects the factory, builds the view
 * model, wires the listeners and the observer, and only then passes the intent values to the view
 * model. Each StateContent emission redraws the toolbar, error bar, preview and header. Taps
 * inside the preview open either a chat screen for one question or an image dialog, and
 * pull-to-refresh asks the view model to download again.
 */
package com.belritec.student.geniesmart.presentation.complete

import androidx.core.view.isVisible
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belritec.android.activity.GenieAskChatNewActivity
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.util.isVisible
import com.belritec.student.geniesmart.data.store.remote.model.StartGAUnreadMessageEvent
import com.belritec.student.geniesmart.data.store.remote.model.question.preview.PreviewType
import com.belritec.student.geniesmart.databinding.ActivityCompleteQuestionBinding
import com.belritec.student.geniesmart.di.GenieSmartDaggerWrapper
import com.belritec.student.geniesmart.presentation.question.dialog.ImageDetailDialog
import com.belritec.student.geniesmart.presentation.report.CompleteReportActivity
import com.belritec.student.geniesmart.presentation.template.view.MathWebView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import org.greenrobot.eventbus.EventBus

/**
 * Activity to display questions
 */

class CompleteQuestionActivity : CoreBaseActivity() {

    lateinit var binding: ActivityCompleteQuestionBinding
    lateinit var questionVM: CompleteQuestionViewModel
    var mImageDialog: ImageDetailDialog? = null

    /**
     * Set once the unread-message event has been posted, so later state emissions in this activity
     * instance do not post it again.
     */
    var isSend : Boolean = false

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Report link taken from the latest worksheet state and passed to CompleteReportActivity by
     * the right toolbar icon; it stays empty until content arrives or when the worksheet has no
     * report URL.
     */
    private var mUrl: String = ""

    companion object {
        /**
         * initData reads back these same keys, so changing a key value here changes both the
         * writing side and the reading side.
         */
        private const val PARAM_WORKSHEET_ID = "param_preview_type"
        private const val PARAM_SUBJECT_ID = "param_config"
        private const val PARAM_IS_FORCE_DOWNLOAD = "param_is_force_download"

        /**
         * For launching this Activity
         */
        fun instantiate(
            context: Context,
            worksheetId: String,
            subjectId: String? = null,
            isForceSync: Boolean = false
        ) {
            Timber.d("")

            val intent = Intent(context, CompleteQuestionActivity::class.java)
            intent.putExtra(PARAM_WORKSHEET_ID, worksheetId)
            intent.putExtra(PARAM_SUBJECT_ID, subjectId)
            intent.putExtra(PARAM_IS_FORCE_DOWNLOAD, isForceSync)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCompleteQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before the view model is created below, because vmFactory is lateinit and
        // reading it before injection throws.
        GenieSmartDaggerWrapper.getInstance(application).genieSmartComponent
            .questionComponent().create().inject(this)

        questionVM = ViewModelProvider(this, vmFactory)[CompleteQuestionViewModel::class.java]

        // The view model is initialised only after the views it updates have their listeners and
        // the observer attached.
        initView()
        initEventView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the preview view and closes any open image dialog, so neither outlives the
        // activity.
        binding.layoutPreview.destroy()
        mImageDialog?.dismiss()
    }

    private fun initView() {
        mImageDialog = ImageDetailDialog(this)

        binding.toolbar.leftIcon.setOnClickListener {
            finish()
        }
        // The report icon starts hidden, and onStateContentChanged shows it only for completed
        // worksheets.
        binding.toolbar.getRightIcon()?.apply {
            visibility = View.GONE
        }
        binding.toolbar.getRightIcon()?.setOnClickListener {
            CompleteReportActivity.instantiate(this@CompleteQuestionActivity, mUrl)
        }

        binding.layoutPreview.setListener(object : MathWebView.Listener {
            override fun onSelectedChat(partId: String) {
                this@CompleteQuestionActivity.lifecycleScope.launch {
                    // The web view callbacks switch to the main dispatcher before they touch views
                    // or start an activity.
                    withContext(Dispatchers.Main) {
                        val intent = Intent(
                            this@CompleteQuestionActivity,
                            GenieAskChatNewActivity::class.java
                        )
                        val worksheet = questionVM.liveContent.value?.worksheet
                        val questionEntity =
                            questionVM.liveContent.value?.questions?.firstOrNull { it.partId == partId }
                        // The position is one-based. If the third question matches, indexOfFirst
                        // returns 2 and qPosition is 3. If no question matches, indexOfFirst
                        // returns -1 and qPosition is 0. If the content or its question list is
                        // null, the elvis gives 0 and qPosition is 1.
                        val qPosition = (questionVM.liveContent.value?.questions?.indexOfFirst { it.partId == partId }
                            ?: 0) + 1

                        intent.putExtra("SUBJECT_ID", questionVM.config.subjectId)
                        intent.putExtra("QUESTION_POSITION", qPosition)
                        intent.putExtra("QUESTION_PART_ID", partId)
                        intent.putExtra("WORKSHEET_ID", worksheet?.worksheetIdList)
                        intent.putExtra("REQ_FROM_GSM_TO_GA", true)
                        intent.putExtra("WORKSHEET_HEADER", worksheet?.name ?: "")
                        intent.putExtra("QUESTION_CONTENT", questionEntity?.htmlContent ?: "")
                        intent.putExtra("GSM_GA_BUTTON_TYPE", "Discuss Question")

                        // These flags are read through a nullable question, so when no question
                        // matches the part id each of these extras is put as null.
                        intent.putExtra("IS_SUBMITTED", questionEntity?.isSubmitted())
                        intent.putExtra("IS_VERIFIED", questionEntity?.isVerifyTeacher)
                        intent.putExtra("IS_AI_MARKED", questionEntity?.isAIMarking)
                        intent.putExtra("IS_AUTO_MARKED", questionEntity?.isAutoMarking)

                        intent.putExtra("IS_WS_COMPLETED", true)
                        intent.putExtra("IS_WS_EXPIRED", worksheet?.isExpired)

                        if (packageManager.resolveActivity(this@CompleteQuestionActivity.intent, 0) != null) {
                            startActivity(intent)
                        } else {
                            binding.errorBar.showError("Can not find Chat Action")
                        }

                    }
                }
            }

            override fun onSelectedImage(url: String) {
                this@CompleteQuestionActivity.lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        mImageDialog?.show(url)
                    }
                }
            }

        })

        binding.layoutPreview.setRefreshListener {
            // Passes true for a forced download, unlike initData, which passes the flag taken from
            // the intent.
            questionVM.downloadPreviewQuestion(true)
        }
    }

    private fun initEventView() {
        questionVM.liveContent.observe(this, ::onStateContentChanged)
    }

    private fun initData() {
        // A missing worksheet id becomes an empty string, while the subject id stays nullable and
        // the sync flag defaults to false.
        val worksheetId = intent.getStringExtra(PARAM_WORKSHEET_ID) ?: ""
        val subjectId = intent.getStringExtra(PARAM_SUBJECT_ID)
        val isForceSync = intent.getBooleanExtra(PARAM_IS_FORCE_DOWNLOAD, false)

        questionVM.init(worksheetId, subjectId, isForceSync)
    }

    private fun onStateContentChanged(content: CompleteQuestionViewModel.StateContent) {
        // While loading, only the loader is shown and the rest of the state is ignored, so the
        // toolbar, error bar and preview keep their previous values.
        if (content.isLoadingQuestion) {
            binding.layoutPreview.showLoading()
            return
        }

        // True only when a worksheet exists, it needs teacher chat, and the event has not yet been
        // sent; a null anywhere in the chain makes the comparison with true fail.
        if (content.worksheet?.takeIf { it.isNeedToShowTeacherChat }?.let { !isSend } == true) {
            val startGAUnreadMessageEvent = StartGAUnreadMessageEvent(
                questionVM.config.subjectId,
                questionVM.config.worksheetId
            )
            EventBus.getDefault().post(startGAUnreadMessageEvent)

            isSend = true
        }

        // An exception stops the loader and shows a user message, but rendering continues below,
        // so the preview is still filled from whatever the state carries; without an exception the
        // error bar is hidden.
        content.exception?.also {
            binding.layoutPreview.stopLoading()
            binding.errorBar.showError(it.getGbUserErrorMessage(this))
        } ?: run {
            binding.errorBar.hideError()
        }

        binding.toolbar.setTitle(content.worksheet?.name ?: "Preview Page")

        mUrl = content.worksheet?.reportUrl ?: ""
        // A null worksheet or any catalogue type other than COMPLETED hides the report icon.
        binding.toolbar.getRightIcon()?.isVisible = content.worksheet?.catalogueType == PreviewType.COMPLETED

        binding.layoutPreview.setContent(
            content.questions,
            content.mistakeQuestions,
            content.worksheet,
            content.fullQuestions,
            config = questionVM.config
        )

        // The header prefers the state's explicit previewType and falls back to the worksheet's
        // catalogue type when that is null.
        binding.flHeader.setup(
            worksheet = content.worksheet,
            questions = content.questions,
            previewType = (content.previewType ?: content.worksheet?.catalogueType)
        )

    }

}
