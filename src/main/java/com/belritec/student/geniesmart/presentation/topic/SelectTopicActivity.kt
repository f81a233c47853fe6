/*
 * Shows a topic-selection screen for building a worksheet, set up from a generate type and a
 * GenerateModel carried in the launching Intent. onCreate inflates the binding, injects the
 * factory and obtains TypeTopicViewModel, then runs initView, initEvent and initDataEvent in that
 * order, because the later two rely on the view model and dialogs created first. Taps on the topic
 * view and the filter dialog are forwarded to the view model, and its two LiveData streams drive
 * the topic list, the loading and abuse dialogs and the error bar. When generation yields both a
 * worksheet id and a subject id, the screen posts a GenerateWorksheetEvent and finishes; it also
 * finishes whenever such an event reaches it through EventBus while it is started.
 */
package com.belritec.student.geniesmart.presentation.topic

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.dialog.worksheet.GenerateWorksheetDialog
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.GenerateWorksheetEvent
import com.belritec.student.geniesmart.data.store.remote.model.topic.GenerateModel
import com.belritec.student.geniesmart.databinding.ActivitySelectTopicBinding
import com.belritec.student.geniesmart.di.GenieSmartDaggerWrapper
import com.belritec.student.geniesmart.presentation.preview.PreviewQuestionActivity
import com.belritec.student.geniesmart.presentation.template.dialog.WsAbuseDialog
import com.belritec.student.geniesmart.presentation.topic.dialog.TopicFilterBottomDialog
import com.belritec.student.geniesmart.util.exception.AbuseException
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectTopicActivity : CoreBaseActivity() {

    private lateinit var mBinding: ActivitySelectTopicBinding

    lateinit var mTopicVM: TypeTopicViewModel

    @Inject lateinit var vmFactory: ViewModelProvider.Factory

    // Dialog
    private var mFilterDialog: TopicFilterBottomDialog? = null
    private var mLoadingDialog: GenerateWorksheetDialog? = null
    private var mAbuseDialog: WsAbuseDialog? = null

    /**
     * Holds the ordinal of Constant.GenerateType rather than the enum, so every branch below
     * compares ordinals; STARTER is the fallback when the extra is absent.
     */
    private var mType: Int = Constant.GenerateType.STARTER.ordinal
    private var mModel: GenerateModel = GenerateModel()

    companion object {

        private const val PARAM_TYPE = "param_type"
        private const val PARAM_MODEL_GENERATE = "param_model_generate"

        // Passes the type as its ordinal and the model as a Parcelable; initView reads both back
        // under the same keys.
        fun instantiate(context: Context, type: Constant.GenerateType, model: GenerateModel) {
            Intent(context, SelectTopicActivity::class.java).apply {
                putExtra(PARAM_TYPE, type.ordinal)
                putExtra(PARAM_MODEL_GENERATE, model)
                context.startActivity(this)
            }
        }
    }

    private fun initDataEvent() = with(mTopicVM) {

        // Each UI state either shows loading and stops, or pushes the levels and the configured
        // subject to the filter dialog and rebuilds the topic list with the current selections.
        liveUIState.observe(this@SelectTopicActivity) {

            lifecycleScope.launch {
                if (it.isLoading) {
                    mBinding.viewTopic.startLoading()
                    return@launch
                }
                mFilterDialog?.setLevel(it.levels)
                mFilterDialog?.setSubject(config.subject)

                mBinding.viewTopic.setupTopics(it.items, it.selectedItems, config.subject)
            }
        }

        liveGenerateState.observe(this@SelectTopicActivity) { dataState ->
            lifecycleScope.launch {
                val worksheetId = dataState?.worksheetId
                val subjectId = dataState?.subjectId

                // While loading, only the generate dialog is shown and the rest is skipped, so
                // navigation below happens only on a settled state.
                if (dataState?.isLoading == true) {
                    mLoadingDialog?.show()
                    return@launch
                }

                mLoadingDialog?.dismiss()
                val error = dataState?.exception
                if (dataState == null || error == null) {
                    mBinding.errorBar.hideError()
                } else {
                    // An abuse error opens the abuse dialog and returns before navigation;
                    // confirming there retries with generateWorksheet(true), as wired in initView.
                    if (error is AbuseException) {
                        mAbuseDialog?.show(error.data)
                        return@launch
                    } else {
                        val message = error.getGbUserErrorMessage(this@SelectTopicActivity)
                        mBinding.errorBar.showError(message)
                    }
                }

                //Navigation to generate worksheet
                worksheetId?.let { wsId ->
                    subjectId?.let {
                        EventBus.getDefault().post(GenerateWorksheetEvent(wsId, it))
                        clearGenerateFlow()
                        finish()
                    }
                }

            }
        }
    }

    private fun initEvent() {
        mBinding.toolbar.leftIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mBinding.toolbar.getRightIcon()?.setOnClickListener {
            mFilterDialog?.show()
        }
        // Normal generation passes false; only the abuse dialog's callback passes true.
        mBinding.viewTopic.onGenerateClicked {
            mTopicVM.generateWorksheet(false)
        }
        mBinding.viewTopic.onRecommendedClicked {
            mTopicVM.selectedRecommended()
        }
        // mFilterDialog is created in initView, so this listener is attached only because initView
        // runs first; otherwise the safe call would skip it without error.
        mFilterDialog?.onLevelClicked { type, level ->
            mFilterDialog?.dismiss()
            mTopicVM.filter(type, level)
        }
        mBinding.viewTopic.onTopicClicked { model, title ->
            if (mType == Constant.GenerateType.REVISION.ordinal) {
                val topics = model.topics.joinToString(separator = ",") { it.id }
                PreviewQuestionActivity.instantiate(this, model.id, title, model.partIds, topics)
                return@onTopicClicked
            }
            mTopicVM.clickedItem(model)
        }

        mBinding.viewTopic.onSwitchTimedWsChanged { enable ->
            mTopicVM.enableTimedWorksheet(enable)
        }
    }

    private fun initView() {
        mType = intent.getIntExtra(PARAM_TYPE, mType)
        // From API 33 the typed getParcelableExtra overload is used; both branches keep the
        // default GenerateModel when the extra is missing.
        mModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PARAM_MODEL_GENERATE, GenerateModel::class.java) ?: mModel
        } else {
            intent.getParcelableExtra(PARAM_MODEL_GENERATE) ?: mModel
        }
        mTopicVM.init(mType, mModel)

        mBinding.viewTopic.setRefresh(false)
        mBinding.viewTopic.setTopicType(mType, mModel.isHasGenieTopic)

        mLoadingDialog = GenerateWorksheetDialog(this)
        mLoadingDialog?.setTitle(getString(R.string.gsm_generate_worksheet_title))
        mLoadingDialog?.setDescription(getString(R.string.gsm_generate_worksheet_desc))

        mFilterDialog = TopicFilterBottomDialog(this)
        mAbuseDialog = WsAbuseDialog(this) {
            mTopicVM.generateWorksheet(true)
        }

        // STARTER limits filtering to levels, CUSTOMIZE and REVISION allow all filters, and only
        // REVISION hides the filter icon; any other type leaves the dialog's filter type unset and
        // shows the icon.
        if (mType == Constant.GenerateType.STARTER.ordinal) {
            mFilterDialog?.setType(TopicFilterBottomDialog.FilterType.LEVEL_ONLY)
            mBinding.toolbar.apply {
                setLabel(getString(R.string.gsm_generate_select_topic_title))
                getRightIcon()?.isVisible = true
            }
        } else if (mType == Constant.GenerateType.CUSTOMIZE.ordinal) {
            mFilterDialog?.setType(TopicFilterBottomDialog.FilterType.ALL)
            mBinding.toolbar.apply {
                setLabel(getString(R.string.gsm_generate_select_topic_3_title))
                getRightIcon()?.isVisible = true
            }
        } else if (mType == Constant.GenerateType.REVISION.ordinal) {
            mFilterDialog?.setType(TopicFilterBottomDialog.FilterType.ALL)
            mBinding.toolbar.apply {
                setLabel(getString(R.string.gsm_generate_revision_tab_title))
                getRightIcon()?.isVisible = false
            }
        } else {
            mBinding.toolbar.apply {
                setLabel(getString(R.string.gsm_generate_select_topic_3_title))
                getRightIcon()?.isVisible = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySelectTopicBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        GenieSmartDaggerWrapper.getInstance(application)
            .genieSmartComponent
            .topicComponent()
            .create()
            .inject(this)
        // viewModels is lazy and needs vmFactory, so it is declared after injection and read right
        // away to build the view model before initView uses it.
        val topicVM: TypeTopicViewModel by viewModels { vmFactory }
        mTopicVM = topicVM
        initView()
        initEvent()
        initDataEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.viewTopic.cancel()
        mFilterDialog?.dismiss()
        mLoadingDialog?.dismiss()
    }

    /**
     * Because the subscription is sticky, an event posted while this screen was stopped is still
     * delivered when onStart registers, closing the screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGenerateEvent(event: GenerateWorksheetEvent) {
        finish()
    }

    /**
     * Registration in onStart is paired with unregistration in onStop, so events are handled only
     * while the screen is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // Dialogs are dismissed on stop as well as in onDestroy, so none stay open while the
        // screen is hidden.
        mFilterDialog?.dismiss()
        mLoadingDialog?.dismiss()
    }
}
