/*
 * Opens RenameWorksheetDialog twice on one worksheet, first to cancel and then to confirm, and
 * collects each callback call in renamed. Because renamed is shared by both dialogs, the last
 * assertion also shows the cancel path added nothing.
 */
package com.belritec.student.geniesmart.presentation.worksheet.dialog

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rename dialog: it opens on the worksheet's name; done hands the typed name on and closes,
 * cancel closes without renaming.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RenameWorksheetDialogTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(com.belritec.student.core.R.style.AppTheme) }
    private val worksheet = WorksheetEntity().apply { name = "Fractions" }
    private val renamed = mutableListOf<Pair<WorksheetEntity, String>>()

    /**
     * Each call builds and shows a new dialog. Its callback receives the worksheet passed in and
     * the typed text.
     */
    private fun dialog() = RenameWorksheetDialog(activity, worksheet) { ws, name -> renamed += ws to name }.apply { show() }

    /**
     * Sends a down and an up at 1,1 with zero times, a full touch rather than performClick.
     */
    private fun touch(view: View) =
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }

    @Test
    fun doneRenamesToTheTypedNameAndCancelDoesNot() {
        val cancelled = dialog()
        assertEquals("Fractions", cancelled.findViewById<EditText>(R.id.tv_worksheet_name).text.toString())
        // Cancel is pressed with performClick.
        cancelled.findViewById<View>(R.id.btn_cancel).performClick()
        assertFalse(cancelled.isShowing)

        val done = dialog()
        done.findViewById<EditText>(R.id.tv_worksheet_name).setText("Fractions, week 2")
        // Done is pressed with raw touch events rather than performClick.
        touch(done.findViewById(R.id.btn_done))
        assertFalse(done.isShowing)
        assertEquals(listOf(worksheet to "Fractions, week 2"), renamed)
    }
}
