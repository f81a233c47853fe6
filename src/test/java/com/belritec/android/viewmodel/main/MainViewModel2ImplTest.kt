package com.belritec.android.viewmodel.main

import com.belritec.android.config.BelritecApplication
import com.belritec.android.testutil.awaitMain
import com.belritec.android.testutil.fake
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.retrofit.model.LessonPlanTopics
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Class-to-smart on the main screen: the lesson's details become the worksheet request it confirms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainViewModel2ImplTest {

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
}
