/*
 * Shows a preview of the questions for one revision and lets the user turn them into a worksheet.
 * `instantiate` packs the launch arguments into intent extras. `onCreate` injects dependencies,
 * gets the view model, then runs `initEvent`, `initData` and `initView` in that order. Two
 * LiveData streams drive the screen: the content state feeds the math web view and the error bar,
 * and the worksheet state feeds the loading dialog. Once a finished worksheet carries both ids, an
 * event is posted on EventBus and the activity closes.
 */
package com.belritec.student.geniesmart.presentation.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.dialog.worksheet.GenerateWorksheetDialog
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.remote.model.GenerateWorksheetEvent
import com.belritec.student.geniesmart.databinding.ActivityPreviewQuestionBinding
import com.belritec.student.geniesmart.di.GenieSmartDaggerWrapper
import com.belritec.student.geniesmart.presentation.question.dialog.ImageDetailDialog
import com.belritec.student.geniesmart.presentation.template.view.MathWebView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import org.greenrobot.eventbus.EventBus

class PreviewQuestionActivity : CoreBaseActivity() {

    private lateinit var binding: ActivityPreviewQuestionBinding
    @Inject lateinit var vmFactory: ViewModelProvider.Factory
    lateinit var questionVM : PreviewQuestionViewModel

    /**
     * Both dialogs stay null until `initView`, so every call on them goes through `?.` and does
     * nothing before then.
     */
    private var mImageDialog : ImageDetailDialog? = null
    private var mLoadingDialog : GenerateWorksheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val component = GenieSmartDaggerWrapper.getInstance(
            application
        ).genieSmartComponent
        // Injection must come before the view model is first read below, because the lazy
        // `viewModels` factory producer reads the `lateinit` `vmFactory`.
        val subComponent = component.questionComponent().create()
        subComponent.inject(this)

        val viewModel : PreviewQuestionViewModel by viewModels(
            factoryProducer = { vmFactory }
        )
        questionVM = viewModel

