/*
 * Two signals from topical worksheet generation: sync and finish.
 */
package com.belritec.android.listener

interface GenerateTopicalWorksheetCallback {
    fun onSyncWorksheet()
    fun onGenerateTopicalWorksheetFinished()

}
