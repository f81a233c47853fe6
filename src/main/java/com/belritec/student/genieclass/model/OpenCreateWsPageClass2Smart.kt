/*
 * Payload pairing a student identifier with a subject identifier, both plain strings.
 */
package com.belritec.student.genieclass.model

data class OpenCreateWsPageClass2Smart(val studentId: String, val subjectId: String)
