/*
 * Declares the observable state and actions for the exam-result list, leaving loading, deletion
 * and button visibility to a subclass.
 */
package com.belritec.android.viewmodel.examresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.android.model.examresult.ExamResultData
import java.util.ArrayList

abstract class ExamResultViewModel : ViewModel() {
    abstract val listExamResult: LiveData<ArrayList<ExamResultData>?>
    abstract val errorLoadExamRes: LiveData<Exception?>
    abstract val isLoading: LiveData<Boolean>
    abstract val isLoadingDelete: LiveData<Boolean>
    abstract val processDeleteRes: LiveData<DeleteProcessResult?>
    abstract val btnCreateVisibility: LiveData<Int>
    abstract fun requestGetExamResults()
    abstract fun requestDeleteExamResult(examResId: String)

    /**
     * Carries the deleted item's id with the outcome, so an observer can match a success or
     * exception to the right item.
     */
    data class DeleteProcessResult(
        val idExamDeleted: String,
        val exception: Exception?,
        val success: Boolean
    )
}
