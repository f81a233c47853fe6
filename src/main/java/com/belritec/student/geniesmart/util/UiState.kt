/*
 * Bundles a screen's loading, error, message and data; default() starts loading with nothing else
 * set.
 */
package com.belritec.student.geniesmart.util

data class UiState<T>(
    val isLoading: Boolean,
    val isError: Boolean,
    val message: String?,
    val data: T?,
) {
    companion object {
        fun <T> default() = UiState<T>(
            isLoading = true,
            isError = false,
            message = null,
            data = null,
        )
    }
}
