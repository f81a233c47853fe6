/*
 * Reports whether saving worksheets succeeded or failed.
 */
package com.belritec.android.listener

interface SaveWorksheetsListener {
    fun onSaveWorksheetsSuccess()
    fun onSaveWorksheetsFailed()
}
