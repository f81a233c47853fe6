package com.belritec.student.geniesmart.util

import android.app.Activity
import android.net.Uri
import com.yalantis.ucrop.UCrop

/**
 * Image helpers of the worksheet screens.
 */
object GSImageUtil {

    /**
     * Opens the crop screen on the image at uri, free-style; the crop replaces the image at uri and
     * the result comes back through the activity's onActivityResult (UCrop.REQUEST_CROP).
     */
    fun openCropPicture(activity: Activity, uri: Uri) {
        val options = UCrop.Options()
        options.setFreeStyleCropEnabled(true)
        UCrop.of(uri, uri).withOptions(options).start(activity)
    }
}
