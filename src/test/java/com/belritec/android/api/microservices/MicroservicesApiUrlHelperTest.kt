/*
 * Checks MicroservicesApiUrlHelper's debug-only URL overrides. A stored override is read back only
 * in debug mode, and setting socketUrl outside debug mode throws.
 */
package com.belritec.android.api.microservices

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MicroservicesApiUrlHelperTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun debugOverrideIsStoredButOnlyReadInDebugMode() {
        // The setter's value outlives this instance, because a new helper below reads it back.
        MicroservicesApiUrlHelper(context, debugMode = true).microserviceAuthenUrl = "https://qa.example/"

        assertEquals("https://qa.example/", MicroservicesApiUrlHelper(context, debugMode = true).microserviceAuthenUrl)
        // The non-debug default ignores the stored override and returns
        // PRODUCTION_API_MICROSERVICES.
        assertEquals(MicroservicesApiUrlHelper.PRODUCTION_API_MICROSERVICES,
            MicroservicesApiUrlHelper(context).microserviceAuthenUrl)
    }

    @Test(expected = UnsupportedOperationException::class)
    fun settingTheSocketUrlOutsideDebugModeThrows() {
        MicroservicesApiUrlHelper(context).socketUrl = "https://qa.example/"
    }
}
