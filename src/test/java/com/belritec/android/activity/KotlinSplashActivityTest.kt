package com.belritec.android.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.belritec.student.core.R
import com.belritec.student.core.activity.OnBoardingActivity
import com.belritec.student.core.fragment.AccountFragment
import com.belritec.student.geniesmart.presentation.progress.ProgressFragment
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KotlinSplashActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun offlineWithTheDefaultFirebaseApp() {
        // The app's own Application class starts (manifest); offline, the splash routes by the stored login alone.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        // A deployment's google-services values make the default FirebaseApp; these are placeholders.
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1")
            .setApiKey("placeholder-key-of-no-firebase-project0").setProjectId("placeholder").build())
    }

    @After
    fun deleteFirebaseApp() = FirebaseApp.getInstance().delete()

    // What the core login stores on success (AccountLocalDataStoreImpl.setStatusLogin)
    private fun signIn() = app.getSharedPreferences("com.belritec.android.preferences_user_data_key", Context.MODE_PRIVATE)
        .edit().putBoolean("is_login", true).commit()

    @Test
    fun theAppStartsAndTheSplashSendsAStudentWhoIsNotSignedInToOnboarding() {
        val splash = Robolectric.buildActivity(KotlinSplashActivity::class.java).setup().get()

        assertEquals(OnBoardingActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }

    @Test
    fun theSplashSendsASignedInStudentToTheMainScreen() {
        signIn()

        val splash = Robolectric.buildActivity(KotlinSplashActivity::class.java).setup().get()

        assertEquals(NewMainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }

    @Test
    fun theMainScreenShowsTheFragmentOfTheTabPicked() {
        signIn()
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        val tabs = main.binding.mainBottomNavigation

        tabs.findViewById<android.view.View>(R.id.menu_genie).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val progress = main.supportFragmentManager.findFragmentByTag(R.id.menu_genie.toString())
        assertTrue(progress is ProgressFragment && progress.isVisible)

        tabs.findViewById<android.view.View>(R.id.menu_account).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag(R.id.menu_account.toString()) is AccountFragment)
        assertFalse(progress!!.isVisible)
    }
}
