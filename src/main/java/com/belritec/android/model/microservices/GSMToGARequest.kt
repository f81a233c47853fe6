/*
 * Mutable request holding two required identifiers and two flags.
 */
package com.belritec.android.model.microservices

/**
 * Both flags default to false when the caller omits them.
 */
data class GSMToGARequest(var question_part_id: String,
                          var sw_id: String,
                          var is_submitted: Boolean = false,
                          var is_solution_included: Boolean = false)
