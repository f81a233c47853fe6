/*
 * Tests the exam results list view model against an in-memory repository, with no network or
 * database involved. FakeRepo returns the given scores or throws the given error from getExamScore
 * and records deleted ids. Its other members throw NotImplementedError, so these paths must never
 * reach them. The LiveData values are read straight after each request with no waiting, so the
 * assertions expect them to be set by the time the call returns.
 */
package com.belritec.android.viewmodel.examresult

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.belritec.android.model.examresult.ExamResult
import com.belritec.android.model.examresult.ExamResultGrade
import com.belritec.android.model.examresult.ExamResultImage
import com.belritec.android.model.examresult.ExamResultType
import com.belritec.android.repository.examresult.ExamResultRepository
import com.belritec.android.util.KotlinDateUtil
import com.belritec.student.core.retrofit.model.subject.SubjectData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExamResultViewModelImplTest {

    private class FakeRepo(private val scores: ArrayList<ExamResult>?, private val error: Exception? = null) : ExamResultRepository {
        val deleted = ArrayList<String>()
        /**
         * When error is set it is thrown and scores is ignored.
         */
        override suspend fun getExamScore(): ArrayList<ExamResult>? = error?.let { throw it } ?: scores
        /**
         * ArrayList.add always returns true, so every delete reports success.
         */
        override suspend fun deleteExamScore(examScoreId: String): Boolean? = deleted.add(examScoreId)
        override suspend fun getStudentSubject(): ArrayList<SubjectData> = TODO()
        override suspend fun getExamType(): ArrayList<ExamResultType> = TODO()
        override suspend fun getGradeList(): List<ExamResultGrade> = TODO()
        override suspend fun insertOrUpdateExamResult(typeId: String, subjectId: String, examDate: String, marks: String, maxMarks: String, gradeId: String, remarks: String, examScoreId: String?): Boolean? = TODO()
        override suspend fun getExamScoreImages(examScoreId: String, subjectId: String): ArrayList<ExamResultImage>? = TODO()
        override suspend fun requestHidePopUpEncourage(subjectId: String, examDateId: String): Boolean = TODO()
        override suspend fun deleteExamScoreImage(subjectId: String, examScoreImageId: String): Boolean? = TODO()
        override suspend fun insertExamScoreImage(image: MultipartBody.Part, examScoreId: RequestBody?, subjectId: RequestBody): ExamResultImage? = TODO()
    }

    /**
     * Builds a result with fixed subject, name and marks of 42 out of 50; date is given as
     * "yyyy-MM-dd HH:mm:ss".
     */
    private fun result(id: String, date: String) = ExamResult().apply {
        this.id = id; subject = "Maths"; name = "Mid-term"; marks = 42; maxMarks = 50; this.date = date
    }

    @Test
    fun loadedResultsFollowTheHeaderItemAndADeleteTakesTheRowOut() {
        val repo = FakeRepo(arrayListOf(result("a", "2024-03-05 10:00:00"), result("b", "2024-04-01 08:30:00")))
        val viewModel = ExamResultViewModelImpl(repo, KotlinDateUtil(RuntimeEnvironment.getApplication()))

        viewModel.requestGetExamResults()

        val list = viewModel.listExamResult.value!!
        // A header row with id "-1" and type 1667 comes first, then each result as type 2 in the
        // repository's order.
        assertEquals(listOf("-1", "a", "b"), list.map { it.idExamResult })
        assertEquals(listOf(1667, 2, 2), list.map { it.type })
        // "2024-03-05 10:00:00" is shown as day/month/year, "05/03/2024", and examScore carries
        // only the marks, 42, not the maximum.
        assertEquals("05/03/2024", list[1].examDate)
        assertEquals("42", list[1].examScore)
        assertEquals(View.VISIBLE, viewModel.btnCreateVisibility.value)
        assertEquals(false, viewModel.isLoading.value)

        viewModel.requestDeleteExamResult("a")

        assertEquals(listOf("a"), repo.deleted)
        // Deleting removes only row "a" from the shown list and keeps the header.
        assertEquals(listOf("-1", "b"), viewModel.listExamResult.value!!.map { it.idExamResult })
        assertTrue(viewModel.processDeleteRes.value!!.success)
    }

    @Test
    fun aFailedLoadEmptiesTheListAndHidesTheCreateButton() {
        val failure = IllegalStateException("offline")
        val viewModel = ExamResultViewModelImpl(FakeRepo(null, failure), KotlinDateUtil(RuntimeEnvironment.getApplication()))

        viewModel.requestGetExamResults()

        // A failed load leaves an empty list rather than null, and keeps the very exception the
        // repository threw.
        assertTrue(viewModel.listExamResult.value!!.isEmpty())
        assertSame(failure, viewModel.errorLoadExamRes.value)
        assertEquals(View.GONE, viewModel.btnCreateVisibility.value)
        // No delete was requested, so the delete result is still unset.
        assertNull(viewModel.processDeleteRes.value)
    }
}
