package com.belritec.student.core.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import com.belritec.student.core.R
import com.belritec.student.core.view.dialog.GBSnackbar
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account deletion screen over the core graph (which opens the core Realm; needs Realm's native
 * library; runs in the app-realm JVM): cancelling the request slides in a bar that says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountDeletionActivityAppRealmTest {

    @Test
    fun cancellingTheRequestSlidesInABarThatSaysItWasCancelled() {
        val app = RuntimeEnvironment.getApplication()
        // Offline the status stays unknown and the request fails, but the bar slides in as the link is tapped
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val screen = Robolectric.buildActivity(AccountDeletionActivity::class.java).setup().get()

        screen.findViewById<TextView>(R.id.btn_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val bar = screen.findViewById<GBSnackbar>(R.id.snackbar)
        assertEquals(screen.getString(R.string.core_cancel_request_label), bar.findViewById<TextView>(R.id.txt_label).text.toString())
        assertTrue(bar.translationY > 0)
    }
}
