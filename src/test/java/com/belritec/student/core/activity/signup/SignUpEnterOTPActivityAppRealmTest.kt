package com.belritec.student.core.activity.signup

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.belritec.student.core.R
import com.belritec.student.core.viewmodel.account.SignUpViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The OTP screen in the app (its Dagger graph opens the core Realm): the resend answer's expiry, which
 * the main API writes in Singapore time, restarts the countdown that keeps Resend off.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpEnterOTPActivityAppRealmTest {

    // Crashlytics, started with the app, makes itself the JVM's default uncaught-exception handler
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(jvmHandler)

    private fun singapore(ms: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("Asia/Singapore") }.format(Date(ms))

    private fun settle(until: () -> Boolean) {
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (until()) return; Thread.sleep(20) }
    }

    @Test
    fun theResentCodesExpiryRestartsTheCountdownAndTurnsResendOff() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        // The first code has expired: Resend is on
        val intent = SignUpEnterOTPActivity.getMyIntent(app, "+65", "81234567", "7", singapore(System.currentTimeMillis() - 1000))
        val screen = Robolectric.buildActivity(SignUpEnterOTPActivity::class.java, intent).setup().get()
        val resend = screen.findViewById<TextView>(R.id.tv_resend)
        val countdown = screen.findViewById<TextView>(R.id.tv_estimation_resend_otp)
        settle { countdown.text.isNotEmpty() }
        assertEquals("(00:00)", countdown.text.toString())
        assertTrue(resend.isEnabled)

        // What SignUpViewModelImpl publishes for user/get_otp_code/json's answer: a code valid for five minutes
        val state = ViewModelProvider(screen, screen.vmFactory)[SignUpViewModel::class.java].uiState as MutableLiveData
        state.value = state.value!!.copy(signUpMode = SignUpViewModel.SignUpMode.RESEND_OTP_SUCCESS,
            expiredOTpSession = singapore(System.currentTimeMillis() + 300_000))
        settle { countdown.text.toString() != "(00:00)" }

        assertTrue(countdown.text.toString(), countdown.text.matches(Regex("\\(0(4:5\\d|5:00)\\)")))
        assertFalse(resend.isEnabled)
    }
}
