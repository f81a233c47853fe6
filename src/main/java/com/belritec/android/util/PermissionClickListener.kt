/*
 * Click handler for permission dialog buttons that dismisses the dialog held in a shared
 * reference, which the caller fills only after building the dialog.
 */
package com.belritec.android.util

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class PermissionClickListener(private val action: Int, private val dialogRef: Ref.ObjectRef<Dialog?>) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any action other than ACTION_LATER, including ACTION_USE_LOCKED, takes the second
        // branch.
        when (action) {
            ACTION_LATER -> {
                PermissionUtil.dismissInfoDialog(dialogRef, view)
            }
            else -> {
                PermissionUtil.dismissPermissionDialog(dialogRef, view)
            }
        }
    }

    companion object {
        const val ACTION_LATER = 0
        const val ACTION_USE_LOCKED = 1
    }
}
