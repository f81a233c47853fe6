/*
 * Groups the separate parts of one response into a single object.
 */
package com.belritec.android.model.microservices

/**
 * Every part is nullable and defaults to null, so callers must check each part before reading it.
 */
data class GSSmartResponse(
         val question_header: GSmartQuestionHeader? = null,
         val question_details: ArrayList<GSmartQuestionDetail>? = null,
         val student_answer: GSmartStudentAnswer? = null,
         val worksheet_header: GSmartWorksheetHeader? = null,
         val metadata: GSmartMetadata? = null)
