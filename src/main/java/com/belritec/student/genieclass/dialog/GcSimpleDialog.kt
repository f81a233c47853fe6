/*
 * Wraps SimpleDialog, forwarding every constructor argument unchanged, and adds an optional
 * full-screen mode applied just before the dialog is shown.
 */
package com.belritec.student.genieclass.dialog

import android.content.Context
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.belritec.student.core.dialog.SimpleDialog

class GcSimpleDialog(
    context: Context,
    cancelable: Boolean = true,
    title: String = "",
    content: String = "",
    positiveButton: String = "",
    negativeButton: String = "",
    listener: SimpleDialog.OnDialogAction? = null
) : SimpleDialog(
    context,
    cancelable,
    title,
    content,
    positiveButton,
    negativeButton,
    listener,
) {

    var isFullScreen = false

    override fun show() {
        // isFullScreen is checked only inside show(), so set it first. Status and navigation bars
        // are hidden and reappear temporarily on a swipe; when no insets controller is returned,
        // nothing is hidden.
        if (isFullScreen) {
            window?.apply {
                ViewCompat.getWindowInsetsController(decorView)?.let {
                    it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    it.hide(WindowInsetsCompat.Type.navigationBars())
                    it.hide(WindowInsetsCompat.Type.statusBars())
                }
            }
        }

        super.show()
    }
}
