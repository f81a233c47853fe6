/*
 * Shows a topic list driven by a TopicViewModel that is shared with the host activity, and lets
 * the user sort topics, toggle timed worksheets, pick topics and generate a worksheet. onAttach
 * injects the view-model factory through Dagger. onViewCreated then builds the dialogs, wires the
 * view callbacks, observes the UI and generate states, and finally calls sync. UI states fill the
 * topic view and the error bar. Generate states drive the loading and abuse dialogs, post a
 * GenerateWorksheetEvent on EventBus, and then clear the generate flow.
 */
package com.belritec.student.geniesmart.presentation.progress

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.dialog.worksheet.GenerateWorksheetDialog
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.GenerateWorksheetEvent
import com.belritec.student.geniesmart.data.store.remote.model.topic.TopicViewData
import com.belritec.student.geniesmart.databinding.FragmentGsmProgressBinding
import com.belritec.student.geniesmart.di.GenieSmartDaggerWrapper
import com.belritec.student.geniesmart.presentation.template.dialog.WsAbuseDialog
import com.belritec.student.geniesmart.presentation.topic.dialog.TopicFilterBottomDialog
import com.belritec.student.geniesmart.util.exception.AbuseException
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProgressFragment : Fragment() {

    private lateinit var mBinding: FragmentGsmProgressBinding
    /**
     * Resolved lazily through vmFactory on first access, so every use must come after the
     * injection in onAttach. The instance is scoped to the activity, so other fragments of that
     * activity see the same state.
     */
    private val mTopicVM by activityViewModels<TopicViewModel> { vmFactory }
    /**
     * Assigned by the Dagger inject call in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * These three dialogs stay null if initView runs without a context, which is why every use is
     * a safe call.
     */
    private var mFilterDialog: TopicFilterBottomDialog? = null
    private var mAbuseDialog: WsAbuseDialog? = null
    private var mLoadingDialog: GenerateWorksheetDialog? = null

    // on click listener

    fun showFilterClicked() {
        // Runs on the main thread through lifecycleScope, and does nothing if the dialog was never
        // created.
        lifecycleScope.launch {
            mFilterDialog?.show()
        }
    }

    // listener

    private fun onFilterSorted(sort: Constant.SortingType, level: String?) {
        mFilterDialog?.dismiss()
        mTopicVM.filter(sort, level)
    }

    private fun onGenerateStateChanged(state: TopicViewModel.GenerateState?) {
        lifecycleScope.launch {
            val worksheetId = state?.worksheetId
            val subjectId = state?.subjectId
            // A loading state only shows the progress dialog and returns, so errors and the
            // worksheet event are handled only once loading ends.
            if (state?.isLoading == true) {
                mLoadingDialog?.show()
                return@launch
            }
            mLoadingDialog?.dismiss()

            context?.let {
                val exception = state?.exception
                if (exception != null) {
                    if (exception is AbuseException) {
                        // An abuse error returns before the event is posted, even when both ids
                        // are present. The abuse dialog's confirm action retries with
                        // generateWorksheet(true).
                        mAbuseDialog?.show(exception.data)
                        return@launch
                    } else {
                        mBinding.errorBar.showError(exception.getGbUserErrorMessage(it))
                    }
                } else {
                    delay(10)
                    mBinding.errorBar.hideError()
                }
            }

            // post the generated worksheet if both ids are known
            if (worksheetId == null || subjectId == null) {
                return@launch
            }

            // The flow is cleared right after posting. A LiveData re-delivers its latest value to
            // each new observer, so a state left in place would reach this method again, for
            // example after the view is recreated.
            EventBus.getDefault().post(GenerateWorksheetEvent(worksheetId, subjectId))
            mTopicVM.clearGenerateFlow()
        }
    }

    private fun onTimedWsToggled(isEnable: Boolean) {
        mTopicVM.enableTimedWorksheet(isEnable)
    }

    private fun onTopicItemSelected(topic: TopicViewData, subjectName: String) {
        mTopicVM.clickedItem(topic)
    }

    private fun onUiStateChanged(state: TopicViewModel.UIState) {
        lifecycleScope.launch {
            // While loading, the topic view shows its loading state, and the error bar, levels and
            // items keep their previous values.
            if (state.isLoading) {
                mBinding.viewTopic.startLoading()
                return@launch
            }

            // show topics & error
            context?.let { context ->
                state.exception?.let {
                    mBinding.errorBar.showError(it.getGbUserErrorMessage(context))
                } ?: mBinding.errorBar.hideError()
            }

            // Levels are pushed into the filter dialog on every finished state, so the dialog
            // follows the current subject's data.
            mFilterDialog?.setLevel(state.levels)
            mBinding.viewTopic.setupTopics(
                state.items,
                state.selectedItems,
                mTopicVM.config.subject,
                state.isMastery,
                state.isJCSubscription,
            )
        }
    }

    private fun onTopicsNeedUpdate() {
        // The need-update flag is set before sync, so the refresh-driven sync runs with it already
        // true.
        mTopicVM.setIsNeedUpdate(true)
        mTopicVM.sync()
    }


    // data

    private fun initData() {
        mTopicVM.sync()
    }

    // status

    private fun initDataEvent() {
        // Both observers are tied to the view lifecycle, so they detach when the view is
        // destroyed. They are registered before initData triggers the first sync.
        mTopicVM.liveUIState
            .observe(viewLifecycleOwner) { onUiStateChanged(it) }
        mTopicVM.liveGenerateState
            .observe(viewLifecycleOwner) { onGenerateStateChanged(it) }
    }

    // view

    private fun initView() {
        context?.let {
            mLoadingDialog = GenerateWorksheetDialog(it).apply {
                setTitle(context.getString(R.string.gsm_generate_worksheet_title))
                setDescription(context.getString(R.string.gsm_generate_worksheet_desc))
            }

            mFilterDialog = TopicFilterBottomDialog(it).apply {
                setType(TopicFilterBottomDialog.FilterType.SORT_ONLY)
            }

            // The dialog's confirm path passes true, while the generate button in initViewEvent
            // passes false.
            mAbuseDialog = WsAbuseDialog(it) { mTopicVM.generateWorksheet(true) }
        }

        // The type is fixed to CUSTOMIZE, and its ordinal is given to both the view model and the
        // topic view so that they agree.
        val type = Constant.GenerateType.CUSTOMIZE

        mTopicVM.init(type.ordinal)

        mBinding.viewTopic.setTopicType(type.ordinal)
    }

    private fun initViewEvent() {
        mBinding.viewTopic.onGenerateClicked { mTopicVM.generateWorksheet(false) }
        mBinding.viewTopic.onSwitchTimedWsChanged { onTimedWsToggled(it) }
        // This works only because initView has already created mFilterDialog; with the order
        // reversed, the safe call would skip registering the listener.
        mFilterDialog?.onLevelClicked { sort, level -> onFilterSorted(sort, level) }
        mBinding.viewTopic.onTopicClicked { topic, subjectName -> onTopicItemSelected(topic, subjectName) }
        mBinding.viewTopic.onRefreshListener { onTopicsNeedUpdate() }
    }

    // fragment's lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onViewCreated, so vmFactory is set by the time mTopicVM
        // is first read.
        GenieSmartDaggerWrapper.getInstance(requireActivity().application)
            .genieSmartComponent
            .topicComponent()
            .create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentGsmProgressBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mFilterDialog?.dismiss()
        mLoadingDialog?.dismiss()
        mAbuseDialog?.dismiss()
        // mBinding is never cleared, so these calls reach the last inflated binding. onCreateView
        // must have run first, or the lateinit read throws.
        mBinding.errorBar.destroy()
        mBinding.viewTopic.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: dialogs are built first, then listeners are attached, then observers
        // are registered, then data is loaded.
        initView()
        initViewEvent()
        initDataEvent()
        initData()
    }

    // action

    fun selectSubject(sub: RealmSubject?) {
        // Calls with a null subject, or made while the fragment is not added to an activity, are
        // ignored.
        if (sub == null || !isAdded) {
            return
        }
        mTopicVM.changeSubject(sub)
    }
}
