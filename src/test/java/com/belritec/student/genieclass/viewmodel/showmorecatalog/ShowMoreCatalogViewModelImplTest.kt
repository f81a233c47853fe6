/*
 * Checks the show-more view model's level filter and paged lesson list against a GcServer whose
 * schedule reply echoes the level_id sent in the form, so each shown lesson id tells which level
 * the page was fetched for. The shown helper waits for the view model to expose a pager, collects
 * it into a real ShowMoreCatalogAdapter on a main-thread scope and reads the adapter's snapshot
 * once it has items. A level change takes three calls in order: set the filter, refreshUiState,
 * then requestGetLessonData. Collections left running on the scope end when tearDown cancels it.
 */
package com.belritec.student.genieclass.viewmodel.showmorecatalog

import android.app.Application
import androidx.paging.PagingData
import com.belritec.android.testutil.goOnline
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.genieclass.adapter.ShowMoreCatalogAdapter
import com.belritec.student.genieclass.datastore.catalog.GenieClassCatalogRemoteDataStoreImpl
import com.belritec.student.genieclass.datastore.catalog.GenieClassScheduleSource
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepositoryImpl
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.testutil.GcServer
import com.belritec.student.genieclass.testutil.awaitMain
import com.belritec.android.testutil.fake
import com.belritec.student.genieclass.utils.LiveLessonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The "show more" list of a subject's recorded lessons: level filters and the paged lessons, shown
 * by the screen's own paging adapter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShowMoreCatalogViewModelImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GcServer()
    /**
     * Main dispatcher so that submitData runs on the main thread; collectLatest never completes by
     * itself, so only cancelling this scope stops it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
    }

    /** The lesson ids the adapter shows once the view model's current pager has loaded. */
    @Suppress("UNCHECKED_CAST")
    private fun shown(viewModel: ShowMoreCatalogViewModelImpl): List<String?> {
        awaitMain { viewModel.uiState.value?.lessonData != null }
        // A new adapter per call, so items from an earlier pager cannot appear in this snapshot.
        val adapter = ShowMoreCatalogAdapter(false)
        scope.launch { viewModel.uiState.value!!.lessonData!!.collectLatest { adapter.submitData(it as PagingData<ClassSchedule>) } }
        awaitMain { adapter.itemCount > 0 }
        return adapter.snapshot().items.map { it.onlineLessonId }
    }

    @Test
    fun aSubjectsRecordedLessonsArePagedForTheChosenLevelAndAnotherLevelReloadsThem() {
        app.goOnline()
        server.answer = { path, form ->
            when (path) {
                "v2/online_lesson/get_level_filter/json" -> """{"error":false,"data":["3","4"]}"""
                "v2/online_lesson/schedule/json" -> """{"error":false,"data":[{"online_lesson_id":"${form.substringAfter("level_id=").substringBefore("&")}-1","date_time":"2024-05-01 10:00:00"}]}"""
                else -> null
            }
        }
        val repo = GenieClassCatalogRepositoryImpl(GenieClassCatalogRemoteDataStoreImpl(server.api, "key", "uid"), ConnectionUtil(app))
        val viewModel = ShowMoreCatalogViewModelImpl(
            app, repo, GenieClassScheduleSource(app, repo, LiveLessonUtils()), fake(), fake(), LiveLessonUtils(),
            server.growthBook(), "user-1", "4"
        )
        // The combined value 3,4 selects both levels; section 1 is passed through to the schedule
        // form.
        viewModel.config = viewModel.config.copy(selectedSubjectId = "2", selectedLevelId = "3,4", section = 1)

        viewModel.loadData()

        assertEquals(listOf("3,4-1"), shown(viewModel))
        val levels = viewModel.uiLevelFilterState.value!!
        // The combined level comes first, then each id from the filter reply in its order; the
        // configured 3,4 is the selected one.
        assertEquals(listOf("3,4", "3", "4"), levels.listLevelData.map { it.levelId })
        assertEquals("3,4", levels.selectedLevel!!.levelId)
        // The first request asks for page 0 with limit 25 and type=history.
        assertEquals("level_id=3,4&subject_id=2&limit=25&load_page=0&type=history&shorten=false&section=1",
            server.sent("v2/online_lesson/schedule/json").single())

        // The screen's level filter: select, clear the list, ask for the lessons again.
        viewModel.setSelectedLevelFilter(levels.listLevelData[1])
        viewModel.refreshUiState()
        viewModel.requestGetLessonData()

        // listLevelData[1] is level 3, so the echoed id becomes 3-1.
        assertEquals(listOf("3-1"), shown(viewModel))
        // last(), because the first schedule request is still in the server's log.
        assertTrue(server.sent("v2/online_lesson/schedule/json").last().startsWith("level_id=3&"))
    }

    @Test
    fun refreshingTheListLoadsTheLessonsAgain() {
        app.goOnline()
        // Read by the reply lambda when each request arrives, so changing it later changes what
        // the next load returns.
        var lesson = "L-1"
        server.answer = { path, form ->
            if (path == "v2/online_lesson/schedule/json" && "load_page=0" in form) """{"error":false,"data":[{"online_lesson_id":"$lesson","date_time":"2024-05-01 10:00:00"}]}""" else null
        }
        val repo = GenieClassCatalogRepositoryImpl(GenieClassCatalogRemoteDataStoreImpl(server.api, "key", "uid"), ConnectionUtil(app))
        val viewModel = ShowMoreCatalogViewModelImpl(
            app, repo, GenieClassScheduleSource(app, repo, LiveLessonUtils()), fake(), fake(), LiveLessonUtils(),
            server.growthBook(), "user-1", "4"
        )
        // No loadData here: requestGetLessonData alone is enough to build the pager.
        viewModel.config = viewModel.config.copy(selectedSubjectId = "2", selectedLevelId = "4")
        viewModel.requestGetLessonData()
        awaitMain { viewModel.uiState.value?.lessonData != null }
        val adapter = ShowMoreCatalogAdapter(false)
        @Suppress("UNCHECKED_CAST")
        scope.launch { viewModel.uiState.value!!.lessonData!!.collectLatest { adapter.submitData(it as PagingData<ClassSchedule>) } }
        awaitMain { adapter.itemCount > 0 }
        // Changed after the first page is shown, so only a reload can bring L-2.
        lesson = "L-2"

        // The screen's pull to refresh.
        adapter.refresh()

        awaitMain { adapter.snapshot().items.firstOrNull()?.onlineLessonId == "L-2" }
        assertEquals(listOf("L-2"), adapter.snapshot().items.map { it.onlineLessonId })
    }
}