        // The observers registered here only deliver once the activity is at least started. By
        // then `initView` has already created the dialogs.
        initEvent()
        initData()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view and any dialog still showing are torn down with the activity.
        binding.previewQuestionView.destroy()
        mLoadingDialog?.dismiss()
        mImageDialog?.dismiss()
    }

    private fun initEvent() {
        questionVM.liveContent.observe(this, ::onContentState)
        questionVM.liveGenerateWorksheet.observe(this, ::onWorksheetState)
        binding.previewQuestionView.setListener(object: MathWebView.Listener {
            override fun onSelectedImage(url: String) {
                lifecycleScope.launch {
                    // The dialog is shown on the main dispatcher. The launch belongs to
                    // `lifecycleScope`, so it is cancelled once the activity is destroyed.
                    withContext(Dispatchers.Main){
                        mImageDialog?.show(url)
                    }
                }
            }
        })
    }

    private fun initData() {
        val name = intent.getStringExtra(PARAM_NAME)
        binding.toolbar.setLabel(name)

        val revisionId = intent.getStringExtra(PARAM_REVISION_ID)
        val subjectId = intent.getStringExtra(PARAM_SUBJECT_ID)
        val topic = intent.getStringExtra(PARAM_TOPIC_IDS)
        // Part ids arrive as one comma-joined string. For example, "a,b" splits into ["a", "b"]. A
        // missing extra becomes "", which splits into a one-element list holding an empty string,
        // not an empty list.
        val part = intent.getStringExtra(PARAM_PART_ID) ?: ""
        // A missing revision id is passed as an empty string, while the subject and topic values
        // may be null.
        questionVM.init(
            revisionId.orEmpty(),
            ArrayList(part.split(",")),
            subjectId,
            topic
        )
    }

    private fun initView() {
        mImageDialog = ImageDetailDialog(this)
        mLoadingDialog = GenerateWorksheetDialog(this).apply {
            setTitle(context.getString(R.string.gsm_generate_worksheet_title))
            setDescription(context.getString(R.string.gsm_generate_worksheet_desc))
        }
       binding.toolbar.getLeftIcon().setOnClickListener(::onBackClicked)
        binding.previewQuestionView.setRefreshListener(::refreshQuestions)
        binding.btnAction.setOnClickListener(::onGenerateClicked)
        binding.swTimedWs.setOnCheckChange(::toggleTimedWorksheet)
    }

    companion object {

        private const val PARAM_SUBJECT_ID = "param_subject_id"
        private const val PARAM_REVISION_ID = "param_revision_id"
        private const val PARAM_NAME = "param_name"
        private const val PARAM_TOPIC_IDS = "param_topic_ids"
        private const val PARAM_PART_ID = "param_part_ids"

        fun instantiate(context: Context,
                        revisionId: String,
                        name: String,
                        partIds: ArrayList<String>,
                        topicIds: String?,
                        subjectId: String? = null) {
            val i = Intent(context, PreviewQuestionActivity::class.java)
            // The ids are joined with commas so that `initData` can split them again. An id that
            // itself contains a comma would come back as two ids.
            i.putExtra(PARAM_PART_ID, partIds.joinToString(","))
            i.putExtra(PARAM_SUBJECT_ID, subjectId)
            i.putExtra(PARAM_REVISION_ID, revisionId)
            i.putExtra(PARAM_NAME, name)
            i.putExtra(PARAM_TOPIC_IDS, topicIds)
            context.startActivity(i)
        }
    }

    private fun refreshQuestions() {
        questionVM.getQuestions()
    }

    private fun toggleTimedWorksheet (valueActive : Boolean){
        questionVM.enableTimedWorksheet(valueActive)
    }

    /**
     * A loading state only starts the spinner and returns, leaving the error bar and the current
     * content as they are. Otherwise the error bar is shown or hidden, and then content and header
     * are set in both cases, even after an error.
     */
    private fun onContentState(content: PreviewQuestionViewModel.StateContent) {
        lifecycleScope.launch {
            if (content.isLoading) {
                binding.previewQuestionView.startLoading()
                return@launch
            }

            content.exception?.let {
                binding.previewQuestionView.stopLoading()
                binding.errorBar.showError(message = it.getGbUserErrorMessage(this@PreviewQuestionActivity))
            } ?: run {
                binding.errorBar.hideError()
            }
            binding.previewQuestionView.setContent(content.subjectId, content.questions)
            binding.flHeader.setupRevision()
        }
    }

    /**
     * A null state is handled like a finished state with no error. The dialog is dismissed, the
     * error bar is hidden, and because no ids are present the screen stays open.
     */
    private fun onWorksheetState(worksheet: PreviewQuestionViewModel.StateGenerateWorksheet?){
        lifecycleScope.launch {
            val worksheetId = worksheet?.worksheetId
            val subjectId   = worksheet?.subjectId
            if (worksheet?.isLoading == true) {
                mLoadingDialog?.show()
                return@launch
            }
            mLoadingDialog?.dismiss()
            // An exception is logged and shown with the same user message, and the ids are still
            // checked afterwards. So a state with an exception and both ids both shows the error
            // and closes the screen.
            worksheet?.exception?.let {
                Timber.e(it.getGbUserErrorMessage(this@PreviewQuestionActivity))
                binding.errorBar.showError(message = it.getGbUserErrorMessage(this@PreviewQuestionActivity))
            } ?: run {
                binding.errorBar.hideError()
            }

            // Other screens receive the generated worksheet through the event. The generate state
            // is cleared before `finish` so that the same result is not handled a second time.
            if (worksheetId != null && subjectId != null){
                EventBus.getDefault().post(GenerateWorksheetEvent(worksheetId, subjectId))
                questionVM.clearGenerateFlow()
                finish()
            }

        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onGenerateClicked(view: View) {
        // The result comes back through `liveGenerateWorksheet` into `onWorksheetState`, not
        // through a return value.
        questionVM.generateWorksheet()
    }
}
