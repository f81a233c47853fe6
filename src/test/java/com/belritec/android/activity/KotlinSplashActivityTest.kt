package com.belritec.android.activity

import android.content.Context
import android.net.ConnectivityManager
import com.belritec.student.core.activity.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KotlinSplashActivityTest {

    @Test
    fun theAppStartsAndTheSplashSendsAStudentWhoIsNotSignedInToOnboarding() {
        // The app's own Application class starts (manifest); offline, the splash routes by the stored login alone.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

        val splash = Robolectric.buildActivity(KotlinSplashActivity::class.java).setup().get()

        assertEquals(OnBoardingActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }
}
