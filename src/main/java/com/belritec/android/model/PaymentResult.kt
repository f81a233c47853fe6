/*
 * Groups a validity flag with a user id, token and message as one value.
 */
package com.belritec.android.model

data class PaymentResult(
    val isValid: Boolean,
    val userId: String,
    val token: String,
    val message: String
)
