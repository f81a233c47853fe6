/*
 * Holds a student's answer as text plus an optional list of images.
 */
package com.belritec.android.model.microservices

/**
 * answer_image defaults to null rather than an empty list, so check it before iterating.
 */
data class GSmartStudentAnswer(
        val answer_text: String = "",
        val answer_image: ArrayList<GSmartStudentAnswerImage>? = null)
