/*
 * Data class holding a title and a URL that may be null.
 */
package com.belritec.student.core.model

data class TermsPolicyBus (
    var title: String,
    var url: String?
)
