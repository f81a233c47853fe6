/*
 * Offers a camera or file choice in a dialog and reports the selection through the optional
 * onDialogAction listener. The caller must set that listener before the user taps, or the choice
 * is not delivered.
 */
package com.belritec.android.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.belritec.android.databinding.DialogPictureSelectFromBinding

class PickImageSourceDialog(context: Context) : Dialog(context) {

    private val binding: DialogPictureSelectFromBinding =
        DialogPictureSelectFromBinding.inflate(layoutInflater)

    var onDialogAction: OnDialogAction? = null

    init {
        setContentView(binding.root)
        // Tapping outside closes the dialog without any callback.
        setCanceledOnTouchOutside(true)

        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        binding.tvSelectCamera.setOnClickListener {
            onTakePhotoClicked(it)
        }

        binding.tvSelectGallery.setOnClickListener {
            onChooseFromFileClicked(it)
        }

    }

    /**
     * The listener is notified before dismiss(), and a null listener only closes the dialog.
     */
    private fun onTakePhotoClicked(view: View) {
        onDialogAction?.takePhotoSelected()
        dismiss()
    }

    private fun onChooseFromFileClicked(view: View) {
        onDialogAction?.chooseFromFileSelected()
        dismiss()
    }

    interface OnDialogAction {

        fun takePhotoSelected()

        fun chooseFromFileSelected()

    }

}
