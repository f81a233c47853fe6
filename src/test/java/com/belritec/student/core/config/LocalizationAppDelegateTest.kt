/*
 * Checks that a language stored through LocalizationAppDelegate reaches both the wrapped resources
 * and, via attachBaseContext, the per-app locales. Both tests store "vi" first on the shared
 * Robolectric application.
 */
package com.belritec.student.core.config

import android.app.Application
import android.app.LocaleManager
import android.content.res.Configuration
import com.belritec.student.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalizationAppDelegateTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theStoredDefaultLanguageIsTheOneResourcesUse() {
        // Stored before any resources are read, so the wrapper below picks it up.
        LocalizationAppDelegate().setDefaultLanguage(context, "vi")

        val resources = LocalizationContextWrapper(context).resources

        // The first locale is the one resources resolve strings against.
        assertEquals("vi", resources.configuration.locales[0].language)
    }

    @Test
    fun aRestartedScreenGetsTheChosenLanguagesStrings() {
        LocalizationAppDelegate().setDefaultLanguage(context, "vi")

        // What a restarted screen's attachBaseContext runs; on API 33+ the system then shows the app in
        // the per-app locales it sets.
        LocalizationAppDelegate().attachBaseContext(context)
        // Reads back the per-app locales that attachBaseContext handed to the LocaleManager.
        val locales = context.getSystemService(LocaleManager::class.java).applicationLocales
        // A copy of the current configuration with those locales, so strings resolve as the system
        // would resolve them for the app.
        val shown = context.createConfigurationContext(
            Configuration(context.resources.configuration).apply { setLocales(locales) }
        )

        // The label's text from the vi resources.
        assertEquals("Đổi ngôn ngữ", shown.getString(R.string.core_change_language_label))
    }
}
