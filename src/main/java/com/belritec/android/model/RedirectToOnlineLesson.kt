/*
 * Bundles four string ids (studentId, subjectId, olId and levelId) into one immutable value.
 */
package com.belritec.android.model

data class RedirectToOnlineLesson(
    val studentId: String,
    val subjectId: String,
    val olId: String,
    val levelId: String
)
