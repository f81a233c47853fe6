/*
 * Defines the contract a feedback screen relies on: it observes UI and error state, sets the
 * lesson id in config before sending feedback, and clears an error once it has been shown.
 */
package com.belritec.student.genieclass.viewmodel.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class LiveLessonFeedbackViewModel : ViewModel() {

    abstract val uiState: LiveData<UiState>

    abstract val errorState: LiveData<ErrorState>

    abstract var config: Config

    abstract fun sendFeedbackData(feedbackContent: String, chosenOptions: List<Int>)

    abstract fun clearErrorState()

    /**
     * Every flag starts false, so a fresh screen shows no feedback prompt, a disabled submit
     * button and no after-feedback view.
     */
    data class UiState(
        var isNeedFeedback: Boolean = false,
        var isSubmitEnabled: Boolean = false,
        var isAfterFeedbackViewVisible: Boolean = false
    )

    data class ErrorState(
        var errorSendFeedback: String? = null
    )

    data class Config(
        var onlineLessonId: String = ""
    )
}
