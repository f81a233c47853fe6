/*
 * Reports a finished worksheet download with its list and the related identifiers.
 */
package com.belritec.android.listener

import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetData

interface DownloadWorksheetsCallback {
    fun onDownloadWorksheetsFinish(worksheets: List<WorksheetData>?, stu : String?, sub : String?, wsId : String?)
}
