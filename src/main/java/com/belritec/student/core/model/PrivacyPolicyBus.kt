/*
 * Data class pairing a non-null title with an optional URL.
 */
package com.belritec.student.core.model

data class PrivacyPolicyBus (
    var title: String,
    var url: String?
)
