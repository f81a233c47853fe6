/*
 * Shows ChooseAttachmentDialog on a Robolectric FragmentActivity with class restrictions that bar
 * both images and videos. It checks that the gallery row is disabled, that tapping the file
 * manager row calls only openFileManager, and that the tap also closes the sheet.
 */
package com.belritec.android.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.belritec.android.R
import com.belritec.android.model.genieask.GenieAskClassRestrictions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The attachment sheet: a class that bars images and videos closes the gallery; files still open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChooseAttachmentDialogTest {

    @Test
    fun withImagesAndVideosBarredOnlyTheFileManagerIsOpen() {
        // setup() takes the activity through create, start and resume, so it can host a shown
        // dialog.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val opened = mutableListOf<String>()
        // Both flags are false. The assert on the gallery row shows that this combination disables
        // it.
        val restrictions = GenieAskClassRestrictions().apply { allowSendImage = false; allowSendVideo = false }
        val sheet = ChooseAttachmentDialog(activity, restrictions, object : ChooseAttachmentDialog.Callback {
            override fun openGallery() { opened += "gallery" }
            override fun openFileManager() { opened += "files" }
        }).apply { show() }

        assertFalse(sheet.findViewById<View>(R.id.ll_gallery_action)!!.isEnabled)
        // The dialog's findViewById is nullable; the !! fails the test if the row is absent from
        // the layout.
        sheet.findViewById<View>(R.id.ll_file_manager_action)!!.performClick()

        assertEquals(listOf("files"), opened)
        // The same click both reports "files" and dismisses the sheet.
        assertFalse(sheet.isShowing)
    }
}
