/*
 * Parses a character stream of JSON into the requested class with Gson.
 */
package com.belritec.android.util

import com.google.gson.Gson
import java.io.Reader

class ConvertResponseErrorToResponseUtil {
    companion object {
        @JvmStatic
        fun <T> convertDataResponse(dataString: Reader, classOfT: Class<T>?): T {
            return Gson().fromJson(dataString, classOfT)
        }
    }

}
