/*
 * Immutable value pairing a numeric grade id with its display name.
 */
package com.belritec.android.model.examresult

data class ExamResultGrade(val id : Int, val gradeName: String)
