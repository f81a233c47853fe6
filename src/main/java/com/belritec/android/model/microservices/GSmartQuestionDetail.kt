/*
 * Describes one question detail entry using three string fields.
 */
package com.belritec.android.model.microservices

/**
 * Because q_order is text, ordering by it puts "10" before "2".
 */
data class GSmartQuestionDetail(
        val question_content: String = "",
        val q_order: String = "",
        val type: String = "")
