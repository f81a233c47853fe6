/*
 * Lets an implementer hand out a FirebaseAnalytics instance.
 */
package com.belritec.android.listener

import com.google.firebase.analytics.FirebaseAnalytics

interface ProvideFirebaseAnalytics {
    val firebaseAnalytics: FirebaseAnalytics
}
