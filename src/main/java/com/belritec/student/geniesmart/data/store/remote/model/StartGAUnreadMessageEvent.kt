/*
 * Pairs a subject id with a worksheet id, and equality compares both values.
 */
package com.belritec.student.geniesmart.data.store.remote.model

data class StartGAUnreadMessageEvent(
    var subjectId: String,
    var worksheetId: String
)
