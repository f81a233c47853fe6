/*
 * Declares a print entry point that accepts a Retrofit Response of any body type.
 */
package com.belritec.android.util

import retrofit2.Response

class ApiResponsePrinter {
    fun print(response: Response<*>) {
    }
}
