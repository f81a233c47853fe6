package com.belritec.android.listener

/**
 * Implemented by hosts that can open the worksheet showcase when asked.
 */
interface OnGenerateGenieWorksheet {
    /**
     * Go to worksheet showcase
     *
     */
    fun setOnGenerateGenieWorksheet()
}
