package com.belritec.student.core.config

import android.app.Application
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
        LocalizationAppDelegate().setDefaultLanguage(context, "vi")

        val resources = LocalizationContextWrapper(context).resources

        assertEquals("vi", resources.configuration.locales[0].language)
    }
}
