/*
 * Resolves two base URLs, the HTTP microservices endpoint and the socket endpoint, each from its
 * own key in the shared "SHAREPREF_API" preferences file. While debugMode is true, each getter
 * returns a stored override or the matching DEV_ default, and each setter saves a new override.
 * When debugMode is false, the getters return the PRODUCTION_ values and the setters throw
 * UnsupportedOperationException. The two URLs are independent, so overriding one leaves the other
 * at its stored or default value.
 */
package com.belritec.android.api.microservices

import android.content.Context
import android.content.Context.MODE_PRIVATE

class MicroservicesApiUrlHelper(private val context: Context, debugMode: Boolean = false) {

    companion object {
        private const val SHARE_PREF_QA_API = "SHAREPREF_API"
        private const val PARAM_QA_API_URL = "API_URL_PREF"
        private const val PARAM_QA_API_MICROSERVICES_URL = "API_URL_MICROSERVICES_PREF"
        private const val PARAM_QA_API_MICROSERVICES_SOCKET_URL = "API_URL_MICROSERVICES_SOCKET_PREF"
        var DEV_API_MICROSERVICES = "https://kratos.dev.example/"
        var STAGING_API_MICROSERVICES = "https://kratos.staging.example/"
        var PRODUCTION_API_MICROSERVICES = "https://kratos.prod.example/"
        /**
         * The socket defaults name port 443 explicitly, unlike the HTTP defaults.
         */
        var DEV_API_SOCKET = "https://socket.dev.example:443"
        var STAGING_API_SOCKET = "https://socket.staging.example:443"
        var PRODUCTION_API_SOCKET = "https://socket.prod.example:443"

    }

    /**
     * It is checked on every get and set, so changing it at runtime switches between stored
     * overrides and production values without clearing any override.
     */
    var debugMode = debugMode


    var microserviceAuthenUrl: String
        get() = run {


            if (debugMode) {

                val sharedPref = context.getSharedPreferences(SHARE_PREF_QA_API, MODE_PRIVATE)
                sharedPref?.getString(PARAM_QA_API_MICROSERVICES_URL, DEV_API_MICROSERVICES)
                    ?: DEV_API_MICROSERVICES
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

    var socketUrl: String
        get() = run {
            if (debugMode) {
                val sharedPref = context.getSharedPreferences(SHARE_PREF_QA_API, MODE_PRIVATE)
                sharedPref?.getString(PARAM_QA_API_MICROSERVICES_SOCKET_URL, DEV_API_SOCKET) ?: DEV_API_SOCKET
            } else PRODUCTION_API_SOCKET
        }
        set(value) {
            if (debugMode) {
                context.getSharedPreferences(SHARE_PREF_QA_API, MODE_PRIVATE).edit()
                    .putString(PARAM_QA_API_MICROSERVICES_SOCKET_URL, value).apply()
            } else {
                throw UnsupportedOperationException("Can't change Firebase Env when debugMode not active")
            }
        }
}
