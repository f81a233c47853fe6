/*
 * Shows a SimpleDialog under Robolectric with only a title and content, checks its default
 * buttons, then clicks positive and close and checks the order in which the OnDialogAction
 * callbacks fire.
 */
package com.belritec.student.core.dialog

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belritec.student.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimpleDialogTest {

    @Test
    fun buttonsReachTheListenerAndCloseDismisses() {
        val context = RuntimeEnvironment.getApplication()
        val calls = mutableListOf<String>()
        val dialog = SimpleDialog(context, title = "Title", content = "Body", listener = object : SimpleDialog.OnDialogAction {
            override fun onDismiss() { calls += "dismiss" }
            override fun onPositiveButtonClick() { calls += "positive" }
            override fun onNegativeButtonClick() { calls += "negative" }
            override fun onCloseButtonClick() { calls += "close" }
        })
        dialog.show()

        // No positive label falls back to "Okay"; no negative label hides that button.
        assertEquals(context.getString(R.string.core_action_okay), dialog.findViewById<TextView>(R.id.btn_positive)!!.text)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_negative)!!.visibility)
        dialog.findViewById<View>(R.id.btn_positive)!!.performClick()
        dialog.findViewById<View>(R.id.btn_close)!!.performClick()
        // Idling the main looper runs work posted by the clicks, such as the dialog's dismissal
        // callbacks, before the asserts read calls.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isShowing)
        // Close's callback is recorded before the dismissal's, and the positive click adds no
        // dismiss of its own.
        assertEquals(listOf("positive", "close", "dismiss"), calls)
    }
}
