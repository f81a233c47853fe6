/*
 * Logs in through a fake repository whose loginMicroServices returns the given token with an empty
 * Session. A non-empty token sets success with an empty error string. An empty token sets failure,
 * the core general-error string, and logging-in false. The states are read straight after login,
 * without waiting.
 */
package com.belritec.android.viewmodel.microservices

import com.belritec.android.config.BelritecApplication
import com.belritec.android.model.microservices.ResponseAuthService
import com.belritec.android.model.microservices.Session
import com.belritec.android.testutil.fake
import com.belritec.student.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The GenieAsk services' login: AuthenticationViewModelImpl over a repository answered by the test. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthenticationViewModelImplTest {

    private val app = BelritecApplication().apply { attachBaseContext(RuntimeEnvironment.getApplication()) }

    /**
     * login runs inside apply, so the returned model has already logged in once.
     */
    private fun loginAnswered(token: String) = AuthenticationViewModelImpl(app, fake { name, _ ->
        if (name == "loginMicroServices") ResponseAuthService(token, Session()) else null
    }).apply { login("student", "secret") }

    @Test
    fun aSessionTokenReportsSuccessAndNoTokenReportsAnError() {
        val success = loginAnswered("token")
        assertEquals(true, success.isSuccessLogIn.value)
        // On success the error is an empty string, not null.
        assertEquals("", success.error.value)

        val failure = loginAnswered("")
        assertEquals(false, failure.isSuccessLogIn.value)
        // An empty token is treated as a failed login and shows the general error from core
        // resources.
        assertEquals(app.getString(R.string.core_error_general), failure.error.value)
        assertEquals(false, failure.isLoggingIn.value)
    }
}
