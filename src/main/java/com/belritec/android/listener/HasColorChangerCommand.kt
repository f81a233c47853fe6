/*
 * Exposes a settable color whose setter takes a ColorInt value.
 */
package com.belritec.android.listener

import androidx.annotation.ColorInt

interface HasColorChangerCommand {
    @setparam:ColorInt
    var color: Int
}
