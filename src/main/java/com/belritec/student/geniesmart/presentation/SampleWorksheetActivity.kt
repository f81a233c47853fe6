/*
 * Hosts a two-tab screen, worksheet and progress, with a toolbar for choosing a subject and
 * searching, and a bottom navigation that switches tabs or logs out. On creation it injects the
 * view model factory, asks the view model to load subject subscriptions, and wires the observer
 * and listeners. Each subject state refreshes the toolbar and pushes the selected subject into the
 * bottom menu and the worksheet tab. Tabs are switched by hide, show and add transactions keyed by
 * the menu id string, and the visible tab is tracked in mSelectedTabId. While started, the
 * activity receives sticky EventBus events on the main thread, acts on each one and removes it so
 * it is handled once.
 */
package com.belritec.student.geniesmart.presentation

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.R
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.listener.OnMainToolbarListener
import com.belritec.student.core.view.BottomNavigation
import com.belritec.student.geniesmart.data.store.remote.model.AfterSubmitEvent
import com.belritec.student.geniesmart.data.store.remote.model.CompletionEvent
import com.belritec.student.geniesmart.data.store.remote.model.GenerateWorksheetEvent
import com.belritec.student.geniesmart.data.store.remote.model.SyncSubscriptionEvent
import com.belritec.student.geniesmart.data.store.remote.model.TeacherChatEvent
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeItemPopup
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupData
import com.belritec.student.geniesmart.databinding.ActivitySampleWorksheetBinding
import com.belritec.student.geniesmart.di.GenieSmartDaggerWrapper
import com.belritec.student.geniesmart.presentation.badges.BadgesActivity
import com.belritec.student.geniesmart.presentation.badges.dialog.BadgePopupDialog
import com.belritec.student.geniesmart.presentation.complete.CompleteQuestionActivity
import com.belritec.student.geniesmart.presentation.progress.ProgressFragment
import com.belritec.student.geniesmart.presentation.question.QuestionActivity
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetFragment
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SampleWorksheetActivity : CoreBaseActivity() {

    private lateinit var binding: ActivitySampleWorksheetBinding
    /**
     * Set by the injection in onCreate, which runs before anything reads sampleVM, since the
     * viewModels delegate reads this factory on first access.
     */
    @Inject lateinit var vmFactory: ViewModelProvider.Factory
    private val sampleVM: SampleViewModel by viewModels { vmFactory }
    /**
     * Each tab fragment instance is kept for the activity's life and added to the manager at most
     * once, under its tab tag. A fragment restored under that tag is reused as the instance.
     */
    private val worksheet by lazy {
        supportFragmentManager.findFragmentByTag(R.id.menu_worksheet.toString()) as? WorksheetFragment
            ?: WorksheetFragment()
    }
    private val progressFragment by lazy {
        supportFragmentManager.findFragmentByTag(R.id.menu_genie.toString()) as? ProgressFragment
            ?: ProgressFragment()
    }
    /**
     * Holds the most recent badge popup and is replaced on every AfterSubmitEvent.
     */
    private var mBadgesDialog: BadgePopupDialog? = null
    /**
     * String form of the menu id of the tab on screen; it stays empty until the first open call,
     * so toolbar subject picks reach no tab before then.
     */
    private var mSelectedTabId: String = ""

    /**
     * Reads the latest subscription state, and is null before the first emission or when no
     * subject is selected.
     */
    private val mSelectedSubject
        get() = sampleVM.uiSubjectSubscription.value?.selectedSubject

    private fun initData() {
        sampleVM.init()
    }

    private fun initEvent() {
        sampleVM.uiSubjectSubscription.observe(this) {
            // Null states are skipped.
            updateSubjectState(it ?: return@observe)
        }
        binding.toolbar.setListener(object: OnMainToolbarListener{
            override fun filterClicked() {
                progressFragment.showFilterClicked()
            }

            override fun search(key: String) {
                worksheet.searchWorksheet(key)
            }

            override fun selectSubject(realmSubject: RealmSubject) {
                // The view model is updated first so mSelectedSubject already holds this choice
                // when the user later switches tabs; only the visible tab is told directly.
                this@SampleWorksheetActivity.sampleVM.setSelectedSubject(realmSubject)

                if(mSelectedTabId == R.id.menu_worksheet.toString()) worksheet.selectSubject(realmSubject)
                else if(mSelectedTabId == R.id.menu_genie.toString()) progressFragment.selectSubject(realmSubject)
            }
        })
        binding.bottomNavigation.setOnBottomNavigationSelectedListener(object: BottomNavigation.OnBottomNavigationSelected{
            override fun onMenuSelected(menu: View) {
                when (menu.id) {
                    R.id.menu_worksheet -> {
                        // The current subject is passed on every selection, so a tab that was
                        // hidden during a subject change still catches up, possibly with null.
                        open(supportFragmentManager, worksheet)
                        worksheet.selectSubject(mSelectedSubject)
                    }

                    R.id.menu_genie -> {
                        open(supportFragmentManager, progressFragment)
                        progressFragment.selectSubject(mSelectedSubject)
                    }

                    // Logout runs in lifecycleScope, and finish waits one second after it returns;
                    // the coroutine is cancelled if the activity is destroyed first.
                    R.id.menu_account -> lifecycleScope.launch {
                        this@SampleWorksheetActivity.sampleVM.logout()
                        delay(1000)
                        finish()
                    }
                }
            }
        })
    }

    /**
     * The selected subject rebuilds the bottom menu and reaches the worksheet tab whichever tab is
     * visible; a null selection only updates the toolbar.
     */
    private fun updateSubjectState(state: SampleViewModel.SubjectSubscriptionState){
        binding.toolbar.setContent(state.selectedSubject, state.subjects)
        binding.toolbar.checkLoading(state.isLoading)

        state.selectedSubject?.let {
            binding.bottomNavigation.setDynamicMenu(it, true)
            worksheet.selectSubject(it)
        }

    }

    private fun initView(){
        binding.toolbar.showWorksheetPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySampleWorksheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initData, because sampleVM depends on vmFactory.
        GenieSmartDaggerWrapper.getInstance(application).genieSmartComponent.sampleComponent()
            .create().inject(this)
        initData()
        initEvent()
        initView()

    }

    override fun onStart() {
        super.onStart()
        // Sticky events posted while the activity was stopped are delivered when it registers here
        // on the next start.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGenerateState(event: GenerateWorksheetEvent) {
        QuestionActivity.instantiate(this, event.worksheetId, event.subjectId)
        // Removing the sticky event stops it from being delivered again at the next registration
        // in onStart.
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCompletionWorksheet(event: CompletionEvent){
        CompleteQuestionActivity.instantiate(this, event.worksheetId, event.subjectId, true)
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAfterSubmitEvent(event: AfterSubmitEvent) {
        // The worksheet list is refreshed first, and then a badge popup is shown with two fixed
        // items whose ids are 9 and 10; the dialog callback opens BadgesActivity with its
        // argument.
        worksheet.updateWorksheet()
        mBadgesDialog = BadgePopupDialog(this) {
            BadgesActivity.instantiate(this, it)
        }
        mBadgesDialog?.show(BadgePopupData().also {
            it.badgeItems = arrayListOf(
                BadgeItemPopup().also {
                    it.badgesId = 9
                    it.level = 1
                    it.name = "Sample Name"
                },
                BadgeItemPopup().also {
                    it.badgesId = 10
                    it.level = 2
                    it.name = "Sample Name hehe"
                }
            )
        })
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTeacherChatEvent(event: TeacherChatEvent) {
        Toast.makeText(this, "Event bus trigger : $event", Toast.LENGTH_SHORT).show()
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSyncSubscription(event: SyncSubscriptionEvent) {
        // Reloads the subscription state, which reaches updateSubjectState through the observer in
        // initEvent.
        sampleVM.init()
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * The tag comes from the navigation's selected id, not from the fragment, so the fragment is
     * used only when no fragment holds that tag yet. Example: the first worksheet pick finds
     * nothing to hide and adds the worksheet; picking genie hides the worksheet and adds progress;
     * picking worksheet again hides progress and shows the existing worksheet.
     */
    fun open(fragmentManager: FragmentManager, fragment: Fragment) {
        val selected = binding.bottomNavigation.getSelectedItemId().toString()
        // Reselecting the tab already on screen does nothing.
        if (mSelectedTabId == selected) return

        // The tab that was selected before is looked up by its tag and hidden in its own
        // transaction.
        val last = fragmentManager.findFragmentByTag(binding.bottomNavigation.getLastSelectedItemId().toString())
        last?.run {
            fragmentManager.beginTransaction().hide(this).commit()
        }
        val current = fragmentManager.findFragmentByTag(selected)
        current?.run {
            fragmentManager.beginTransaction().show(this).commit()
        } ?: kotlin.run {
            fragmentManager.beginTransaction().add(binding.frame.id, fragment, selected)
                .commit()
        }
        mSelectedTabId = selected
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The worksheet fragment is asked to recalculate on every configuration change delivered
        // here, even while the progress tab is visible.
        worksheet.calculate()
    }
}
