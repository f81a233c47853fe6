/*
 * Drives the lesson catalog view model against GcServer. Its answer lambda maps a request path and
 * form body to a JSON reply, and its sent call returns the form bodies posted to a path. Each test
 * primes replies with serveCatalog or a custom answer, builds the view model through catalog(),
 * which waits for the first live-lesson load, then calls public methods and asserts both the
 * LiveData states and the exact forms sent. The two tests that replace a single reply keep the
 * previous lambda as catalogAnswer and delegate every other path to it, so the startup filter
 * requests still get catalog replies.
 */
package com.belritec.student.genieclass.viewmodel.catalog

import android.app.Application
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.testutil.GcServer
import com.belritec.student.genieclass.testutil.awaitMain
import com.belritec.student.genieclass.testutil.catalogViewModel
import com.belritec.student.genieclass.testutil.serveCatalog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The lesson catalog tab (live and recorded lessons, level and topic filters, the pre/post quiz
 * pop-up) through the view model over the real repository, data store and GenieClassAPI.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenieClassCatalogViewModelImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit 4 creates a new instance of the test class for each test method, so every test gets
     * its own GcServer with an empty request record.
     */
    private val server = GcServer()

    /**
     * Runs after every test, including failing ones, so no server outlives the test that made it.
     */
    @After
    fun tearDown() = server.shutdown()

    /**
     * No load method is called before the startup requests are checked, so building the view model
     * starts the first load. This returns only once isFirstLoadingLiveLessonData is false; a
     * still-null uiState keeps it waiting because null == false is false. Any custom reply must be
     * set in server.answer before this is called.
     */
    private fun catalog(): GenieClassCatalogViewModelImpl {
        val viewModel = server.catalogViewModel(app)
        awaitMain { viewModel.uiState.value?.isFirstLoadingLiveLessonData == false }
        return viewModel
    }

    /**
     * The !! makes a null list fail the test at once instead of being compared as empty.
     */
    private fun ids(list: List<ClassSchedule>?) = list!!.map { it.onlineLessonId }

    @Test
    fun openingTheCatalogLoadsLevelAndTopicFiltersThenTheUpcomingLessons() {
        server.serveCatalog()
        val viewModel = catalog()

        val levels = viewModel.uiLevelFiltersState.value!!
        // The combined "3,4" entry comes first and "4" is preselected; the first schedule request
        // below uses it as level_id.
        assertEquals(listOf("3,4", "3", "4"), levels.listLevelData!!.map { it.levelId })
        assertEquals("4", levels.selectedLevel!!.levelId)
        assertTrue(levels.isLevelFilterEligible)
        assertEquals(listOf("all_topics", "t1", "t2"), viewModel.uiTopicFiltersState.value!!.listTopics!!.map { it.topicId })
        assertEquals(listOf("1", "2"), ids(viewModel.uiLiveLessonState.value!!.liveLessonsData))
        // The first page asks for limit 10 from load_page 0 and carries no topic_id while
        // all_topics is selected, unlike the topic_id=t1 suffix after a topic is applied.
        assertEquals(listOf("level_id=4&subject_id=2&limit=10&load_page=0&type=upcoming&shorten=false"),
            server.sent("v2/online_lesson/schedule/json"))
        assertEquals(listOf("subject_id=2&student_level=4"), server.sent("v2/online_lesson/get_level_filter/json"))
    }

    @Test
    fun aClassStartingInAnHourShowsThatHour() {
        server.serveCatalog()
        val catalogAnswer = server.answer
        // The main API writes a class's start in Singapore time
        val start = (System.currentTimeMillis() / 3_600_000 + 1) * 3_600_000
        // The pattern has no zone field, so the dateAndTime assertion holds only if the view model
        // parses the string back as Singapore time.
        val at = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("Asia/Singapore") }.format(Date(start))
        // Overrides only the upcoming-schedule reply; every other path, including the filter calls
        // catalog() waits on, goes to the saved catalog answer.
        server.answer = { path, form ->
            if (path == "v2/online_lesson/schedule/json" && "type=upcoming" in form)
                """{"error":false,"data":[{"online_lesson_id":"505","topic":"Fractions","level_id":4,"date_time":"$at","duration":"60"}]}"""
            else catalogAnswer(path, form)
        }

        // single() also fails if any lesson besides 505 is listed.
        val lesson = catalog().uiLiveLessonState.value!!.liveLessonsData!!.single()

        assertEquals(start, lesson.dateAndTime!!.time)
        // The label must end with ", " plus the start in the JVM default zone as h:mm a
        // upper-cased, e.g. ", 11:00 AM". The label is passed as the assertion message so a
        // mismatch shows it.
        assertTrue(lesson.liveTimeLabel!!, lesson.liveTimeLabel!!.endsWith(", " + SimpleDateFormat("h:mm a").format(Date(start)).uppercase()))
    }

    @Test
    fun aClassWithoutAStartTimeIsStillListed() {
        server.serveCatalog()
        val catalogAnswer = server.answer
        // The reply has no date_time at all; the lesson must still be listed rather than dropped
        // or failing the load.
        server.answer = { path, form ->
            if (path == "v2/online_lesson/schedule/json" && "type=upcoming" in form)
                """{"error":false,"data":[{"online_lesson_id":"506","topic":"Area","level_id":4,"duration":"60"}]}"""
            else catalogAnswer(path, form)
        }

        assertEquals(listOf("506"), ids(catalog().uiLiveLessonState.value!!.liveLessonsData))
    }

    @Test
    fun theRecordedTabShowsTheRecentAndViewedRowsCappedAtEightAndOneRowPerTopicWithLessons() {
        server.serveCatalog()
        val viewModel = catalog()

        // Tab 1 is the recorded tab; the recorded rows are then loaded by getRecordedLessonData
        // and awaited on their own first-loading flag, not the live one.
        viewModel.setSelectedLessonTabType(1)
        viewModel.getRecordedLessonData(true)
        awaitMain { viewModel.uiState.value!!.isFirstLoadingRecordedLessonData.not() }

        val recent = viewModel.uiMostRecentRecordedLessonState.value!!
        // The recent row holds exactly eight lessons, 100 through 107, and still offers show-all.
        assertEquals((100..107).map { "$it" }, ids(recent.recordedData))
        assertTrue(recent.isShowAllEligible)
        assertTrue(recent.recordedData!!.all { it.classState == ClassSchedule.ClassState.FINISHED })
        val viewed = viewModel.uiMostViewedRecordedLessonState.value!!
        assertEquals(listOf("200", "201"), ids(viewed.recordedData))
        // Two viewed lessons do not offer show-all.
        assertFalse(viewed.isShowAllEligible)
        // t2 has no lessons, so only t1 gets a row; its 9 lessons offer "view all".
        val topics = viewModel.uiTopicRecordedLessonState.value!!
        assertEquals(listOf("t1"), topics.topicsData.map { it.topicId })
        assertTrue(topics.topicsData[0].isViewAllEligible)
        // single() also proves mapRecordedData has exactly one topic entry.
        assertEquals(listOf("300", "301", "302"), ids(topics.mapRecordedData!!.values.single()))
        val sent = server.sent("v2/online_lesson/schedule/json").filter { "type=history" in it }
        // Cutting everything up to shorten=false& compares only the trailing parameters: three
        // history requests, sections 0 and 1, and section 2 sent only for t1.
        assertEquals(listOf("section=0", "section=1", "section=2&topic_id=t1"), sent.map { it.substringAfter("shorten=false&") })
        assertFalse(viewModel.uiLoadingState.value!!.isLoadingRecordedLesson)
    }

    @Test
    fun applyingLevelAndTopicFiltersReloadsTheFirstPageOfLessonsForThem() {
        server.serveCatalog()
        val viewModel = catalog()
        // Index 1 is level "3" of "3,4", "3", "4", and index 1 of the topics is "t1", right after
        // all_topics.
        val level = viewModel.uiLevelFiltersState.value!!.listLevelData!![1]
        val topic = viewModel.uiTopicFiltersState.value!!.listTopics!![1]
        // Clearing the record leaves only the requests made by applying the filters.
        server.requests.clear()

        viewModel.refreshFiltersAndDataAfterApplyingFilters(level, topic)
        // The request check is needed because liveLessonsData is already non-null from the first
        // load, so that half alone would pass at once.
        awaitMain { server.sent("v2/online_lesson/schedule/json").isNotEmpty() && viewModel.uiLiveLessonState.value!!.liveLessonsData != null }

        assertEquals("t1", viewModel.uiTopicFiltersState.value!!.selectedTopic.topicId)
        // Applying the filters also reloads the topic list for level 3, with load_limit=0.
        assertEquals(listOf("level_id=3&subject_id=2&load_limit=0&load_page=0"), server.sent("v2/online_lesson/topics/json"))
        // The reload starts again at load_page 0 and appends topic_id=t1 after the fixed
        // parameters.
        assertEquals(listOf("level_id=3&subject_id=2&limit=10&load_page=0&type=upcoming&shorten=false&topic_id=t1"),
            server.sent("v2/online_lesson/schedule/json"))
        assertEquals(listOf("1", "2"), ids(viewModel.uiLiveLessonState.value!!.liveLessonsData))
    }

    @Test
    fun aFullPageOfLiveLessonsLetsTheNextPageAppendAndAShortPageEndsPaging() {
        // A first page of 10 equals the limit of 10 sent with each schedule request, so
        // hasNextPage is true.
        server.serveCatalog(firstLivePage = 10)
        val viewModel = catalog()
        assertTrue(viewModel.livePaginationState.value!!.hasNextPage)

        viewModel.loadMoreLiveLessonData()
        // The second page brings three more, 13 in all; being shorter than 10, it ends paging.
        awaitMain { viewModel.uiLiveLessonState.value!!.liveLessonsData!!.size == 13 }
        viewModel.loadMoreLiveLessonData()
        // Once paging has ended the third call must send nothing. The sleep and an always-true
        // awaitMain give any such request and its main-thread result time to land before the
        // asserts. The two load_page values checked below then prove no third page went out.
        Thread.sleep(300)
        awaitMain { true }

        assertEquals((1..13).map { "$it" }, ids(viewModel.uiLiveLessonState.value!!.liveLessonsData))
        assertFalse(viewModel.livePaginationState.value!!.hasNextPage)
        assertEquals(listOf("load_page=0", "load_page=1"),
            server.sent("v2/online_lesson/schedule/json").map { Regex("load_page=\\d+").find(it)!!.value })
    }

    @Test
    fun aReminderIsSetForTheSubjectsLessonAndARefusedOneIsReported() {
        server.serveCatalog()
        val viewModel = catalog()

        viewModel.requestSetReminder("1", 1)
        awaitMain { server.sent("v2/online_lesson/set_reminder_online_lesson/json").isNotEmpty() }
        assertEquals(listOf("subject_id=2&online_lesson_id=1&reminder_status=1"), server.sent("v2/online_lesson/set_reminder_online_lesson/json"))

        // Every path now answers with an error. The refused reminder reaches errorState as an
        // ApiExceptionGB whose response carries the returned code.
        server.answer = { _, _ -> """{"error":true,"error_code":"011-02"}""" }
        viewModel.requestSetReminder("1", 0)
        awaitMain { viewModel.errorState.value!!.setReminderError != null }
        assertEquals("011-02", (viewModel.errorState.value!!.setReminderError as ApiExceptionGB).response.errorCode)
    }

    @Test
    fun anExpiredSubscriptionOnTheLevelFilterShowsTheUpgradeBlocker() {
        // serveCatalog is not called here. The lambda replies only to the level-filter path and
        // returns null for every other path.
        server.answer = { path, _ ->
            if (path == "v2/online_lesson/get_level_filter/json") """{"error":true,"error_code":"011-01"}""" else null
        }
        // catalog() still returns, so the first load finishes even when the level-filter call
        // fails.
        val viewModel = catalog()

        val error = viewModel.errorState.value!!.expiredSubscriptionError as ApiExceptionGB
        assertEquals("011-01", error.response.errorCode)
        // The same failure both fills expiredSubscriptionError and raises the upgrade blocker in
        // uiState.
        assertTrue(viewModel.uiState.value!!.showUpgradeSubscriptionPlanBlocker)
    }

    @Test
    fun aQuizWithAnUnsubmittedQuestionOffersToStartAndAClosedQuizShowsItHasEnded() {
        server.serveCatalog()
        val viewModel = catalog()

        // The arguments are subject "2", lesson "7", lesson name, level "4" and quiz type 2.
        // PrePostQuizData holds them as subject, level, lesson, name, then quizType and one
        // further field. Type 2 is sent as question_type=2.
        viewModel.checkOnPrePostQuizStatus("2", "7", "P4 Fractions", "4", 2)
        awaitMain { viewModel.uiPrepostPopUpState.value!!.chosenQuizData != null }
        val open = viewModel.uiPrepostPopUpState.value!!
        assertEquals(true, open.isShowingStartQuizPopUp)
        assertEquals(GenieClassCatalogViewModel.PrePostQuizData("2", "4", "7", "P4 Fractions", 2, 2), open.chosenQuizData)
        assertEquals(listOf("online_lesson_id=7&subject_id=2&question_type=2"), server.sent("v2/online_lesson/get_quiz_questions/json"))

        // Clearing matters because the next wait is for chosenQuizData to be non-null again.
        viewModel.clearUiPrePostQuizState()
        server.answer = { _, _ -> """{"error":true,"error_code":"011-10"}""" }
        viewModel.checkOnPrePostQuizStatus("2", "7", "P4 Fractions", "4", 3)
        awaitMain { viewModel.uiPrepostPopUpState.value!!.chosenQuizData != null }
        val ended = viewModel.uiPrepostPopUpState.value!!
        assertEquals(true, ended.isShowingQuizHasEndedPopUp)
        // This error yields the ended pop-up with a PrePostQuizData holding only quizType 3 and
        // defaults elsewhere, and it is not reported in getPrepostDataError.
        assertEquals(GenieClassCatalogViewModel.PrePostQuizData(quizType = 3), ended.chosenQuizData)
        assertEquals(null, viewModel.errorState.value!!.getPrepostDataError)
    }

    @Test
    fun aLessonOpenedByItsIdGeneratesItsClassToSmartWorksheetAndAnUnsuitableOneKeepsTheRequest() {
        server.serveCatalog()
        val viewModel = catalog()
        // A var read inside the answer lambda, so setting it later changes the generate reply
        // without replacing answer.
        var generateCode = 1
        server.answer = { path, _ ->
            when (path) {
                "v2/online_lesson/lesson_detail/json" -> """{"error":false,"data":{"online_lesson_id":"55","topic":"fractions and decimals",
                    "level_id":5,"subject_ids":["2"],"date_time":"2024-05-01 10:00:00","duration":"60","generate_ws_mode":1,
                    "c2s_time_limit":"30","lesson_plan_topics":[{"id":"a","name":"fractions"}]}}"""
                "v2/student/generate_class_to_smart_worksheet" -> """{"error":false,"data":{"worksheet_id":42,"generate_code":$generateCode}}"""
                else -> null
            }
        }

        viewModel.getLessonDataForRedirectedLesson("55")
        awaitMain { viewModel.uiRedirectedLessonState.value!!.lessonData != null }
        assertFalse(viewModel.uiRedirectedLessonState.value!!.isLiveLessonData)
        val data = viewModel.uiRedirectedLessonState.value!!.lessonData!!.class2SmartData!!
        // The worksheet name is built from level_id 5 as "P5" plus the topic with each word
        // capitalised except "and".
        assertEquals("P5 Fractions and Decimals", data.worksheetName)

        viewModel.requestGenerateWsClass2Smart(data)
        awaitMain { viewModel.uiClass2SmartState.value!!.isFinishLoading }
        assertEquals("42", viewModel.uiClass2SmartState.value!!.data!!.generatedWsId)
        val form = server.sent("v2/student/generate_class_to_smart_worksheet").single()
        // Substring checks leave parameter order open; the topic id comes from lesson_plan_topics
        // and time_limit from c2s_time_limit.
        listOf("subject_id=2&", "worksheet_name=P5 Fractions and Decimals&", "lesson_plan_topics=a&", "online_lesson_id=55&", "time_limit=30")
            .forEach { assertTrue(form, it in form) }

        // Needed before the second request, because the following wait is on isFinishLoading,
        // which the first result already set.
        viewModel.clearClass2SmartState()
        generateCode = 2
        viewModel.requestGenerateWsClass2Smart(data)
        awaitMain { viewModel.uiClass2SmartState.value!!.isFinishLoading }
        val refused = viewModel.uiClass2SmartState.value!!
        // With generate_code 2 the state reports isRecsysError, leaves isGeneralError null and
        // keeps the request data.
        assertTrue(refused.isRecsysError && refused.isGeneralError == null)
        assertEquals(data, refused.data)
    }
}
