/*
 * String helpers: the email check treats null as empty; softParse returns 0 for null, blank or
 * unparsable text.
 */
package com.belritec.student.core.util

import android.util.Patterns

fun String?.isEmailAddress(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this ?: "").matches()
}

fun String?.softParse(): Int {
    return try {
        if (this.isNullOrEmpty() || this.trim().isEmpty())
            0
        else
            Integer.parseInt(this.trim())
    } catch (e: Exception) {
        0
    }
}
