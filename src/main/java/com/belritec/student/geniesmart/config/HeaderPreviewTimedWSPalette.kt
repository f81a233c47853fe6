/*
 * Supplies colour and message resource IDs for the timed-worksheet preview header; getInstance
 * returns the over-time subclass when isOverTime is true, and otherwise a new base palette.
 */
package com.belritec.student.geniesmart.config

import com.belritec.student.core.R

open class HeaderPreviewTimedWSPalette{
    open val textColor: Int = R.color.navy_extended_dark
    open val iconColor: Int = R.color.navy_extended_neptune
    open val bkgColor: Int = R.color.navy_extended_faded
    open val messageCompleted: Int = com.belritec.student.geniesmart.R.string.gsm_timed_worksheet_finish_on_time

    companion object{
        fun getInstance(isOverTime : Boolean): HeaderPreviewTimedWSPalette
            = HeaderPreviewTimedWSPaletteOverTime().takeIf { isOverTime }?:HeaderPreviewTimedWSPalette()
    }
}
