/*
 * Checks that both sources of the exam form's choices reach the view model's posted state.
 * Subjects are inserted into the core Realm under the current student id, and exam types come from
 * a MockWebServer reply. A subject stored under another student id shows that only the current
 * student's subjects are offered. requestGetPreExamScoreData works asynchronously, so the test
 * waits until the posted state stops loading before reading it.
 */
package com.belritec.android.viewmodel.examresult

import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.config.BelritecApplication
import com.belritec.android.datastore.examresult.ExamResultDao
import com.belritec.android.datastore.examresult.ExamResultLocalDataStoreImpl
import com.belritec.android.datastore.examresult.ExamResultRemoteDataStoreImpl
import com.belritec.android.repository.examresult.ExamResultRepositoryImpl
import com.belritec.android.testutil.awaitMain
import com.belritec.android.testutil.goOnline
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.android.util.RequestCreator
import com.belritec.student.core.database.realm.CoreRealmDB
import com.belritec.student.core.database.realm.subject.RealmSubjectDao
import com.belritec.student.core.retrofit.model.subject.SubjectData
import com.belritec.student.core.util.ConnectionUtil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The exam form's choices: the signed-in student's subjects as the core Realm keeps them, the exam types
 * from the main API on MockWebServer (needs Realm's native library; runs in the app-realm JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExamResultInsertEditViewModelAppRealmTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theFormOffersTheSignedInStudentsSubjectsOnly() {
        RuntimeEnvironment.getApplication().goOnline()
        val app = BelritecApplication().apply { attachBaseContext(RuntimeEnvironment.getApplication()) }
        // A fresh id per run means subjects stored in the core Realm under any other id, including
        // those of earlier runs, cannot match this student.
        val student = "st-" + System.nanoTime()
        val subjects = RealmSubjectDao(CoreRealmDB.getRealmDB(), "3", "+65")
        subjects.insert(student, listOf(SubjectData("2", "Mathematics", "Math"), SubjectData("3", "Science", "Science")))
        // History belongs to a different id and must not show up in the form.
        subjects.insert("other-$student", listOf(SubjectData("9", "History", "History")))
        server.enqueue(MockResponse().setBody("""{"error":false,"data":[{"exam_type_id":"2","exam_name":"Mid-Year Exam"}]}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiInterfaceSync::class.java)
        // The repository is given student as the current student id, which decides whose Realm
        // subjects it reads.
        val viewModel = ExamResultInsertEditViewModelImpl(ExamResultRepositoryImpl(ExamResultLocalDataStoreImpl(ExamResultDao()),
            ExamResultRemoteDataStoreImpl(api, ApiResponsePrinter(), "key", "uid"), student, "9", ConnectionUtil(app)), RequestCreator(app))

        viewModel.requestGetPreExamScoreData()
        // The state is null or still loading until both sources have answered; the wait ends once
        // isLoading is false.
        awaitMain { viewModel.liveDataPreExamScoreData.value?.isLoading == false }

        val form = viewModel.liveDataPreExamScoreData.value!!
        // Subjects come back in insertion order, shown by their third field, so "Math" is expected
        // rather than "Mathematics".
        assertEquals(listOf("2" to "Math", "3" to "Science"), form.subjectList.map { it.subjectId to it.subjectDisplayName })
        assertEquals(listOf("Mid-Year Exam"), form.examTypeList.map { it.name })
    }
}
