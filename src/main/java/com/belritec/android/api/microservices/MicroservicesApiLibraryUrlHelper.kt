/*
 * Resolves the base URL of the library API: in debug mode it reads an override from the
 * "SHAREPREF_API_ATTACHMENT" preferences and falls back to DEV_API_LIBRARY, and otherwise it
 * returns PRODUCTION_API_LIBRUARY. Writing an override is allowed only in debug mode.
 */
package com.belritec.android.api.microservices

import android.content.Context
import android.content.Context.MODE_PRIVATE

class MicroservicesApiLibraryUrlHelper(private val context: Context, debugMode: Boolean = false) {

    companion object {
        private const val SHARE_PREF_QA_API = "SHAREPREF_API_ATTACHMENT"
        private const val PARAM_QA_API_URL = "API_URL_PREF_ATTACHMENT"
        private const val PARAM_QA_API_LIBRARAY_URL = "API_URL_LIBRARY_PREF"


        /**
         * These defaults are mutable and are read on every get, so reassigning one changes the
         * fallback for every instance.
         */
        var DEV_API_LIBRARY = "https://library.dev.example/api/"
        var STAGING_API_LIBRUARY = "https://library.staging.example/api/"
        var PRODUCTION_API_LIBRUARY = "https://library.prod.example/api/"
    }

    /**
     * A stored override survives switching debugMode off and is returned again once debugMode is
     * set back to true.
     */
    var debugMode = debugMode


    var libruaryUrl: String
        get() = run {
            if (debugMode) {
                val sharedPref = context.getSharedPreferences(SHARE_PREF_QA_API, MODE_PRIVATE)
                sharedPref?.getString(PARAM_QA_API_LIBRARAY_URL, DEV_API_LIBRARY) ?: DEV_API_LIBRARY
            } else PRODUCTION_API_LIBRUARY

        }
        set(value) {
            if (debugMode) {
                context.getSharedPreferences(SHARE_PREF_QA_API, MODE_PRIVATE).edit()
                    .putString(PARAM_QA_API_LIBRARAY_URL, value).apply()
            } else {
                throw UnsupportedOperationException("Can't change Firebase Env when debugMode not active")
            }
        }
}
