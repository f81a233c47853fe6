/*
 * Production configuration, which GbFirebaseEnvHelper returns outside debug mode or for any stored
 * code other than dev or staging; the key comes from ApiKeyUtil at construction.
 */
package com.belritec.student.core.firebase

import com.belritec.student.core.util.ApiKeyUtil

class FirebaseEnvProduction : FirebaseEnv {
    override val firebaseID: String = "YOUR_PROD_FIREBASE_PROJECT_ID"
    override val appID: String = "YOUR_PROD_FIREBASE_APP_ID"
    override val firebaseApiKey: String = ApiKeyUtil.getFirebaseProdKey()
    override val rtdbLink: String = "https://prod-db.example/"
    override val gcmDefaultSenderId : String = "YOUR_PROD_GCM_SENDER_ID"
    override val env : Int = FirebaseEnv.ENV_PROD
}
