/*
 * Resolves the sticker service base URL, using a debug-only override stored under its own key in
 * the "SHAREPREF_API" preferences file, which MicroservicesApiUrlHelper and
 * MicroservicesApiUserUrlHelper also use with different keys. Outside debug mode the getter
 * returns PRODUCTION_API_MICROSERVICES and the setter throws.
 */
package com.belritec.android.api.microservices

import android.content.Context
import android.content.Context.MODE_PRIVATE

class MicroservicesApiStickerUrlHelper(private val context: Context, debugMode: Boolean = false) {

    companion object {
        private const val SHARE_PREF_QA_API = "SHAREPREF_API"
        private const val PARAM_QA_API_URL = "API_URL_PREF"
        private const val PARAM_QA_API_MICROSERVICES_URL = "API_URL_MICROSERVICES_STICKER_PREF"

        var DEV_API_MICROSERVICES = "https://sticker.dev.example/api/"
        var STAGING_API_MICROSERVICES = "https://sticker.staging.example/api/"
        var PRODUCTION_API_MICROSERVICES = "https://sticker.prod.example/api/"
    }

    var debugMode = debugMode


    var microserviceAuthenUrl: String
        get() = run {


            if (debugMode) {

                val sharedPref = context.getSharedPreferences(SHARE_PREF_QA_API, MODE_PRIVATE)
                // getString returns the default when the key was never written, and the elvis also
                // maps a null result to the dev URL.
                sharedPref?.getString(PARAM_QA_API_MICROSERVICES_URL, DEV_API_MICROSERVICES) ?: DEV_API_MICROSERVICES
            } else PRODUCTION_API_MICROSERVICES
        }
        set(value) {
            if (debugMode) {
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, so the next get already sees the new value.
                context.getSharedPreferences(SHARE_PREF_QA_API, MODE_PRIVATE).edit()
                    .putString(PARAM_QA_API_MICROSERVICES_URL, value).apply()
            } else {
                throw UnsupportedOperationException("Can't change Firebase Env when debugMode not active")
            }
        }
}
