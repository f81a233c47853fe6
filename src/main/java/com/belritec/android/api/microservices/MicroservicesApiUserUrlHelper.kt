/*
 * Resolves the user service base URL with a debug-only override stored under
 * "API_URL_MICROSERVICES_PREF_USER" in the "SHAREPREF_API" file. The separate key keeps it apart
 * from the URL that MicroservicesApiUrlHelper stores in the same file. Without debug mode the
 * getter returns the production URL and the setter throws.
 */
package com.belritec.android.api.microservices

import android.content.Context
import android.content.Context.MODE_PRIVATE

class MicroservicesApiUserUrlHelper(private val context: Context, debugMode: Boolean = false) {

    companion object {
        private const val SHARE_PREF_QA_API = "SHAREPREF_API"
        private const val PARAM_QA_API_URL = "API_URL_PREF"
        private const val PARAM_QA_API_MICROSERVICES_URL = "API_URL_MICROSERVICES_PREF_USER"

        var DEV_API_MICROSERVICES = "https://user.dev.example/api/"
        var STAGING_API_MICROSERVICES = "https://user.staging.example/api/"
        var PRODUCTION_API_MICROSERVICES = "https://user.prod.example/api/"

    }

    /**
     * It is read on every access and is not saved, so each new instance starts from the
     * constructor argument.
     */
    var debugMode = debugMode


    var microserviceAuthenUrl: String
        get() = run {
            if (debugMode) {
                val sharedPref = context.getSharedPreferences(SHARE_PREF_QA_API, MODE_PRIVATE)
                sharedPref?.getString(PARAM_QA_API_MICROSERVICES_URL, DEV_API_MICROSERVICES) ?: DEV_API_MICROSERVICES
            } else PRODUCTION_API_MICROSERVICES
        }
        set(value) {
            if (debugMode) {
                context.getSharedPreferences(SHARE_PREF_QA_API, MODE_PRIVATE).edit()
                    .putString(PARAM_QA_API_MICROSERVICES_URL, value).apply()
            } else {
                throw UnsupportedOperationException("Can't change Firebase Env when debugMode not active")
            }
        }
}
