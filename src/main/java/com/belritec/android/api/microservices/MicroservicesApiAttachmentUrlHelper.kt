/*
 * Chooses the attachment service base URL. In debug mode it reads an override from private
 * SharedPreferences and falls back to the dev URL; otherwise it returns the production URL. The
 * setter stores an override and is allowed only in debug mode. Because debugMode is a mutable var,
 * every read reflects the flag's current value.
 */
package com.belritec.android.api.microservices

import android.content.Context

class MicroservicesApiAttachmentUrlHelper(private val context: Context, var debugMode: Boolean = false) {
    var attachmentAuthenUrl: String
        get() = if (debugMode) {
            val sharedPref = context.getSharedPreferences(
                SHARE_PREF_QA_API, Context.MODE_PRIVATE
            )
            // getString returns the dev default when the key is absent, and the elvis also covers
            // a stored null.
            sharedPref?.getString(
                PARAM_QA_API_MICROSERVICES_URL, DEV_API_MICROSERVICES_ATTACHMENT
            )
                ?: DEV_API_MICROSERVICES_ATTACHMENT
        } else {
            PRODUCTION_API_MICROSERVICES_ATTACHMENT
        }
        set(url) {
            if (!debugMode) {
                // Writes are refused outside debug mode, where the getter would ignore any stored
                // value.
                throw UnsupportedOperationException("Can't change Firebase Env when debugMode not active")
            }
            val sharedPref = context.getSharedPreferences(
                SHARE_PREF_QA_API, Context.MODE_PRIVATE
            )
            // apply() writes to disk asynchronously but updates the in-memory preferences at once,
            // so the next get already returns the new URL.
            sharedPref.edit().putString(PARAM_QA_API_MICROSERVICES_URL, url).apply()
        }

    companion object {
        /**
         * Companion values are vars shared by every instance, so reassigning one changes the
         * result for all helpers in the process.
         */
        var DEV_API_MICROSERVICES_ATTACHMENT = "https://attachment.aws-dev.learnhub-dev.example/"
        var STAGING_API_MICROSERVICES_ATTACHMENT = "https://attachment.aws-stg.learnhub-dev.example/"
        var PRODUCTION_API_MICROSERVICES_ATTACHMENT = "https://attachment.srv.learnhub.example/"
        private const val PARAM_QA_API_URL = "API_URL_PREF_ATTACHMENT"
        private const val PARAM_QA_API_MICROSERVICES_URL = "API_URL_MATTACHMENT_PREF"
        private const val SHARE_PREF_QA_API = "SHAREPREF_API_ATTACHMENT"
    }
}
