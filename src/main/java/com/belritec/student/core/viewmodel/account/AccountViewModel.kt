/*
 * Declares the account screen contract: a UI state for loading, errors and a failed logout, a
 * bubbles state, and a mutable Config, with operations to refresh bubbles, log out and clear the
 * error or logout-failure flags.
 */
package com.belritec.student.core.viewmodel.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class AccountViewModel : ViewModel() {
    abstract val uiState: LiveData<UiState>
    abstract val bubblesUiState: LiveData<BubblesUiState>
    abstract var config: Config

    abstract fun updateBubblesInformation()

    abstract fun dismissError()

    abstract fun logout()

    abstract fun resetLogoutStatusFailed()

    data class UiState(
        var isLoading: Boolean = false,
        var error: Exception? = null,
        var isLogoutFailed: Boolean = false
    )

    data class BubblesUiState(
        val isLoading: Boolean = false,
        val showBubbleStore: Boolean = false
    )

    /**
     * Bubble counts are held as strings that default to "0", and isHaveBadges defaults to true.
     */
    data class Config(
        val userId: String = "",
        val userBubbles: String = "0",
        val bubblesSpent: String = "0",
        val bubbleEarnt: String = "0",
        val isHaveBadges: Boolean = true,
        val isBubblesUpdated: Boolean = false,
        val isJcui: Boolean = false,
    )

}
