/*
 * Chooses the common-service base URL. In debug mode it reads an override from private
 * SharedPreferences and falls back to the dev URL; otherwise it returns the production URL. The
 * setter stores an override and throws unless debug mode is on, so the override exists only for
 * debug builds.
 */
package com.belritec.android.api.microservices

import android.content.Context

class MicroservicesApiCommonUrlHelper(private val context: Context, var debugMode: Boolean = false) {
    var microserviceAuthenUrl: String
        get() = if (debugMode) {
            val sharedPref = context.getSharedPreferences(SHARE_PREF_QA_API, Context.MODE_PRIVATE)
            // If no override is stored, getString returns DEV_API_MICROSERVICES, and the elvis
            // catches a stored null.
            sharedPref?.getString(PARAM_QA_API_MICROSERVICES_URL, DEV_API_MICROSERVICES)
                ?: DEV_API_MICROSERVICES
        }
        else {
            PRODUCTION_API_MICROSERVICES
        }
        set(url) {
            if (!debugMode) {
                throw UnsupportedOperationException("Can't change APICommon Service when debugMode not active")
            }
            val sharedPref = context.getSharedPreferences(SHARE_PREF_QA_API, Context.MODE_PRIVATE)
            // apply() updates the in-memory preferences at once, so the next read returns this
            // url.
            sharedPref.edit().putString(PARAM_QA_API_MICROSERVICES_URL, url).apply()
        }

    companion object {
        /**
         * These base URLs end in "/api/", so a relative Retrofit path such as "v1/subjects"
         * resolves to ".../api/v1/subjects".
         */
        var DEV_API_MICROSERVICES = "https://common.aws-dev.learnhub-dev.example/api/"
        var STAGING_API_MICROSERVICES = "https://common.aws-stg.learnhub-dev.example/api/"
        var PRODUCTION_API_MICROSERVICES = "https://common.srv.learnhub.example/api/"
        private const val PARAM_QA_API_URL = "API_URL_PREF"
        private const val PARAM_QA_API_MICROSERVICES_URL = "API_URL_MICROSERVICES_PREF_COMMON"
        private const val SHARE_PREF_QA_API = "SHAREPREF_API"
    }
}
