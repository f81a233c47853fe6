/*
 * Shows a bitmap or drawable in a full-screen AlertDialog built from layout_image_fullscreen and
 * styled with DialogFullscreen. The two overloads differ only in how the image is set on
 * photo_view.
 */
package com.belritec.android.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.belritec.android.R

class KotlinImageFullscreen {
    companion object {
        @JvmStatic
        fun show(context: Context, imageBitmap: Bitmap) : Boolean {
            // The context must be an Activity, because its layout inflater is taken through a cast
            // that throws for any other context.
            val finestLayoutInflater = (context as Activity).layoutInflater
            // The layout is inflated with no parent because the dialog takes it as its view.
            val imageLayout = finestLayoutInflater.inflate(R.layout.layout_image_fullscreen, null)
            imageLayout.findViewById<ImageView>(R.id.photo_view).setImageBitmap(imageBitmap)
            val dialog = AlertDialog.Builder(context, R.style.DialogFullscreen)
            dialog.setView(imageLayout)
            val alertDialog = dialog.create()
            alertDialog.show()
            // The method returns true once the dialog is shown, whatever the image.
            return true
        }

        @JvmStatic
        fun show(context: Context, drawable: Drawable) : Boolean {
            val finestLayoutInflater = (context as Activity).layoutInflater
            val imageLayout = finestLayoutInflater.inflate(R.layout.layout_image_fullscreen, null)
            imageLayout.findViewById<ImageView>(R.id.photo_view).setImageDrawable(drawable)
            val dialog = AlertDialog.Builder(context, R.style.DialogFullscreen)
            dialog.setView(imageLayout)
            val alertDialog = dialog.create()
            alertDialog.show()
            return true
        }
    }
}
