/*
 * Data class carrying one mutable language code, which may be null.
 */
package com.belritec.student.core.model

data class ChangeLanguageBus (
    var langCode: String?
)
