/*
 * Read-only counterpart of the same four fields that GSMToGARequest carries.
 */
package com.belritec.android.model.microservices

/**
 * Every field has a default, so a no-argument instance is valid.
 */
data class GSmartMetadata(
        val question_part_id: String = "",
        val sw_id: String = "",
        val is_submitted: Boolean = false,
        val is_solution_included: Boolean = false)
