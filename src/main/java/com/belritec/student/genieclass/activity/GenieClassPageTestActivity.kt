/*
 * Shows one catalog fragment under a toolbar and bottom navigation, driven by the subject state of
 * a view model. onCreate inflates the layout and injects the factory, then starts the view model,
 * wires the listeners and sets the first toolbar and navigation state. Each emitted subject state
 * refreshes the toolbar, the dynamic menu and the fragment content. mSelectedTabId holds the tab
 * whose fragment is showing, so re-selecting it adds nothing.
 */
package com.belritec.student.genieclass.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.belritec.student.core.R
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.listener.OnMainToolbarListener
import com.belritec.student.core.view.BottomNavigation
import com.belritec.student.genieclass.databinding.ActivityGenieClassFragmentBinding
import com.belritec.student.genieclass.di.GenieClassDaggerWrapper
import com.belritec.student.genieclass.fragment.GenieClassCatalogFragment
import com.belritec.student.genieclass.viewmodel.sample.TestCatalogViewModel
import javax.inject.Inject

class GenieClassPageTestActivity : CoreBaseActivity() {
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Created on first access from vmFactory, so it must not be read before injection sets the
     * lateinit factory.
     */
    private val sampleVM: TestCatalogViewModel by viewModels { vmFactory }
    private lateinit var binding: ActivityGenieClassFragmentBinding
    /**
     * A single instance, built with the activity, is both added on the worksheet tab and sent
     * every content update.
     */
    private val fragment: GenieClassCatalogFragment = GenieClassCatalogFragment.newInstance()
    /**
     * Empty until open runs, then the selected item id as text, which is also the fragment tag.
     */
    private var mSelectedTabId = ""

    /**
     * Null before the first emission or when the state has no selected subject.
     */
    private val mSelectedSubject: RealmSubject?
        get() = sampleVM.uiSubjectSubscription.value?.selectedSubject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenieClassFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before initData, whose first use of sampleVM reads vmFactory.
        GenieClassDaggerWrapper.getInstance(application).gcComponent
            .testCatalogComponent().create().inject(this)
        initData()
        initEvent()
        initView()
    }

    private fun initData() {
        sampleVM.init()
    }

    private fun initEvent() {
        sampleVM.uiSubjectSubscription.observe(this) { liveSubjectList ->
            binding.toolbar.apply {
                setContent(liveSubjectList.selectedSubject, liveSubjectList.subjects)
                checkLoading(liveSubjectList.isLoading)
            }
            // A null subject leaves the menu and fragment as they are, and a null subjectId is
            // sent as an empty string.
            liveSubjectList.selectedSubject?.let { subject ->
                binding.bottomNavigation.setDynamicMenu(subject, true)
                fragment.updateContentAfterChangingSubject(subject.subjectId.orEmpty())
            }
        }

        binding.toolbar.setListener(object : OnMainToolbarListener {
            override fun filterClicked() {
                fragment.handleLevelTopicFilterBottomSheet()
            }

            override fun search(key: String) {}

            override fun customIconClicked() {
                fragment.openViewFullSchedule()
            }

            override fun selectSubject(realmSubject: RealmSubject) {
                sampleVM.setSelectedSubject(realmSubject)
                // The id is turned into text because mSelectedTabId stores ids as strings.
                if (mSelectedTabId == R.id.menu_worksheet.toString()) {
                    fragment.updateContentAfterChangingSubject(realmSubject.subjectId)
                }
            }
        })

        binding.bottomNavigation.setOnBottomNavigationSelectedListener(object : BottomNavigation.OnBottomNavigationSelected {
            override fun onMenuSelected(menu: View) {
                if (menu.id == R.id.menu_worksheet) {
                    // open may return early on a tab already shown, but the subject update below
                    // still runs.
                    supportFragmentManager.open(fragment)
                    mSelectedSubject?.subjectId?.let { subjectId ->
                        fragment.updateContentAfterChangingSubject(subjectId)
                    }
                }
            }
        })
    }

    private fun initView() {
        binding.toolbar.showClassPage()
        binding.bottomNavigation.selectGenieSmart()
    }

    // Hides the previously selected tab's fragment, then shows or adds the fragment for the selected tab.
    fun FragmentManager.open(fragment: Fragment) {
        val selectedTabId = binding.bottomNavigation.getSelectedItemId().toString()
        if (mSelectedTabId == selectedTabId) return
        // The previous tab's fragment is found by its tag, the last selected item id, and hidden.
        val lastFragment = findFragmentByTag(binding.bottomNavigation.getLastSelectedItemId().toString())
        lastFragment?.let {
            beginTransaction().hide(it).commit()
        }
        val currentFragment = findFragmentByTag(selectedTabId)
        if (currentFragment != null) {
            beginTransaction().show(currentFragment).commit()
        } else {
            // Tagged with the tab id so later selections find it and show it instead of adding it
            // again.
            beginTransaction().add(binding.frame.id, fragment, selectedTabId).commit()
        }
        mSelectedTabId = selectedTabId
    }
}
