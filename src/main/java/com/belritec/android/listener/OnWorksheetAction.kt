/*
 * Callbacks for actions on a single worksheet item: open (optionally in review), rename, complete,
 * change due date and reopen.
 */
package com.belritec.android.listener

import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetData

interface OnWorksheetAction {
    fun onActiveWsClick(wsItem: WorksheetData, isReviewWorksheet: Boolean)
    fun onRequestRenameWs(wsItem: WorksheetData)
    fun onCompleteWsClick(wsItem: WorksheetData)
    fun onRequestUpdateDueDate(wsItem: WorksheetData)
    fun onRequestReopen(wsItem: WorksheetData)
}
