/*
 * Data class holding a required title and a URL that may be null.
 */
package com.belritec.student.core.model

data class HelpCentreBus (
    var title: String,
    var url: String?
)
