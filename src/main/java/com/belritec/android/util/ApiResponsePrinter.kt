package com.belritec.android.util

import network.ApiResponse

/**
 * Accepts responses of any payload type through the star projection.
 */
class ApiResponsePrinter {
    fun print(response: ApiResponse<*>) {
    }
}
