/*
 * Question header values, marks included, are stored as strings.
 */
package com.belritec.android.model.microservices

/**
 * Convert the mark fields before arithmetic, since the empty default fails toInt().
 */
data class GSmartQuestionHeader(
        val id: String = "",
        val mark_max: String = "",
        val mark_awarded: String = "",
        val topic: String = "")
