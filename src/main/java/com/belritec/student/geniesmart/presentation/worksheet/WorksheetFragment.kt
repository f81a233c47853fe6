/*
 * Shows the student's worksheets (active, completed/expired and streaks) from an activity-scoped
 * WorksheetViewModel, and sends taps on to the question, completion, mock-exam and
 * worksheet-generation screens. onAttach injects the factory first. onViewCreated then builds the
 * dialogs, wires the layout callbacks, observes liveContent and liveGenerateState, and finally
 * calls sync. Each liveContent emission redraws the layout, may show an error bar and may open a
 * streak dialog. Each liveGenerateState emission either opens the generated worksheet or reports
 * an error. The host drives searchWorksheet, selectSubject, calculate and updateWorksheet, and tab
 * changes arrive over EventBus only between onStart and onStop.
 */
package com.belritec.student.geniesmart.presentation.worksheet

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.dialog.worksheet.Class2SmartDialogManager
import com.belritec.student.core.exception.InfluenceQuestionException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.util.DialogUtil.handlingError
import com.belritec.student.core.util.LogoutEvent
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.model.WorkSheetChangeTabEvent
import com.belritec.student.geniesmart.data.store.remote.model.streak.StreakTimelineData
import com.belritec.student.geniesmart.databinding.FragmentWorksheetsBinding
import com.belritec.student.geniesmart.di.GenieSmartDaggerWrapper
import com.belritec.student.geniesmart.presentation.complete.CompleteQuestionActivity
import com.belritec.student.geniesmart.presentation.generate.SelectWorksheetTypeActivity
import com.belritec.student.geniesmart.presentation.mockexam.MockExamWaitingRoomActivity
import com.belritec.student.geniesmart.presentation.question.QuestionActivity
import com.belritec.student.geniesmart.presentation.worksheet.dialog.RenameWorksheetDialog
import com.belritec.student.geniesmart.presentation.worksheet.dialog.StreakDialog
import com.belritec.student.geniesmart.presentation.worksheet.view.callback.OnWorksheetListener
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WorksheetFragment : Fragment() {

    lateinit var binding: FragmentWorksheetsBinding
    /**
     * The view model is shared with the host activity and created lazily, so vmFactory must
     * already be injected in onAttach before anything reads worksheetVM.
     */
    private val worksheetVM: WorksheetViewModel by activityViewModels { vmFactory }
    /**
     * Last error popup shown on the error bar; a streak error is only displayed when this is null
     * or no longer showing.
     */
    private var popup: GBPopUp? = null
    /**
     * Holds either the streak dialog or the rename dialog, so an open rename dialog also blocks a
     * new streak dialog.
     */
    private var dialog: Dialog? = null

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Only one search runs at a time: a new key cancels the previous job, and pausing cancels it
     * too.
     */
    private var searchJob: Job? = null
    private var loadingDialog: LoadingGbDialog? = null

    private var class2smartsManager: Class2SmartDialogManager? = null
    /**
     * Stays null when the host context does not implement OnWorksheetFragmentListener, and then
     * search keys are not forwarded.
     */
    private var listener: OnWorksheetFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = requireActivity().application
        val genieSmartComponent = GenieSmartDaggerWrapper.getInstance(application).genieSmartComponent
        // Injection has to happen here, before onViewCreated touches worksheetVM through the
        // factory.
        genieSmartComponent.worksheetComponent().create().inject(this)
        if (context is OnWorksheetFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWorksheetsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewEvent()
        initDataEvent()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        popup?.dismiss()
        binding.errorBar.destroy()
        class2smartsManager?.dismiss()
        binding.worksheetLayout.cancel()
    }

    override fun onPause() {
        super.onPause()
        // A search cancelled here never reaches onSendSearchEvent, because that call comes after
        // searchWorksheet in the same job.
        searchJob?.cancel()
    }

    private fun initData() {
        worksheetVM.sync()
    }

    private fun initDataEvent() {
        // The observer is bound to the view lifecycle, and each emission is handled in a coroutine
        // on the fragment's lifecycleScope; null content is ignored.
        worksheetVM.liveContent.observe(viewLifecycleOwner) { content ->
            lifecycleScope.launch {
                if (content == null) return@launch
                content.subject?.also { subject ->
                    binding.worksheetLayout.setGenerateWorksheetStatus(subject, subject.subscription)
                }
                // While either the worksheet list or the streaks are still loading, only the
                // loading state is shown and everything below is skipped. For example, worksheets
                // done but streaks still loading keeps the spinner and the swipe indicator.
                if (content.isWorksheetLoading || content.isStreakLoading) {
                    binding.worksheetLayout.startLoading()
                    return@launch
                }
                else {
                    loadingDialog?.hide()
                    binding.swipe.isRefreshing = false
                }
                // Missing streak data becomes an empty list, which later makes hasStreaks false.
                val streaks: ArrayList<StreakTimelineData> = content.streakData?.streakTimeline ?: ArrayList()
                binding.worksheetLayout.showStreakContent(streaks)
                // Error code 300-06 from the error bar posts a LogoutEvent for whoever handles
                // logout.
                content.worksheetException?.let { exception ->
                    // error code 300-06 logs the user out
                    popup = binding.errorBar.handlingError(exception) { code ->
                        if (code == "300-06") {
                            EventBus.getDefault().post(LogoutEvent())
                        }
                    }
                }
                // Because the worksheet error above sets popup first, a worksheet error in the
                // same emission hides any streak error.
                content.streakException?.let { error ->
                    if (popup == null || popup?.isShowing == false) {
                        popup = binding.errorBar.handlingError(error) { code ->
                            if (code == "300-06") {
                                EventBus.getDefault().post(LogoutEvent())
                            }
                        }
                    }
                }
                val hasStreaks = streaks.isNotEmpty()
                // A non-empty search key tells the layout that these lists are search results.
                binding.worksheetLayout.showActiveResult(content.activeWorksheets, content.key.isNotEmpty(), hasStreaks)
                binding.worksheetLayout.showCompleteResult(content.completeWorksheets, content.key.isNotEmpty())
                binding.worksheetLayout.hideLoading()
                content.streakData?.also { streakData ->
                    if (streakData.popupState != 0) {
                        context?.also {
                            if (dialog == null || dialog?.isShowing == false) {
                                dialog = StreakDialog(it, streakData)
                                dialog?.show()
                                worksheetVM.clearStreakState()
                            }
                        }
                    }
                }
            }
        }
        worksheetVM.liveGenerateState.observe(viewLifecycleOwner) { state ->
            lifecycleScope.launch {
                // Null or still-loading generate states are ignored, so the confirmation manager
                // stays open until a result arrives.
                if (state == null || state.isLoading) return@launch
                class2smartsManager?.dismiss()
                state.exception?.also {
                    // The inner cause is only read from ProcessApiResponseException; any other
                    // exception yields null and falls through to the error bar.
                    val realException = (it as? ProcessApiResponseException)?.realException
                    if (realException is InfluenceQuestionException) {
                        // For InfluenceQuestionException the list is refreshed and a dedicated
                        // error is shown whose action opens the generate screen.
                        updateWorksheet()
                        class2smartsManager?.showClassToSmartError(state.topicName) { openGenerateWorksheet() }
                    }
                    else {
                        popup = binding.errorBar.handlingError(it) { code ->
                            if (code == "300-06") {
                                EventBus.getDefault().post(LogoutEvent())
                            }
                        }
                    }
                    return@launch
                }
                // A successful state without a worksheetId does nothing.
                state.worksheet?.worksheetId?.also { worksheetId ->
                    openWorksheet(worksheetId)
                }
            }
        }
    }

    private fun initView() {
        // Without a context the dialogs stay null, and every later ?. call on them quietly does
        // nothing.
        context?.also {
            loadingDialog = LoadingGbDialog(it)
            class2smartsManager = Class2SmartDialogManager(it)
        }
    }

    private fun initViewEvent() {
        // Pull-to-refresh sets the need-update flag before syncing, the same sequence
        // updateWorksheet uses.
        binding.swipe.setOnRefreshListener {
            worksheetVM.setIsNeedUpdate(true)
            worksheetVM.sync()
        }
        binding.worksheetLayout.addOnWorksheetListener(object : OnWorksheetListener {
            override fun onTodayStreakClicked() {
                lifecycleScope.launch {
                    loadingDialog?.show()
                    // The loading dialog stays up for at least 600 ms before the lookup starts.
                    delay(600)
                    try {
                        val streak = worksheetVM.getLastUnFinishWorksheet()
                        // A null result means there is no unfinished worksheet, so the dialog just
                        // closes and nothing opens.
                        if (streak == null) {
                            loadingDialog?.dismiss()
                            return@launch
                        }
                        loadingDialog?.dismiss()
                        binding.errorBar.hideError()
                        // Unlike list taps, this passes the streak's subjectId to
                        // QuestionActivity.
                        openWorksheet(streak.worksheetId, streak.subjectId)
                    } catch (e: Exception) {
                        loadingDialog?.dismiss()
                        popup = binding.errorBar.handlingError(e) { code ->
                            if (code == "300-06") {
                                EventBus.getDefault().post(LogoutEvent())
                            }
                        }
                    }
                }
            }

            override fun onCreateWorksheetClick() = openGenerateWorksheet()

            override fun onGenerateClicked(wsItem: WorksheetEntity) {
                // Generation starts only after the user confirms; its outcome comes back through
                // liveGenerateState.
                class2smartsManager?.showSmartConfirmation(wsItem.name, "1") {
                    worksheetVM.generateWs(wsItem)
                }
            }

            override fun onCompleteWorksheetClicked(wsItem: WorksheetEntity) {
                context?.let {
                    // A missing worksheetId is passed on as an empty string, and the same applies
                    // to the active and mock-exam taps.
                    CompleteQuestionActivity.instantiate(it, wsItem.worksheetId ?: "", isForceSync = true)
                }
            }

            override fun onActiveWorksheetClicked(wsItem: WorksheetEntity) {
                openWorksheet(wsItem.worksheetId ?: "")
            }

            override fun onRenameWorksheet(worksheet: WorksheetEntity) {
                context?.also { context ->
                    dialog = RenameWorksheetDialog(context, worksheet) { item, newName ->
                        lifecycleScope.launch {
                            // Nothing in this callback hides the loading dialog; it is hidden by
                            // the liveContent observer once content is no longer loading.
                            loadingDialog?.show()
                            delay(600)
                            worksheetVM.renameWorksheet(
                                worksheetId = item.worksheetId ?: "",
                                name = newName
                            )
                        }
                    }
                    dialog?.show()
                }
            }

            override fun onMockExamWorkSheetClicked(wsItem: WorksheetEntity) {
                openMockExam(wsItem.worksheetId ?: "")
            }
        })
    }

    private fun openMockExam(worksheetId: String, subjectId: String? = null) {
        context?.let {
            MockExamWaitingRoomActivity.instantiate(it, worksheetId, subjectId)
        }
    }

    private fun openGenerateWorksheet() {
        context?.also {
            startActivity(Intent(it, SelectWorksheetTypeActivity::class.java))
        }
    }

    private fun openWorksheet(worksheetId: String, subjectId: String? = null) {
        context?.also {
            QuestionActivity.instantiate(it, worksheetId, subjectId)
        }

    }

    fun calculate() {
        binding.worksheetLayout.calculate()
    }

    /**
     * Sticky delivery lets a tab event posted before onStart reach this fragment once it
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onChangeTab(event: WorkSheetChangeTabEvent) {
        if (event.isActiveTab) {
            binding.worksheetLayout.onActiveTabClicked()
        }
        else {
            // Switching to completed/expired forces a fresh sync before the layout switches tabs.
            updateWorksheet()
            binding.worksheetLayout.onCompletedExpiredTabClicked()
        }
        // Removing the sticky event stops it from being delivered again at the next registration.
        EventBus.getDefault().removeStickyEvent(event)
    }

    fun searchWorksheet(key: String) {
        // Searches from the host are dropped while the fragment is not visible.
        if (!isVisible) return
        // Pull-to-refresh is disabled while a search key is entered and enabled again when the key
        // is empty.
        binding.swipe.isEnabled = key.isEmpty()
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            worksheetVM.searchWorksheet(key)
            listener?.onSendSearchEvent(key)
        }
    }

    fun selectSubject(subject: RealmSubject?) {
        // A null subject or a detached fragment is ignored, so the view model and binding are
        // never touched in those cases.
        if (subject == null) return
        if (!isAdded) return
        worksheetVM.setSelectedSubject(subject.subjectId)
        subject.subjectId
        Timber.d("selectSubject")
        binding.worksheetLayout.setGenerateWorksheetStatus(subject, subject.subscription)
    }

    /**
     * Public entry for the host, and also used internally after tab switches and
     * influence-question errors.
     */
    fun updateWorksheet() {
        worksheetVM.setIsNeedUpdate(true)
        worksheetVM.sync()
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so tab events are only handled while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
