/*
 * Builds LessonVideoPlayerViewModelImpl from the log, catalog and pre/post quiz repository
 * implementations, all posting to GcServer's api with the same key and uid. Its config is set to
 * lesson 31, subject 2, level 5 and name Fractions before any call. Each test sets server.answer
 * first, drives the calls in the order the screen makes them, and checks the posted forms and the
 * resulting config or pop-up state.
 */
package com.belritec.student.genieclass.viewmodel.lessonvideoplayer

import android.app.Application
import com.belritec.android.testutil.goOnline
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.genieclass.datastore.catalog.GenieClassCatalogRemoteDataStoreImpl
import com.belritec.student.genieclass.datastore.log.LogRemoteDataStoreImpl
import com.belritec.student.genieclass.datastore.prepostquiz.PrePostQuizRemoteDataStoreImpl
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepositoryImpl
import com.belritec.student.genieclass.repository.log.LogRepositoryImpl
import com.belritec.student.genieclass.repository.prepostquiz.PrePostQuizRepositoryImpl
import com.belritec.student.genieclass.testutil.GcServer
import com.belritec.student.genieclass.testutil.awaitMain
import com.belritec.android.testutil.fake
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModel.PrePostQuizData
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The recorded-lesson player: its watch logs, the topics covered and the post-quiz pop-up, over
 * the real repositories and GenieClassAPI.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonVideoPlayerViewModelImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit 4 makes a new instance per test, so each test has its own server and request record.
     */
    private val server = GcServer()

    @After
    fun tearDown() = server.shutdown()

    private fun player(): LessonVideoPlayerViewModelImpl {
        // The application is put online before ConnectionUtil is made from it and shared by all
        // three repositories.
        app.goOnline()
        val util = ConnectionUtil(app)
        // config is replaced by a copy with the lesson fields set, keeping its other values.
        return LessonVideoPlayerViewModelImpl(
            LogRepositoryImpl(util, LogRemoteDataStoreImpl("key", "uid", "user-1", server.api, FirebaseDatabase.getInstance())),
            GenieClassCatalogRepositoryImpl(GenieClassCatalogRemoteDataStoreImpl(server.api, "key", "uid"), util),
            PrePostQuizRepositoryImpl(util, PrePostQuizRemoteDataStoreImpl("key", "uid", server.api)),
            fake()
        ).apply { config = config.copy(lessonId = "31", subjectId = "2", levelId = "5", lessonName = "Fractions") }
    }

    @Test
    fun watchingARecordedLessonLogsItsStartThenTheTimeWatchedAndHowFarItGot() {
        // Only lesson_detail gets a reply. Knowledge m points at topic z, which is not among
        // lesson_plan_topics.
        server.answer = { path, _ ->
            if (path != "v2/online_lesson/lesson_detail/json") null else """{"error":false,"data":{"online_lesson_id":"31",
                "lesson_plan_topics":[{"id":"a","name":"Fractions"}],
                "lesson_plan_knowledges":[{"id":"k","name":"Halves","topic_id":"a"},{"id":"m","name":"Money","topic_id":"z"}]}}"""
        }
        val viewModel = player()

        // As the screen opens: the start log, then the topics covered.
        viewModel.logStartWatchRecordedLesson()
        viewModel.getTopicsSubtopicsCovered()
        awaitMain { viewModel.uiState.value!!.eligibleToRenderTopicsSubtopicsCovered }
        // On leaving after 90 s, at 30 s of a 120 s video.
        viewModel.logWatchRecordedLesson(1_000_000, 1_090_000, 120_000, 30_000)
        awaitMain { server.sent("v2/online_lesson/log_activity/json").isNotEmpty() }

        assertEquals(listOf("online_lesson_id=31"), server.sent("v2/online_lesson/initiate_rewatch_log/json"))
        // Subtopics are grouped under their topic's name: Halves under Fractions, while Money is
        // dropped because its topic z is not listed.
        assertEquals(hashMapOf("Fractions" to listOf("Halves")), viewModel.config.topicsSubtopics)
        assertEquals(listOf("mode=3&online_lesson_id=31&duration=90000&last_watched_second=30&watch_percentage=25"),
            server.sent("v2/online_lesson/log_activity/json"))
    }

    @Test
    fun thePostQuizPopUpOffersTheQuizUntilEveryAnswerIsInAndSaysWhenItHasEnded() {
        // Every path returns a single question marked submitted, so no answer is outstanding.
        server.answer = { _, _ -> """{"error":false,"data":[{"lesson_plan_question_id":"q1","submitted":"1"}]}""" }
        val viewModel = player()

        viewModel.checkOnPrePostQuizStatus()
        awaitMain { viewModel.uiPrepostPopUpState.value!!.chosenQuizData != null }

        val done = viewModel.uiPrepostPopUpState.value!!
        // With every question submitted the completed pop-up shows; the quiz type is 3 and goes
        // out as question_type=3.
        assertEquals(true, done.isShowingQuizHasCompletedPopUp)
        assertEquals(PrePostQuizData("2", "5", "31", "Fractions", 3, 1), done.chosenQuizData)
        assertEquals(listOf("online_lesson_id=31&subject_id=2&question_type=3"), server.sent("v2/online_lesson/get_quiz_questions/json"))

        // Clearing lets the next wait observe a fresh chosenQuizData instead of the one above.
        viewModel.clearUiPrePostQuizState()
        // This error must end as the post-quiz ended pop-up, with no getPrepostError and loading
        // off.
        server.answer = { _, _ -> """{"error":true,"error_code":"011-09"}""" }
        viewModel.checkOnPrePostQuizStatus()
        awaitMain { viewModel.uiPrepostPopUpState.value!!.chosenQuizData != null }

        assertEquals(true, viewModel.uiPrepostPopUpState.value!!.isShowingPostQuizHasEndedPopUp)
        assertTrue(viewModel.errorState.value!!.getPrepostError == null && !viewModel.uiState.value!!.isLoading)
    }
}
