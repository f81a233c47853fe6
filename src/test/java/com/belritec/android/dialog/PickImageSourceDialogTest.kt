/*
 * Opens PickImageSourceDialog twice with the same OnDialogAction. It clicks the camera row on the
 * first dialog and the gallery row on the second. Each click must call its own method and close
 * its dialog. Two dialogs are needed because the first one is closed after its click.
 */
package com.belritec.android.dialog

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The image source dialog: each option calls its own action and closes the dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PickImageSourceDialogTest {

    @Test
    fun cameraAndGalleryEachCallTheirOwnAction() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Records each callback in order, so the final list ["camera", "gallery"] checks both that
        // each row called its own method and the sequence of calls.
        val chosen = mutableListOf<String>()
        val action = object : PickImageSourceDialog.OnDialogAction {
            override fun takePhotoSelected() { chosen += "camera" }
            override fun chooseFromFileSelected() { chosen += "gallery" }
        }
        // onDialogAction is set before show(), so the listener is in place before any row can be
        // clicked.
        val camera = PickImageSourceDialog(activity).apply { onDialogAction = action; show() }
        camera.findViewById<android.view.View>(com.belritec.android.R.id.tv_select_camera).performClick()
        assertFalse(camera.isShowing)
        val gallery = PickImageSourceDialog(activity).apply { onDialogAction = action; show() }
        gallery.findViewById<android.view.View>(com.belritec.android.R.id.tv_select_gallery).performClick()
        assertFalse(gallery.isShowing)
        assertEquals(listOf("camera", "gallery"), chosen)
    }
}
