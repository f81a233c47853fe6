/*
 * Loads a lesson's performance report through the repository and publishes it as one immutable
 * UiState through LiveData. getPerformanceReportData reads config.onlineLessonId, so config must
 * be set before calling it. It marks loading, fetches, then derives rounded pre and post quiz
 * percentages and concept titles, or on any exception logs it and stores it as error. Every update
 * copies the current state, so unnamed fields keep earlier values.
 */
package com.belritec.student.genieclass.viewmodel.quizreport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.genieclass.repository.performancereport.PerformanceReportRepository
import com.belritec.student.genieclass.retrofit.model.prepostquiz.PerformanceReportData
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.roundToInt

class QuizReportViewModelImpl(
    private val prePostRepo: PerformanceReportRepository,
) : QuizReportViewModel() {
    override var uiState: LiveData<UiState>
    override var config: QuizReportViewModel.Config = QuizReportViewModel.Config()

    private val mUiState: MutableLiveData<UiState> =
        MutableLiveData(UiState())

    /**
     * Kept below mUiState, since initializers run in declaration order.
     */
    init {
        uiState = mUiState
    }

    override fun getPerformanceReportData() {
        viewModelScope.launch {
            try {
                mUiState.value = mUiState.value?.copy(isLoading = true)
                val performanceReportData = prePostRepo.getReportData(config.onlineLessonId)
                // A missing quiz becomes a default PrePostQuiz, so the percentage code below never
                // sees null.
                val preClassQuiz = performanceReportData.preClassQuiz ?: PerformanceReportData.PrePostQuiz()
                val postClassQuiz = performanceReportData.postClassQuiz ?: PerformanceReportData.PrePostQuiz()
                // Guards against dividing by zero questions; for example, 2 correct of 3 gives
                // 66.67f, rounded to 67.
                val preScorePercentage = if (preClassQuiz.question>0) {
                    preClassQuiz.correct.toFloat() / preClassQuiz.question * 100
                }else 0f
                val postScorePercentage = if (postClassQuiz.question>0){
                    postClassQuiz.correct.toFloat() / postClassQuiz.question * 100
                }else 0f
                mUiState.value = mUiState.value?.copy(
                    isLoading = false,
                    performanceReportData = performanceReportData,
                    preScore = preScorePercentage.roundToInt(),
                    postScore = postScorePercentage.roundToInt(),
                    listConcept = ArrayList<String>().apply {
                        performanceReportData.concepts.forEach {
                            add(it.title)
                        }
                    }
                )
            } catch (e: Exception) {
                Timber.e(e)
                // Earlier report data stays in the state; only loading and error change.
                mUiState.value = mUiState.value?.copy(isLoading = false, error = e)
            }
        }
    }

    override fun resetError() {
        mUiState.value = mUiState.value?.copy(
            error = null
        )
    }


}
