package com.belritec.student.genieclass.fragment

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.adapter.CatalogPagerAdapter
import com.belritec.student.genieclass.adapter.RecordedLessonSectionAdapter.CardType
import com.belritec.student.genieclass.testutil.GcServer
import com.belritec.student.genieclass.testutil.awaitMain
import com.belritec.student.genieclass.testutil.serveCatalog
import com.belritec.student.genieclass.testutil.serveClassesTabs
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModel
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The classes tab as the main screen shows it: its live and recorded pages and the upgrade blocker, over the server's answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenieClassCatalogFragmentTest {

    /**
     * JUnit makes a new test instance for each method, so every test gets its own server and
     * request log.
     */
    private val server = GcServer()

    @After
    fun tearDown() = server.shutdown()

    /** The tab in an activity, once its live lessons are in. */
    private fun classesTab(): GenieClassCatalogFragment {
        // Loads the app theme before the fragment inflates, so the views can use its attributes.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .apply { setTheme(com.belritec.student.core.R.style.AppTheme) }
        // Must run before the fragment is added: the callback sets the view model factory when the
        // fragment attaches.
        server.serveClassesTabs(activity)
        val tab = GenieClassCatalogFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The first schedule request shows the tab has started loading its live lessons.
        awaitMain { server.sent("v2/online_lesson/schedule/json").isNotEmpty() }
        return tab
    }

    /**
     * The count of recorded cards that the pager adapter holds for one row type.
     */
    private fun GenieClassCatalogFragment.recordedCards(type: CardType) =
        (requireView().findViewById<ViewPager>(R.id.vp_lessons).adapter as CatalogPagerAdapter).getRecordedLessonData(type)

    /** Waits until the recorded lessons' load (its three rows) has ended. */
    private fun GenieClassCatalogFragment.awaitRecordedLessons() {
        // Built with the fragment and its own factory, so the provider returns the view model the
        // fragment already uses instead of making a new one.
        val state = ViewModelProvider(this, vmFactory)[GenieClassCatalogViewModel::class.java].uiState
        awaitMain { state.value!!.isFirstLoadingRecordedLessonData.not() }
    }

    private fun GenieClassCatalogFragment.pickRecordedTab() {
        // Tab index 1 is the recorded lessons page.
        requireView().findViewById<TabLayout>(R.id.tl_lessons).getTabAt(1)!!.view.performClick()
        awaitRecordedLessons()
    }

    @Test
    fun pickingTheRecordedTabLoadsItsMostRecentAndMostViewedLessons() {
        server.serveCatalog()
        val tab = classesTab()

        tab.pickRecordedTab()

        // serveCatalog answers section 0 with twelve lessons and section 1 with two; the rows are
        // expected to hold eight and two cards.
        assertEquals(8, tab.recordedCards(CardType.MostRecentLessonCards))
        assertEquals(2, tab.recordedCards(CardType.MostViewedLessonCards))
    }

    @Test
    fun theUpgradeBlockerOverLockedLessonsStaysAfterTheRecordedLessonsLoadAndAfterAPull() {
        // Every lesson comes back marked locked, which brings up the upgrade blocker.
        server.serveCatalog(locked = true)
        val tab = classesTab()
        val blocker = tab.requireView().findViewById<View>(R.id.layout_upgrade_subscription_blocker)
        // Waits for the first lessons, which are locked, to show the blocker.
        awaitMain { blocker.visibility == View.VISIBLE }

        tab.pickRecordedTab()
        assertEquals(View.VISIBLE, blocker.visibility)

        // Clearing the log leaves only the requests made by the pull.
        server.requests.clear()
        // What the pull-to-refresh listener calls
        GenieClassCatalogFragment.onSwipeRefresh(tab)
        tab.awaitRecordedLessons()
        // A pull reloads all three recorded rows, each a history request to the schedule endpoint.
        assertEquals(3, server.sent("v2/online_lesson/schedule/json").count { "type=history" in it })
        assertEquals(View.VISIBLE, blocker.visibility)
    }
}
