/*
 * Staging configuration, chosen by GbFirebaseEnvHelper only in debug mode when the stored code is
 * ENV_STAGING; its key is read from ApiKeyUtil each time an instance is created.
 */
package com.belritec.student.core.firebase

import com.belritec.student.core.util.ApiKeyUtil

class FirebaseEnvStaging : FirebaseEnv {
    override val firebaseID: String = "YOUR_STAGING_FIREBASE_PROJECT_ID"
    override val appID: String = "YOUR_STAGING_FIREBASE_APP_ID"
    override val firebaseApiKey: String = ApiKeyUtil.getFirebaseStagingKey()
    override val rtdbLink: String = "https://staging-db.example/"
    override val gcmDefaultSenderId : String = "YOUR_STAGING_GCM_SENDER_ID"
    override val env : Int = FirebaseEnv.ENV_STAGING
}
