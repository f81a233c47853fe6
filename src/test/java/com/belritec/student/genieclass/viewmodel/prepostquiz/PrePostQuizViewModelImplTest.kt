/*
 * Drives the pre/post quiz view model and the quiz report view model through real repositories and
 * remote stores wired to a GcServer, whose answer lambda maps each request path to a canned JSON
 * body. The quiz helper marks the app online, installs the replies, builds the view model and sets
 * lesson 7, subject 2 and question type 2 in its config; these values then show up in the recorded
 * forms. Each test starts a request and waits with awaitMain until the state it checks has
 * changed, because results arrive after the request call returns. It then checks the LiveData
 * states and the form bodies the server recorded for each path.
 */
package com.belritec.student.genieclass.viewmodel.prepostquiz

import android.app.Application
import com.belritec.android.testutil.goOnline
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.genieclass.datastore.catalog.GenieClassCatalogRemoteDataStoreImpl
import com.belritec.student.genieclass.datastore.performancereport.PerformanceReportRemoteDataStoreImpl
import com.belritec.student.genieclass.datastore.prepostquiz.PrePostQuizRemoteDataStoreImpl
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepositoryImpl
import com.belritec.student.genieclass.repository.performancereport.PerformanceReportRepositoryImpl
import com.belritec.student.genieclass.repository.prepostquiz.PrePostQuizRepositoryImpl
import com.belritec.student.genieclass.testutil.GcServer
import com.belritec.student.genieclass.testutil.awaitMain
import com.belritec.android.testutil.fake
import com.belritec.student.genieclass.utils.LiveLessonUtils
import com.belritec.student.genieclass.viewmodel.quizreport.QuizReportViewModelImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The pre/post lesson quiz (questions, saved answers, the end banner with the concepts learnt) and
 * the quiz report, over the real repositories and GenieClassAPI.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrePostQuizViewModelImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GcServer()
    /**
     * One report serves both the end banner and the quiz report: the two concept titles become the
     * concept list, the pre-class quiz has 2 of 3 right and the post-class quiz has no questions
     * at all.
     */
    private val report = """{"error":false,"data":{"class_name":"Fractions","concept":[{"title":"Halves"},{"title":"Quarters"}],
        "preclass_quiz":{"correct":2,"question":3},"postclass_quiz":{"correct":0,"question":0}}}"""

    @After
    fun tearDown() = server.shutdown()

    /**
     * The questions argument is spliced unquoted into the reply's data field, so it must be a JSON
     * array; paths not listed get null from the lambda.
     */
    private fun quiz(questions: String): PrePostQuizViewModelImpl {
        app.goOnline()
        server.answer = { path, _ ->
            when (path) {
                "v2/online_lesson/get_quiz_questions/json" -> """{"error":false,"data":$questions}"""
                "v2/online_lesson/save_quiz_answer/json" -> """{"error":false,"data":{"completed":false,"bubbles":5}}"""
                "v2/online_lesson/get_performance_data/json" -> report
                else -> null
            }
        }
        val util = ConnectionUtil(app)
        // Config is replaced with a copy after construction but before any request, so the first
        // request already carries these ids.
        return PrePostQuizViewModelImpl(
            PrePostQuizRepositoryImpl(util, PrePostQuizRemoteDataStoreImpl("key", "uid", server.api)),
            GenieClassCatalogRepositoryImpl(GenieClassCatalogRemoteDataStoreImpl(server.api, "key", "uid"), util),
            PerformanceReportRepositoryImpl(PerformanceReportRemoteDataStoreImpl(server.api, "key", "uid"), util),
            fake(), LiveLessonUtils(), app, "user-1", "uid"
        ).apply { config = config.copy(onlineLessonId = "7", subjectId = "2", questionType = 2) }
    }

    @Test
    fun aStudentGetsTheNumberedQuestionsAndEachAnswerIsSavedWithItsTime() {
        // Only q1 is still unsubmitted, so the quiz stays open with the toolbar shown, unlike the
        // next test where its single question is already submitted.
        val viewModel = quiz("""[{"lesson_plan_question_id":"q1","submitted":"0"},{"lesson_plan_question_id":"q2","submitted":"1"}]""")

        // Called before the request so that startTime[0] holds a positive time stamp when it is
        // checked below.
        viewModel.resetAnswerTime()
        viewModel.requestGetPrePostQuiz()
        awaitMain { viewModel.quizState.value!!.quizQuestionsData.isNotEmpty() }

        val questions = viewModel.quizState.value!!.quizQuestionsData
        // Numbering follows list order from 1, not the question ids.
        assertEquals(listOf("1", "2"), questions.map { it.numbering })
        assertTrue(viewModel.uiState.value!!.isToolbarVisible)
        assertTrue(viewModel.answerTimeState.value!!.startTime[0] > 0)
        assertEquals(listOf("online_lesson_id=7&subject_id=2&question_type=2"), server.sent("v2/online_lesson/get_quiz_questions/json"))

        // The four arguments come back in the form below as submit=true, answer B for question q1
        // and answer_time 4200.
        viewModel.requestSubmitAnswer(true, "B", "q1", 4200)
        awaitMain { viewModel.quizState.value!!.saveAnswerData != null }

        assertEquals("B", viewModel.quizState.value!!.saveAnswerData!!.userAnswer)
        // The response names its question, so the screen stores the answer there whatever page is shown.
        assertEquals("q1", viewModel.quizState.value!!.saveAnswerData!!.lessonPlanQuestionId)
        assertEquals(5, viewModel.quizState.value!!.saveAnswerData!!.saveAnswerData.bubbles)
        assertEquals(listOf("""online_lesson_id=7&subject_id=2&submit=true&question_type=2&answers=[{"lesson_plan_question_id":"q1","answer":"B","answer_time":4200}]"""),
            server.sent("v2/online_lesson/save_quiz_answer/json"))
    }

    @Test
    fun aQuizAlreadySubmittedShowsTheEndBannerWithTheConceptsLearnt() {
        // With every question submitted, the view model asks for the performance report and shows
        // the end banner instead of the questions.
        val viewModel = quiz("""[{"lesson_plan_question_id":"q1","submitted":"1"}]""")

        viewModel.requestGetPrePostQuiz()
        awaitMain { viewModel.uiState.value!!.isEndQuizBannerVisible }

        assertEquals(listOf("Halves", "Quarters"), viewModel.quizState.value!!.conceptListData!!.concepts.map { it.title })
        assertFalse(viewModel.uiState.value!!.isToolbarVisible)
        assertNull(viewModel.errorState.value!!.errorGetConceptList)
        assertEquals(listOf("online_lesson_id=7"), server.sent("v2/online_lesson/get_performance_data/json"))
    }

    @Test
    fun theQuizReportScoresEachQuizAsARoundedPercentageAndAQuizWithoutQuestionsAsZero() {
        // Called only to mark the app online and install the replies; its quiz view model is
        // discarded.
        quiz("[]")
        val viewModel = QuizReportViewModelImpl(
            PerformanceReportRepositoryImpl(PerformanceReportRemoteDataStoreImpl(server.api, "key", "uid"), ConnectionUtil(app))
        )
        viewModel.config = viewModel.config.copy(onlineLessonId = "7")

        viewModel.getPerformanceReportData()
        awaitMain { viewModel.uiState.value!!.performanceReportData != null }

        val state = viewModel.uiState.value!!
        // 2 correct of 3 is 66.7%, rounded to 67; the post-class quiz has 0 questions and scores
        // 0.
        assertEquals(67, state.preScore)
        assertEquals(0, state.postScore)
        assertEquals(listOf("Halves", "Quarters"), state.listConcept)
        assertFalse(state.isLoading)
    }
}
