/*
 * Builds the report view model over the real repository and remote data store, with Retrofit
 * pointed at a MockWebServer that returns one queued JSON body. Each test loads lesson ol5 and
 * waits for loading to end. A success fills the report, and the request's path and form body are
 * checked. An `"error":true` body clears the report and keeps the lesson id with an ApiException
 * for a retry.
 */
package com.belritec.android.viewmodel.performanceReport

import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.datastore.performanceReport.PerformanceReportRemoteDataStoreImpl
import com.belritec.android.repository.performanceReport.PerformanceReportRepositoryImpl
import com.belritec.android.testutil.awaitMain
import com.belritec.android.testutil.goOnline
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.util.ConnectionUtil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A class's performance report data: the view model over its repository and the main API on MockWebServer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PerformanceReportViewModelImplTest {

    /**
     * One server per test instance, shut down after each test.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /**
     * The app is marked online first, so the repository does not refuse the call for lack of a
     * connection.
     */
    private fun load(json: String): PerformanceReportViewModelImpl {
        val app = RuntimeEnvironment.getApplication().apply { goOnline() }
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiInterfaceSync::class.java)
        val viewModel = PerformanceReportViewModelImpl(
            PerformanceReportRepositoryImpl(PerformanceReportRemoteDataStoreImpl(api, ApiResponsePrinter(), "key", "uid"), ConnectionUtil(app)))
        // The body is queued before the request, so the server can answer it.
        server.enqueue(MockResponse().setBody(json))
        viewModel.requestGetPerformanceReportData("ol5")
        // Loading ending is the signal that both the report and the error state are set.
        awaitMain { viewModel.ldIsLoadingPerformanceReport.value == false }
        return viewModel
    }

    @Test
    fun theLessonsReportArrivesWithNoError() {
        val viewModel = load("""{"error":false,"data":{"class_name":"P5 Fractions","preclass_quiz":{"attempt":1,"question":5,"correct":4}}}""")
        assertEquals("P5 Fractions", viewModel.ldPerformanceReport.value!!.className)
        assertEquals(4, viewModel.ldPerformanceReport.value!!.preClassQuiz!!.correct)
        // Even on success the error LiveData holds the lesson id, with a null exception.
        assertEquals(PerformanceReportViewModel.RetryPerformanceReport("ol5", null), viewModel.ldErrorPerformanceReport.value)
        val sent = server.takeRequest()
        assertEquals("/online_lesson/get_performance_data/json", sent.path)
        // The lesson id goes as a form-encoded body.
        assertEquals("online_lesson_id=ol5", sent.body.readUtf8())
    }

    @Test
    fun aRefusalClearsTheReportAndKeepsTheLessonForRetry() {
        val viewModel = load("""{"error":true,"error_msg":"no class"}""")
        assertNull(viewModel.ldPerformanceReport.value)
        assertEquals("ol5", viewModel.ldErrorPerformanceReport.value!!.onlineLessonId)
        // The `"error":true` body with its error_msg is turned into an ApiException.
        assertTrue(viewModel.ldErrorPerformanceReport.value!!.exception is ApiException)
        assertFalse(viewModel.ldIsLoadingPerformanceReport.value!!)
    }
}
