/*
 * Loads the generation data for one student and subject when init() is called, and publishes the
 * outcome through one UI state LiveData. The load runs in a coroutine tied to this ViewModel.
 * Success stores the data and clears any earlier error. Failure keeps the earlier data and
 * attaches the caught exception.
 */
package com.belritec.student.geniesmart.presentation.generate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belritec.student.geniesmart.domain.repository.TopicRepository

import kotlinx.coroutines.launch

class SelectWorksheetTypeViewModelImpl(
    private val repo: TopicRepository,
    private val studentId: String,
    private val subjectId: String
): SelectWorksheetTypeViewModel() {
    /**
     * Starts from a default UIState. Every later update copies the current value, so fields that
     * an update doesn't name keep their values.
     */
    private val mLiveUIState = MutableLiveData<UIState>(UIState())

    override fun init() {
        viewModelScope.launch {
            try {
                val model = repo.getGenerateData(
                    isNeedJCCheck = true,
                    studentId = studentId,
                    subjectId = subjectId
                )
                // The LiveData was given an initial value, so the copy has a state to build from.
                // viewModelScope runs on the main dispatcher, which permits the direct value
                // assignment.
                mLiveUIState.value = mLiveUIState.value?.copy(
                    isLoading = false, data = model, exception = null
                )
            } catch (e: Exception) {
                // Only the loading flag and the error change here, so data from an earlier
                // successful load stays visible.
                mLiveUIState.value = mLiveUIState.value?.copy(
                    isLoading = false, exception = e
                )
            }

        }
    }

    /**
     * Exposes the mutable holder as read-only LiveData so observers can't push state.
     */
    override val liveUIState: LiveData<UIState>
        get() = mLiveUIState

}
