package listener

import android.content.DialogInterface

/**
 * A dialog button's listener: runs [function] (if any) and closes the dialog. [button] is 0 for the
 * positive button and 1 for the negative one.
 */
class DialogClickListener(private val function: (() -> Unit)?, private val button: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        function?.invoke()
        dialog.dismiss()
    }
}
