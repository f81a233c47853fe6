package com.belritec.android.viewmodel

/**
 * Used to wrap data object with loading and error state.
 */
data class DataState<T>(
        var loading: Boolean,
        var error: Exception? = null,
        var data: T? = null
)
