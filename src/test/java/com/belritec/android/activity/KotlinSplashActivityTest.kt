package com.belritec.android.activity

import android.app.LocaleManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.belritec.android.Start
import com.belritec.android.fragment.GenieAskFragment
import com.belritec.student.core.R
import com.belritec.student.core.activity.ChangeLanguageActivity
import com.belritec.student.core.activity.OnBoardingActivity
import com.belritec.student.core.database.sharedpreferences.LanguageLocalizationSession
import com.belritec.student.core.fragment.AccountFragment
import com.belritec.student.genieclass.fragment.GenieClassCatalogFragment
import com.belritec.student.geniesmart.presentation.progress.ProgressFragment
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetFragment
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class KotlinSplashActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun offline() {
        // The app's own Application class starts (manifest); offline, the splash routes by the stored login alone.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
    }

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
    fun theMainScreenShowsTheFragmentOfEachTabPicked() {
        signIn()
        Start.installProviders(app)
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        // The worksheet item starts selected, so it is picked last.
        val tabs = linkedMapOf(R.id.menu_lesson to GenieClassCatalogFragment::class, R.id.menu_genie to ProgressFragment::class,
            R.id.menu_genie_ask to GenieAskFragment::class, R.id.menu_account to AccountFragment::class,
            R.id.menu_worksheet to WorksheetFragment::class)

        tabs.forEach { (tab, fragment) ->
            main.binding.mainBottomNavigation.findViewById<View>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(fragment), main.supportFragmentManager.fragments.filter { it.isVisible }.map { it::class })
        }
    }

    @Test
    fun aLanguageChosenOnTheLanguageScreenIsTheAppsLanguageOnceTheSplashRestarts() {
        val screen = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.ll_rb_vietnamese).performClick()
        Start.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary))
        shadowOf(Looper.getMainLooper()).idle()

        // The screen restarts the splash, which takes the posted language
        Robolectric.buildActivity(KotlinSplashActivity::class.java, shadowOf(screen).nextStartedActivity).setup()

        assertEquals("vi", LanguageLocalizationSession.getLanguageWithDefault(app, Locale.ROOT).language)
        assertEquals("vi", app.getSystemService(LocaleManager::class.java).applicationLocales.toLanguageTags())
    }
}
