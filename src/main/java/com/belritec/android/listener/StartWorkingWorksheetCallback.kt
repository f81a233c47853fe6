/*
 * One-method hook for starting work on a worksheet.
 */
package com.belritec.android.listener

interface StartWorkingWorksheetCallback {
    fun onStartWorkingWorksheet()
}
