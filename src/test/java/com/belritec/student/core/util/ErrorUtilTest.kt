/*
 * Checks that ErrorUtil.secureApiUrl drops the api-key, username and password query parameters
 * from a URL and keeps the others, here page=2, with their separator fixed.
 */
package com.belritec.student.core.util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorUtilTest {

    @Test
    fun reportedUrlsLoseTheirSecretParameters() {
        val url = "https://api.example/user/login/json?api-key=k&username=u&password=p&page=2"

        assertEquals("https://api.example/user/login/json?page=2", ErrorUtil.secureApiUrl(url))
    }
}
