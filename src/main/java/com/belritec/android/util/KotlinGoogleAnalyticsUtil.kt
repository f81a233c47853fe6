/*
 * Sends analytics hits to two SDKs: the Google Analytics tracker held by BelritecApplication, and
 * Firebase Analytics when the activity implements ProvideFirebaseAnalytics. Events, screen views
 * and timings go to the tracker first, then to Firebase where the method supports it. Firebase
 * names pass through getFirebaseAnalyticsName, which lowercases them and turns spaces into
 * underscores. The activity's application must be a BelritecApplication, or the cast throws. A
 * null tracker makes the Google Analytics send a no-op.
 */
package com.belritec.android.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.belritec.android.config.BelritecApplication
import com.belritec.android.listener.ProvideFirebaseAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class KotlinGoogleAnalyticsUtil {
    companion object {
        /**
         * The event name joins action and label, so action "Tap Button" with label "Save Now" logs
         * "tap_button_save_now". Category and label also go into the bundle.
         */
        private fun sendFirebaseEvent(activity: Activity, category: String, action: String, label: String, value: Int) {
            if (activity is ProvideFirebaseAnalytics) {
                val firebaseBundle = Bundle().apply {
                    putString("category", category.getFirebaseAnalyticsName())
                    putString("label", label.getFirebaseAnalyticsName())
                }
                activity.firebaseAnalytics.logEvent("${action.getFirebaseAnalyticsName()}_${label.getFirebaseAnalyticsName()}", firebaseBundle)
            } else {
                // Activities without ProvideFirebaseAnalytics only produce this debug log, so
                // their events reach Google Analytics alone.
                Timber.d("sendFirebaseEvent")
            }
        }

        @JvmStatic
        fun sendEvent(activity: Activity?, category: String, action: String, label: String, value: Int) {
            // A null activity returns before either SDK is called, so nothing is recorded.
            activity ?: return
            Timber.d("sendEvent")
            // Step 1: Google Analytics SDK
            val builder = HitBuilders.EventBuilder().setCategory(category)
                    .setAction(action)
                    .setLabel(label).setValue(value.toLong())
            (activity.application as BelritecApplication).defaultTracker?.send(builder.build())

            // Step 2: Firebase Analytics SDK
            sendFirebaseEvent(activity, category, action, label, value)
        }

        /**
         * The value is fixed at 1. The caller's bundle gets "category" and "label" written into it
         * in place and is then logged as the event parameters.
         */
        @JvmStatic
        fun sendEventLogGenieAsk(activity: Activity, category: String, action: String, label: String, bundle: Bundle) {
            // Step 1: Google Analytics SDK
            val builder = HitBuilders.EventBuilder().setCategory(category)
                    .setAction(action)
                    .setLabel(label).setValue(1)
            (activity.application as BelritecApplication).defaultTracker?.send(builder.build())

            // Step 2: Firebase Analytics SDK
            if (activity is ProvideFirebaseAnalytics) {
                bundle.putString("category", category.getFirebaseAnalyticsName())
                bundle.putString("label", label.getFirebaseAnalyticsName())
                activity.firebaseAnalytics.logEvent("${action.getFirebaseAnalyticsName()}_${label.getFirebaseAnalyticsName()}", bundle)
            }
        }

        /**
         * The tracker keeps the screen name set here, so the ScreenView hit sent next carries it.
         */
        @JvmStatic
        fun sendScreenView(activity: Activity?, name: String) {
            activity ?: return
            Timber.d("sendScreenView")

            // Step 1: Google Analytics SDK
            val tracker = (activity.application as BelritecApplication).defaultTracker
            tracker?.setScreenName(name)
            tracker?.send(HitBuilders.ScreenViewBuilder().build())

            // Step 2: Firebase Google Analytics
            if (activity is ProvideFirebaseAnalytics) {
                // The Firebase screen name is normalized and then cut to 36 characters, so a
                // 40-character name keeps only its first 36. The class override argument is null.
                activity.firebaseAnalytics.setCurrentScreen(activity, name.getFirebaseAnalyticsName().cutFirebaseGAScreenName(), null)
            } else  {
                Timber.d("sendScreenView")
            }
        }

        /**
         * This overload takes the application directly, for callers that have no activity. It
         * sends only to Google Analytics.
         */
        @JvmStatic
        fun sendTiming(app: BelritecApplication?, category: String, value: Long, variable: String, label: String) {
            app ?: return
            Timber.d("sendTiming")
            app.defaultTracker?.send(HitBuilders.TimingBuilder().setCategory(category)
                    .setValue(value)
                    .setVariable(variable)
                    .setLabel(label)
                    .build())
        }

        /**
         * Same timing hit as the other overload, but the tracker is reached through the activity's
         * application. Firebase gets no timing.
         */
        @JvmStatic
        fun sendTiming(activity: Activity?, category: String, value: Long, variable: String, label: String) {
            activity ?: return
            Timber.d("sendTiming")
            val tracker = (activity.application as BelritecApplication).defaultTracker
            tracker?.send(HitBuilders.TimingBuilder().setCategory(category)
                    .setValue(value)
                    .setVariable(variable)
                    .setLabel(label)
                    .build())
        }

        fun sendEvent(context: Context, eventName: String) {
            try {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                firebaseAnalytics.logEvent(eventName.getFirebaseAnalyticsName(), null)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        /**
         * Buckets a day count into week ranges, with each upper bound inclusive. For example, 10
         * gives "2 Weeks & Below", 28 gives "4 Weeks & Below", and 29 gives "Above 4 Weeks". Zero
         * and negative counts fall into the first bucket.
         */
        @JvmStatic
        fun getWeekNumberLabel(days: Int): String {
            return when {
                days <= 7 -> "1 Week & Below"
                days <= 14 -> "2 Weeks & Below"
                days <= 21 -> "3 Weeks & Below"
                days <= 28 -> "4 Weeks & Below"
                else -> "Above 4 Weeks"
            }
        }
    }
}
