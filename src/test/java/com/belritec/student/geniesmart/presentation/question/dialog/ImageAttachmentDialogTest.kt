/*
 * Builds the attachment sheet with a listener that records which source it opened, then finds its
 * rows by walking the parent layout of tv_title and clicks them. rows keys each LinearLayout child
 * by the text of its first TextView. The lookup therefore needs the rows to be direct LinearLayout
 * siblings of the title, each with a label as its first TextView.
 */
package com.belritec.student.geniesmart.presentation.question.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.presentation.question.listener.OnQuestionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The image answer's source sheet: it offers the camera and the gallery, and a row closes the
 * sheet and opens its source.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImageAttachmentDialogTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(com.belritec.student.core.R.style.AppTheme) }
    /**
     * Listener calls are recorded in order, so the final check sees gallery then camera.
     */
    private val opened = mutableListOf<String>()

    private fun sheet() = ImageAttachmentDialog(activity).apply {
        setListener(object : OnQuestionListener {
            // Only these two callbacks are overridden, so any other OnQuestionListener members
            // must have default bodies for this object to compile.
            override fun onOpenCamera() { opened += "camera" }
            override fun onOpenGallery() { opened += "gallery" }
        })
        show()
    }

    private fun rows(dialog: ImageAttachmentDialog): Map<String, View> {
        val root = dialog.findViewById<View>(R.id.tv_title)!!.parent as ViewGroup
        return (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<LinearLayout>()
            .associateBy { row -> (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<TextView>().first().text.toString() }
    }

    @Test
    fun eachRowClosesTheSheetAndOpensItsSource() {
        val camera = activity.getString(R.string.gsm_worksheet_camera_attachment)
        val gallery = activity.getString(R.string.gsm_worksheet_gallery_attachment)
        val dialog = sheet()
        // associateBy keeps insertion order, so this also checks that the camera row comes before
        // the gallery row.
        assertEquals(listOf(camera, gallery), rows(dialog).keys.toList())

        rows(dialog).getValue(gallery).performClick()
        // Clicking a row must dismiss the sheet as well as call the listener.
        assertFalse(dialog.isShowing)
        // A new sheet is shown because the gallery click dismissed the first one.
        sheet().let { rows(it).getValue(camera).performClick() }
        assertEquals(listOf("gallery", "camera"), opened)
    }
}
