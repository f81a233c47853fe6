/*
 * Describes one Firebase configuration: its IDs, API key, database URL and sender ID, tagged with
 * an env code that GbFirebaseEnvHelper persists and maps back.
 */
package com.belritec.student.core.firebase

interface FirebaseEnv {
    companion object {
        const val ENV_DEV = 0
        const val ENV_STAGING = 1
        const val ENV_PROD = 2
    }

    /**
     * 0 - DEVELOPMENT
     * 1 - STAGING
     * 2 - PRODUCTION
     */
    val env: Int

    val firebaseID: String

    val appID: String

    val firebaseApiKey: String

    val rtdbLink: String
    val gcmDefaultSenderId : String
}
