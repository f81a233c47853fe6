/*
 * Turns the first element of a varargs array, expected to be a JSONObject, into an object of the
 * requested class using Gson.
 */
package com.belritec.android.util

import com.google.gson.Gson
import org.json.JSONObject

class ConvertArgToResponseUtil {
    companion object {
        @JvmStatic
        fun <T> convertDataResponse(args: Array<out Any?>, classOfT: Class<T>?): T? {
            // Any failure returns null instead of throwing, such as a first argument that is not a
            // JSONObject or JSON that does not parse.
            return try {
                val objectFromData = Gson().fromJson(
                    if (args.count() == 0) "" else (args[0] as JSONObject).toString(),
                    classOfT
                )
                objectFromData
            } catch (e: Exception) {
                null
            }
        }
    }

}
