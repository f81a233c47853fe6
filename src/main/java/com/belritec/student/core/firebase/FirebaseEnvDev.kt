/*
 * Development configuration; its API key is fetched from ApiKeyUtil when an instance is built, and
 * env is ENV_DEV so GbFirebaseEnvHelper can persist and restore it.
 */
package com.belritec.student.core.firebase

import com.belritec.student.core.util.ApiKeyUtil

class FirebaseEnvDev : FirebaseEnv {
    override val firebaseID: String = "YOUR_DEV_FIREBASE_PROJECT_ID"
    override val appID: String = "YOUR_DEV_FIREBASE_APP_ID"
    override val firebaseApiKey: String = ApiKeyUtil.getFirebaseDevKey()
    override val rtdbLink: String = "https://dev-db.example/"
    override val gcmDefaultSenderId : String = "YOUR_DEV_GCM_SENDER_ID"
    override val env : Int = FirebaseEnv.ENV_DEV
}
