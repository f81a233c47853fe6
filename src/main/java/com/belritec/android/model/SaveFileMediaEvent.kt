/*
 * Pairs a message string with a success flag as one immutable value.
 */
package com.belritec.android.model

data class SaveFileMediaEvent(
    val message: String,
    val isSuccess: Boolean)
