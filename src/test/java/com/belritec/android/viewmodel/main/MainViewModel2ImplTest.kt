package com.belritec.android.viewmodel.main

import android.app.Activity
import com.belritec.android.Start
import com.belritec.android.config.BelritecApplication
import com.belritec.android.testutil.awaitMain
import com.belritec.android.testutil.fake
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.retrofit.model.LessonPlanTopics
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Class-to-smart on the main screen: the lesson's details become the worksheet request it confirms; the main
 * screen registers the device with its push token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainViewModel2ImplTest {

    // Crashlytics, started with the default FirebaseApp, makes itself the JVM's default uncaught-exception handler
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(jvmHandler)

    @Test
    fun aLessonsClassToSmartRequestCarriesItsSubjectIdsAndTopics() {
        // The lesson detail answer: subject_ids are the ids the worksheet is made in, subjects their names
        val lesson = ClassSchedule(onlineLessonId = "501", topic = "adding fractions", level = 5, subjectId = arrayListOf("1"),
            subjectIds = arrayListOf("Mathematics"), lessonPlanTopics = arrayListOf(LessonPlanTopics("101", "fractions", "101")))
        val viewModel = MainViewModel2Impl(BelritecApplication(), fake(), fake(), fake(), fake(), fake(), fake(), fake(),
            fake<GenieClassCatalogRepository> { name, _ -> if (name == "getDetailLesson") lesson else null }, fake(), "1001", "5")

        viewModel.getClass2SmartData("1", "501")
        awaitMain { viewModel.liveDataClass2SmartState.value?.isLoading == true }

        val state = viewModel.liveDataClass2SmartState.value!!
        assertEquals("Adding Fractions", state.topic)
        assertEquals(Class2SmartData(subjectIds = "1", lessonTopicIds = "101", worksheetName = "Primary 5 adding fractions", generateMode = 0,
            onlineLessonId = "501", generatedWsId = null, topicsName = "Fractions"), state.d)
    }

    @Test
    fun theMainScreenRegistersTheDeviceWithThePushTokenFromPlayServices() {
        val app = RuntimeEnvironment.getApplication()
        // The app's push service, told of a new token, needs the app's own Application, which this test leaves out
        shadowOf(app).declareActionUnbindable("com.google.firebase.MESSAGING_EVENT")
        Start.installPlayServices(app)
        Start.installProviders(app)
        var registered: String? = null
        val viewModel = MainViewModel2Impl(BelritecApplication(), fake { name, args -> if (name == "registerId") registered = args[0] as String; null },
            fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), "1001", "5")

        viewModel.sendNotificationToken(Robolectric.buildActivity(Activity::class.java).setup().get())
        awaitMain { registered != null }

        val token = FirebaseMessaging.getInstance().token.apply { awaitMain { isComplete } }.result
        assertTrue(token.isNotEmpty())
        assertEquals(token, registered)
    }
}
