/*
 * Sends a thumbs-down feedback report through the repository and publishes the outcome as
 * LiveData. sendFeedbackData reads the lesson id from config, so callers assign config first. On
 * success it sets isAfterFeedbackViewVisible, and on failure it stores a message in the error
 * state, which clearErrorState later resets.
 */
package com.belritec.student.genieclass.viewmodel.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.genieclass.repository.feedback.LiveLessonFeedbackRepository
import kotlinx.coroutines.launch

class LiveLessonFeedbackViewModelImpl(
    private val feedbackRepo: LiveLessonFeedbackRepository
) : LiveLessonFeedbackViewModel() {

    /**
     * Both states start with default objects, so the ?.copy updates below have a value to copy.
     */
    private val mUIState: MutableLiveData<UiState> = MutableLiveData(UiState())
    private val mErrorState: MutableLiveData<ErrorState> = MutableLiveData(ErrorState())
    override var config = Config()
    override val errorState: LiveData<ErrorState>
        get() = mErrorState
    override val uiState: LiveData<UiState>
        get() = mUIState

    override fun clearErrorState() {
        viewModelScope.launch {
            mErrorState.value = mErrorState.value?.copy(errorSendFeedback = null)
        }
    }

    override fun sendFeedbackData(feedbackContent: String, chosenOptions: List<Int>) {
        viewModelScope.launch {
            try {
                // Chosen options are joined with a pipe, so [2, 5] is sent as "2|5" and an empty
                // list is sent as an empty string.
                feedbackRepo.sendThumbsDownFeedback(config.onlineLessonId, chosenOptions.joinToString("|"), feedbackContent)
                mUIState.value = mUIState.value?.copy(isAfterFeedbackViewVisible = true)
            } catch (e: Exception) {
                e.printStackTrace()
                // e.message can be null, so the exception's description is used instead.
                mErrorState.value = mErrorState.value?.copy(errorSendFeedback = e.message ?: e.toString())
            }
        }
    }
}
