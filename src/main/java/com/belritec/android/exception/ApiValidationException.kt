/*
 * Wraps per-form validation errors; get returns the first entry whose formId matches, or null.
 */
package com.belritec.android.exception

import com.belritec.android.model.response.api.ErrorFormData

class ApiValidationException(private val errorMessages : List<ErrorFormData>?) : Exception() {
    fun get(formId: String) : ErrorFormData? {
        return errorMessages?.firstOrNull { it.formId == formId }
    }

}
