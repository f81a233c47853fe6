/*
 * Extension helpers for images. compressImage first reads only the image bounds, then picks a
 * power-of-two sample size so the longer side fits ImageUtil.MAX_IMAGE_DIMENSION. It decodes the
 * smaller bitmap and stores it as a JPEG through ImageUtil, with type 0 and a generated name.
 * Uri.extension gets a file extension from a content URI's MIME type or from a file path.
 */
@file:JvmName("ImageUtilKt")

package com.belritec.android.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

fun File.compressImage(context: Context): Uri? {
    val bmOptions: BitmapFactory.Options = BitmapFactory.Options()
    bmOptions.inJustDecodeBounds = true
    BitmapFactory.decodeFile(this.path, bmOptions)
    // Only the larger of the two values is used below, so which one holds the width does not
    // change the result.
    val imageWidth: Int = bmOptions.outHeight
    val imageHeight: Int = bmOptions.outWidth
    var scaleFactor: Int = 1
    var rescaleTo = Math.max(imageWidth, imageHeight)
    // Each halving doubles scaleFactor. For example, a longer side of 3000 that needs two halvings
    // gives inSampleSize 4.
    while (rescaleTo > ImageUtil.MAX_IMAGE_DIMENSION) {
        scaleFactor *= 2
        rescaleTo /= 2 // half the resolution
    }
    /* Instead of loading the full bitmap into memory, decode a downsampled preview */
    bmOptions.inJustDecodeBounds = false
    bmOptions.inSampleSize = scaleFactor
    val previewBitmap: Bitmap? = BitmapFactory.decodeFile(this.path, bmOptions)
    val format = Bitmap.CompressFormat.JPEG
    return ImageUtil.storeBitmapToExternalStorage(
        context,
        0,
        previewBitmap,
        ImageUtil.generateFileName(
            format
        ),
        format
    )
}

/**
 * Content URIs use the resolver's MIME type, file URIs use the path suffix, and any other scheme
 * gives null.
 */
fun Uri.extension(context: Context): String? = when (scheme) {
    "content" -> MimeTypeMap.getSingleton().getExtensionFromMimeType(
        context.contentResolver.getType(
            this
        )
    )
    "file" -> File(path).extension
    else -> null
}
