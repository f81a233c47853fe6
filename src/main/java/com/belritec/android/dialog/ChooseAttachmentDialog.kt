/*
 * Shows a bottom sheet with camera, gallery and file-manager rows, and forwards a tap on an
 * enabled row to the caller's Callback. The init block inflates the layout first, because every
 * findViewById depends on it. It then enables all rows, disables some according to the optional
 * restrictions, and finally wires the click listeners. Rows are styled and toggled only through
 * setButtonStatus, which keeps the enabled flag and the text colour in step.
 */
package com.belritec.android.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.belritec.android.R
import com.belritec.android.model.genieask.GenieAskClassRestrictions
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * To choose camera or gallery/file manager.
 */
class ChooseAttachmentDialog(context: Context, classRestrictions: GenieAskClassRestrictions?, val callback: Callback?)
    : BottomSheetDialog(context) {

    /**
     * Every method has an empty default body, so implementers override only the actions they
     * support.
     */
    public interface Callback {

        fun openCamera() {}

        fun openGallery() {}

        fun openFileManager() {}

    }

    /**
     * Both views are nullable because findViewById can return null, and a missing view is simply
     * skipped.
     */
    private fun setButtonStatus(button: LinearLayout?, textView: TextView?, isEnable: Boolean) {
        button?.isEnabled = isEnable
        if (isEnable) {
            textView?.setTextColor(context.getColor(R.color.new_theme_black_gray))
        } else {
            textView?.setTextColor(context.getColor(R.color.new_theme_gray_light))
        }
    }

    private fun onCameraActionClick(view: View) {
        dismiss()
        callback?.openCamera()
        dismiss()
    }

    private fun onGalleryActionClick(view: View) {
        callback?.openGallery()
        dismiss()
    }

    private fun onFileManagerActionClick(view: View) {
        dismiss()
        callback?.openFileManager()
    }

    init {
        setContentView(R.layout.layout_dialog_choose_attachment)

        val cameraLayout = this.findViewById<LinearLayout>(R.id.ll_camera_action)
        val galleryLayout = this.findViewById<LinearLayout>(R.id.ll_gallery_action)
        val fileManagerLayout = this.findViewById<LinearLayout>(R.id.ll_file_manager_action)

        val cameraContent = this.findViewById<TextView>(R.id.tv_camera_action)
        val galleryContent = this.findViewById<TextView>(R.id.tv_gallery_action)
        val fileContent = this.findViewById<TextView>(R.id.tv_file_action)

        setButtonStatus(cameraLayout, cameraContent, true)
        setButtonStatus(galleryLayout, galleryContent, true)
        setButtonStatus(fileManagerLayout, fileContent, true)

        // Null restrictions leave every row enabled. Example: allowSendImage=false,
        // allowSendVideo=false and allowSendFile=true disable camera and gallery but keep the file
        // row. A row is disabled only when both of its media kinds are forbidden.
        classRestrictions?.let { lessonRestrictions ->
            if (!lessonRestrictions.allowSendImage && !lessonRestrictions.allowSendVideo) {
                setButtonStatus(cameraLayout, cameraContent, false)
                setButtonStatus(galleryLayout, galleryContent, false)
            }

            if (!lessonRestrictions.allowSendFile && !lessonRestrictions.allowSendAudio) {
                setButtonStatus(fileManagerLayout, fileContent, false)
            }

        }

        cameraLayout?.visibility = View.GONE

        cameraLayout?.setOnClickListener {
            onCameraActionClick(it)
        }

        galleryLayout?.setOnClickListener {
            onGalleryActionClick(it)
        }

        fileManagerLayout?.setOnClickListener {
            onFileManagerActionClick(it)
        }
    }

}
