/*
 * Loads exam results from the repository, turns them into adapter rows and exposes loading, error,
 * list, delete-outcome and create-button state as read-only LiveData. requestGetExamResults
 * replaces the whole list. requestDeleteExamResult deletes on the repository, then edits that same
 * list in place and republishes it. Both run in viewModelScope, so they end when the ViewModel is
 * cleared.
 */
package com.belritec.android.viewmodel.examresult

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.android.adapter.ExamResultAdapter
import com.belritec.android.model.examresult.ExamResult
import com.belritec.android.model.examresult.ExamResultData
import com.belritec.android.repository.examresult.ExamResultRepository
import com.belritec.android.util.KotlinDateUtil
import kotlinx.coroutines.launch

class ExamResultViewModelImpl(
    private val examResultRepo: ExamResultRepository,
    private val dateUtil: KotlinDateUtil
) : ExamResultViewModel() {

    private val mIsLoading = MutableLiveData<Boolean>(false)
    /**
     * Starts as an empty list rather than null, so observers get an empty list before the first
     * load.
     */
    private val mListExamResult = MutableLiveData<ArrayList<ExamResultData>?>(ArrayList())
    private val mErrorLoadExamRes = MutableLiveData<Exception?>()
    private val mIsLoadingDelete = MutableLiveData<Boolean>(false)
    private val mProcessDeleteRes = MutableLiveData<DeleteProcessResult?>()
    private val mBtnCreateVisibility = MutableLiveData<Int>(View.VISIBLE)

    override val isLoading: LiveData<Boolean> = mIsLoading
    override val listExamResult: LiveData<ArrayList<ExamResultData>?> = mListExamResult
    override val errorLoadExamRes: LiveData<Exception?> = mErrorLoadExamRes
    override val isLoadingDelete: LiveData<Boolean> = mIsLoadingDelete
    override val processDeleteRes: LiveData<DeleteProcessResult?> = mProcessDeleteRes
    override val btnCreateVisibility: LiveData<Int> = mBtnCreateVisibility

    /**
     * Each ExamResult becomes one TYPE_CONTENT row, and a header row is then put at index 0. Three
     * results give four rows, and an empty input gives only the header.
     */
    private fun convertExamResult(resData: ArrayList<ExamResult>): ArrayList<ExamResultData> {
        val result = ArrayList<ExamResultData>()
        resData.forEach { res ->
            val tmpItem = ExamResultData()

            tmpItem.idExamResult = res.id
            tmpItem.type = ExamResultAdapter.TYPE_CONTENT
            tmpItem.examSubject = res.subject
            tmpItem.examTitle = res.name
            tmpItem.examScore = res.marks.toString()
            tmpItem.examTotalScore = res.maxMarks.toString()

            // A null date is passed on as an empty string, since convertDateFormat takes a
            // non-null String.
            val tmpDate = res.date ?: ""
            tmpItem.examDate = dateUtil.convertDateFormat(
                    tmpDate, KotlinDateUtil.DATE_FORMAT_DEFAULT, KotlinDateUtil.DATE_FORMAT_8)
            tmpItem.examGradeId = res.gradeId
            tmpItem.examGradeName = res.gradeName ?: ""
            tmpItem.examType = res.type
            tmpItem.images = res.images
            tmpItem.approved = res.approved

            result.add(tmpItem)
        }

        val tmpFirstItem = ExamResultData("-1", ExamResultAdapter.TYPE_HEADER)
        result.add(0, tmpFirstItem)

        return result
    }

    override fun requestDeleteExamResult(examResId: String) {
        viewModelScope.launch {
            mIsLoadingDelete.value = true
            // Resetting to null first means an outcome from an earlier delete is not still held
            // while this one runs.
            mProcessDeleteRes.value = null
            try {
                examResultRepo.deleteExamScore(examResId)
                // Success is posted before the row is removed, so observers of this value may
                // still see the old list.
                mProcessDeleteRes.value = DeleteProcessResult(examResId, null, true)

                // remove exam res in list;
                mListExamResult.value?.let { listExamRes ->
                    val deleteIndex = listExamRes.indexOfLast { it.idExamResult == examResId }
                    // Only the last row with a matching id is removed. If none matches, the
                    // unchanged list is still republished.
                    if (deleteIndex != -1) listExamRes.removeAt(deleteIndex)
                    // Reassigning the same instance is what notifies list observers of the
                    // in-place removal.
                    mListExamResult.value = listExamRes
                }
            } catch (e: Exception) {
                mProcessDeleteRes.value = DeleteProcessResult(examResId, e, false)
            } finally {
                mIsLoadingDelete.value = false
            }
        }
    }

    override fun requestGetExamResults() {
        viewModelScope.launch {
            mIsLoading.value = true
            mErrorLoadExamRes.value = null
            // The create button stays hidden while loading and after a failure. It is shown only
            // after a successful load.
            mBtnCreateVisibility.value = View.GONE
            try {
                val data = examResultRepo.getExamScore()
                // A null response counts as no results, so the list holds just the header row.
                mListExamResult.value = convertExamResult(data ?: ArrayList())
                mErrorLoadExamRes.value = null
                mBtnCreateVisibility.value = View.VISIBLE
            } catch (e: Exception) {
                // On failure the list is empty with no header row, unlike an empty success.
                mListExamResult.value = ArrayList()
                mErrorLoadExamRes.value = e
                mBtnCreateVisibility.value = View.GONE
            } finally {
                mIsLoading.value = false
            }
        }
    }

}
