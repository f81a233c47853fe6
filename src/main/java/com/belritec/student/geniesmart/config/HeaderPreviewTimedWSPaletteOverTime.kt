/*
 * Overrides the header palette for over-time worksheets, giving text and icon the same colour and
 * using the over-time finish message.
 */
package com.belritec.student.geniesmart.config

import com.belritec.student.geniesmart.R

class HeaderPreviewTimedWSPaletteOverTime : HeaderPreviewTimedWSPalette() {
    override val textColor: Int = R.color.candy_red
    override val iconColor: Int = textColor
    override val bkgColor: Int = R.color.pale_pink
    override val messageCompleted: Int = R.string.gsm_timed_worksheet_finish_over_time
}
