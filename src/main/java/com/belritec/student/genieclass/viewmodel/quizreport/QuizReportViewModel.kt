/*
 * Declares the contract for a quiz report model: callers set config, call
 * getPerformanceReportData, observe uiState, and call resetError once an error is handled.
 */
package com.belritec.student.genieclass.viewmodel.quizreport

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.student.genieclass.retrofit.model.prepostquiz.PerformanceReportData

abstract class QuizReportViewModel : ViewModel() {
    abstract var uiState: LiveData<UiState>
    abstract var config: Config
    abstract fun getPerformanceReportData()
    abstract fun resetError()


    data class Config(
        val onlineLessonId: String = ""
    )

    /**
     * Single snapshot the view observes; scores are whole percentages and listConcept holds
     * concept titles.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val error: Exception? = null,
        val performanceReportData: PerformanceReportData? = null,
        val preScore: Int = 0,
        val postScore: Int = 0,
        val listConcept: List<String> = emptyList()
    )
}
