/*
 * Runs four flows of the main view model; a dependency a test does not use gets a fake with no
 * answer. Class-to-smart turns a lesson's detail into the request data. The banner test uses a
 * real MainRepositoryImpl over the app's preferences, so a status saved by one view model is read
 * by the next. The push test installs Play Services under Robolectric. The NPS test answers over
 * Retrofit from a MockWebServer. The JVM's uncaught-exception handler is saved when the test
 * object is built and restored after each test.
 */
package com.belritec.android.viewmodel.main

import android.app.Activity
import com.belritec.android.Start
import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.config.BelritecApplication
import com.belritec.android.datastore.campaignpopup.CampaignPopupLocalDataStoreImpl
import com.belritec.android.datastore.main.MainRemoteDataStoreImpl
import com.belritec.android.model.campaignpopup.BannerData
import com.belritec.android.model.response.api.ProfileData
import com.belritec.android.repository.main.MainRepositoryImpl
import com.belritec.android.repository.profile.ProfileRepository
import com.belritec.android.testutil.awaitMain
import com.belritec.android.testutil.fake
import com.belritec.android.testutil.goOnline
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.android.util.KotlinDateUtil
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.retrofit.model.LessonPlanTopics
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Class-to-smart on the main screen: the lesson's details become the worksheet request it confirms; the main
 * screen registers the device with its push token; the campaign banner shows until marked not to show again;
 * a student's profile asks for the NPS survey.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainViewModel2ImplTest {

    // Crashlytics, started with the default FirebaseApp, makes itself the JVM's default uncaught-exception handler
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    /**
     * Puts back the handler captured when the test object was built, so a handler installed during
     * one test does not carry into later ones.
     */
    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(jvmHandler)

    @Test
    fun aLessonsClassToSmartRequestCarriesItsSubjectIdsAndTopics() {
        // The lesson detail answer: subject_ids are the ids the worksheet is made in, subjects their names
        val lesson = ClassSchedule(onlineLessonId = "501", topic = "adding fractions", level = 5, subjectId = arrayListOf("1"),
            subjectIds = arrayListOf("Mathematics"), lessonPlanTopics = arrayListOf(LessonPlanTopics("101", "fractions", "101")))
        // Only the catalog fake answers, returning the lesson for getDetailLesson; every other
        // call gets null.
        val viewModel = MainViewModel2Impl(BelritecApplication(), fake(), fake(), fake(), fake(), fake(), fake(), fake(),
            fake<GenieClassCatalogRepository> { name, _ -> if (name == "getDetailLesson") lesson else null }, fake(), "1001", "5")

        viewModel.getClass2SmartData("1", "501")
        // Topic and request data are checked once the state reports isLoading true.
        awaitMain { viewModel.liveDataClass2SmartState.value?.isLoading == true }

        val state = viewModel.liveDataClass2SmartState.value!!
        // The lesson's topic is title-cased: "adding fractions" becomes "Adding Fractions".
        assertEquals("Adding Fractions", state.topic)
        // The values come from the lesson as follows. The subjectId list ["1"] gives subjectIds
        // "1". Topic id 101 gives lessonTopicIds "101". Level 5 and the topic give "Primary 5
        // adding fractions". The topic name "fractions" becomes "Fractions".
        assertEquals(Class2SmartData(subjectIds = "1", lessonTopicIds = "101", worksheetName = "Primary 5 adding fractions", generateMode = 0,
            onlineLessonId = "501", generatedWsId = null, topicsName = "Fractions"), state.class2SmartData)
    }

    @Test
    fun aCampaignBannerShowsUntilMarkedNotToShowAgainThenStaysAwayOnTheNextStart() {
        // Attached to Robolectric's application so the preferences the banner status is kept in
        // are real storage.
        val app = BelritecApplication().apply { attachBaseContext(RuntimeEnvironment.getApplication()) }
        // The device is marked online before the repository checks connection.
        RuntimeEnvironment.getApplication().goOnline()
        val banner = BannerData("b1", 1, 9, "<p>Ask your teachers</p>")
        // The main repository over the server's banner and the app's preferences, as each start builds it
        fun start() = MainViewModel2Impl(app, MainRepositoryImpl(fake { name, _ -> if (name == "getContentCampaignPopup") banner else null },
            CampaignPopupLocalDataStoreImpl(app), fake(), fake(), fake(), fake(), fake(), KotlinDateUtil(app), ConnectionUtil(app)),
            fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), "1001", "5").apply {
            // start returns once liveMainState has delivered two values after the observer is
            // attached.
            var answers = 0
            liveMainState.observeForever { answers++ }
            requestNewCampaignPopupData("1001")
            awaitMain { answers == 2 }
        }

        val first = start()
        // The first start shows the banner the server sent.
        assertEquals(banner, first.liveMainState.value?.campaignPopupBanner)
        // The pop-up's "do not show again"
        first.updateNewCampaignPopupStatus("b1", true)
        // A fresh view model over the same application's preferences gets no banner once b1 was
        // marked not to show again.
        assertNull(start().liveMainState.value?.campaignPopupBanner)
    }

    @Test
    fun theMainScreenRegistersTheDeviceWithThePushTokenFromPlayServices() {
        val app = RuntimeEnvironment.getApplication()
        // The app's push service, told of a new token, needs the app's own Application, which this test leaves out
        shadowOf(app).declareActionUnbindable("com.google.firebase.MESSAGING_EVENT")
        Start.installPlayServices(app)
        Start.installProviders(app)
        var registered: String? = null
        // registered keeps the first argument of registerId; the fake returns null.
        val viewModel = MainViewModel2Impl(BelritecApplication(), fake { name, args -> if (name == "registerId") registered = args[0] as String; null },
            fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), "1001", "5")

        viewModel.sendNotificationToken(Robolectric.buildActivity(Activity::class.java).setup().get())
        awaitMain { registered != null }

        // The token is read straight from FirebaseMessaging once its task completes; it must match
        // what was registered.
        val token = FirebaseMessaging.getInstance().token.apply { awaitMain { isComplete } }.result
        assertTrue(token.isNotEmpty())
        assertEquals(token, registered)
    }

    @Test
    fun theProfilesNpsFlagShowsThePopUpWhoseActionGivesTheSurveyPage() {
        val app = RuntimeEnvironment.getApplication()
        // The server queues a single JSON answer whose data field must become
        // npsSurveyResponseData.
        val server = MockWebServer().apply { enqueue(MockResponse().setBody("""{"error":false,"data":"https://developer.studyhub.example/api/user/nps_survey"}""")) }
        // Retrofit's base URL is the mock server's root, so the survey request reaches it.
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterfaceSync::class.java)
        // Only the remote data store is real here, built over the mock-server API.
        val main = MainRepositoryImpl(fake(), fake(), fake(), MainRemoteDataStoreImpl(api, ApiResponsePrinter(), "key", "uid"), fake(), fake(), fake(),
            KotlinDateUtil(app), ConnectionUtil(app))
        // The student's profile as user/get_detail/json gives it
        val profile = Gson().fromJson("""{"user_id":"1001","country_code":"65","show_nps_survey":true}""", ProfileData::class.java)
        val viewModel = MainViewModel2Impl(BelritecApplication(), main, fake(), fake<ProfileRepository> { name, _ -> if (name == "syncProfileData") profile else null },
            fake(), fake(), fake(), fake(), fake(), fake(), "1001", "5")

        viewModel.sync(false)
        awaitMain { viewModel.liveMainState.value!!.shouldShowNpsSurveyDialog }
        // Action type 2 is sent as the form body action_type=2 and checked below.
        viewModel.requestNPSPopup(2)
        awaitMain { viewModel.liveMainState.value!!.npsSurveyResponseData != null }

        assertEquals("https://developer.studyhub.example/api/user/nps_survey", viewModel.liveMainState.value!!.npsSurveyResponseData)
        // Once the survey answer arrives, the dialog flag is cleared.
        assertFalse(viewModel.liveMainState.value!!.shouldShowNpsSurveyDialog)
        // takeRequest returns the first request the server recorded.
        assertEquals("action_type=2", server.takeRequest().body.readUtf8())
        server.shutdown()
    }
}
