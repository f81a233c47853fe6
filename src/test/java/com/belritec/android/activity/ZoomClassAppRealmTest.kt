package com.belritec.android.activity

import android.widget.TextView
import com.belritec.android.R
import com.belritec.android.dialog.CustomAlertZoomVideoProhibitedDialog
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The Zoom meeting screen under the app's own Application (needs Realm's native library):
 * its camera button says video is off.
 */
@RunWith(RobolectricTestRunner::class)
class ZoomClassAppRealmTest {

    private val app get() = RuntimeEnvironment.getApplication()

    // Firebase Crashlytics, started with the app, makes itself the JVM's default uncaught-exception handler and
    // would end this JVM when a later test's thread throws: the handler from before the test is put back.
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun putBackTheJvmHandler() = Thread.setDefaultUncaughtExceptionHandler(jvmHandler)

    @Before
    fun theDefaultFirebaseApp() {
        // A deployment's google-services values make the default FirebaseApp; these are placeholders.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:1:android:1").setApiKey("placeholder-key-of-no-firebase-project0").setProjectId("placeholder").build())
    }

    @Test
    fun theCameraButtonOfTheMeetingSaysVideoIsOff() {
        val meeting = Robolectric.buildActivity(ZoomCustomActivity::class.java).setup().get()

        meeting.findViewById<TextView>(R.id.tv_video).performClick()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CustomAlertZoomVideoProhibitedDialog && dialog.isShowing)
    }
}
