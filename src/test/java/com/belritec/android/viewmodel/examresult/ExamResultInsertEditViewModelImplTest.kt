/*
 * Submits an exam score through the view model, real repository and remote data store, with
 * MockWebServer replies queued in the order the requests are expected. The submit helper builds
 * the whole stack for each call, sends one RequestSubmitExamScore and waits until the submit state
 * stops loading. For an edit, the listed image is deleted first, then the new photo is uploaded as
 * multipart with the score id, and only then is the score sent with exam_score_id. With an empty
 * score id, the listed deletion is skipped and the server's refusal is kept as an ApiException.
 */
package com.belritec.android.viewmodel.examresult

import android.net.Uri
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
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.util.ConnectionUtil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/** Creating or editing an exam result with photos: the view model over its repository and the main API on MockWebServer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExamResultInsertEditViewModelImplTest {

    private val server = MockWebServer()
    private val app = BelritecApplication().apply { attachBaseContext(RuntimeEnvironment.getApplication()) }

    @After
    fun stop() = server.shutdown()

    /**
     * deleted and photo become one-element lists, or null when absent. examScoreId is sent as the
     * last field of the request.
     */
    private fun submit(examScoreId: String?, deleted: String?, photo: Uri?): ExamResultInsertEditViewModel.SubmitExamState {
        RuntimeEnvironment.getApplication().goOnline()
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiInterfaceSync::class.java)
        val repo = ExamResultRepositoryImpl(ExamResultLocalDataStoreImpl(ExamResultDao()),
            ExamResultRemoteDataStoreImpl(api, ApiResponsePrinter(), "key", "uid"), "student-1", "9", ConnectionUtil(app))
        val viewModel = ExamResultInsertEditViewModelImpl(repo, RequestCreator(app))
        viewModel.requestSubmitExamScore(ExamResultInsertEditViewModel.RequestSubmitExamScore("t2", "s3", "2026-12-01",
            "78", "100", "g4", "good", deleted?.let { arrayListOf(it) }, photo?.let { arrayListOf(it) }, examScoreId))
        // The wait ends only when the submit state exists and has stopped loading, so it covers
        // every request in the chain.
        awaitMain { viewModel.liveDataSubmitExamScoreData.value?.isLoading == false }
        return viewModel.liveDataSubmitExamScoreData.value!!
    }

    @Test
    fun anEditDeletesThenUploadsPhotosThenSendsTheScore() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "paper.jpg").apply { writeText("jpeg") }
        // The replies are used in request order: the delete, then the upload (returning image 5),
        // then the score.
        server.enqueue(MockResponse().setBody("""{"error":false}"""))
        server.enqueue(MockResponse().setBody("""{"error":false,"data":{"image_id":5,"image_url":"https://img.example/5.jpg"}}"""))
        server.enqueue(MockResponse().setBody("""{"error":false}"""))

        assertTrue(submit("e9", "i1", Uri.fromFile(photo)).isSuccess)
        val delete = server.takeRequest()
        assertEquals("/student/delete_exam_image/json", delete.path)
        assertEquals("subject_id=s3&exam_image_id=i1", delete.body.readUtf8())
        val upload = server.takeRequest()
        assertEquals("/student/upload_exam_image/json", upload.path)
        val parts = upload.body.readUtf8()
        // The multipart body is checked as text: it must carry the file name, the file's "jpeg"
        // content and the score id e9.
        assertTrue(parts.contains("filename=\"paper.jpg\"") && parts.contains("jpeg") && parts.contains("e9"))
        val score = server.takeRequest()
        assertEquals("/student/submit_score/json", score.path)
        // The score goes as form fields in this order, with the repository's student id first and
        // exam_score_id last.
        assertEquals("student_id=student-1&subject_id=s3&exam_type_id=t2&exam_grade_id=g4&exam_date=2026-12-01" +
            "&marks=78&max_marks=100&remarks=good&exam_score_id=e9", score.body.readUtf8())
    }

    @Test
    fun aNewScoreDeletesNothingAndARefusalIsKeptAsTheError() {
        // Only the score reply is queued, because a new score sends no delete and, with no photo,
        // no upload.
        server.enqueue(MockResponse().setBody("""{"error":true,"error_msg":"bad score"}"""))
        val state = submit("", "i1", null)
        assertFalse(state.isSuccess)
        assertTrue(state.error is ApiException)
        assertEquals("/student/submit_score/json", server.takeRequest().path)
        // A count of 1 proves that no delete was sent, even though "i1" was listed for deletion.
        assertEquals(1, server.requestCount)
    }
}
