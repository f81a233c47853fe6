package com.belritec.student.geniesmart.presentation.question.dialog

import android.app.Activity
import android.view.View
import com.belritec.student.geniesmart.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The image zoom dialog: it opens on an answer's image and stays through a back press; only its
 * close button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImageDetailDialogTest {

    @Test
    fun onlyTheCloseButtonClosesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            .apply { setTheme(com.belritec.student.core.R.style.AppTheme) }
        val dialog = ImageDetailDialog(activity).apply { show("https://developer.studyhub.example/api/files/1046") }
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_close).performClick()
        assertFalse(dialog.isShowing)
    }
}
