/*
 * Holds a validation error either as literal text or as a string resource id with optional format
 * arguments, and each constructor fills only its own fields.
 */
package com.belritec.android.exception

import androidx.annotation.StringRes

class ValidationException : Exception {
    var errorMessage: String = ""
    /**
     * Stays -1 when the text constructor is used, so readers can tell which form was given.
     */
    @StringRes
    var errorMessageId: Int = -1
    var formatArgs: Array<out Any> = arrayOf()

    @Suppress("unused")
    private constructor()
    constructor(errorMessage: String) {
        this.errorMessage = errorMessage
    }

    constructor(@StringRes errorMessageId: Int) {
        this.errorMessageId = errorMessageId
    }

    constructor(@StringRes errorMessageId: Int, vararg formatArgs: Any) {
        this.errorMessageId = errorMessageId
        this.formatArgs = formatArgs
    }
}
