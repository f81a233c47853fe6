package com.belritec.student.geniesmart.presentation.worksheet.view.callback

import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity

/** Clicks on the worksheet tab's lists, streak and tabs, passed up to the fragment. */
interface OnWorksheetListener {
    fun onTodayStreakClicked()
    fun onCreateWorksheetClick()
    fun onGenerateClicked(wsItem: WorksheetEntity)
    fun onCompleteWorksheetClicked(wsItem: WorksheetEntity)
    fun onActiveWorksheetClicked(wsItem: WorksheetEntity)
    fun onRenameWorksheet(worksheet: WorksheetEntity)
    fun onMockExamWorkSheetClicked(wsItem: WorksheetEntity)

    // Tab switches are handled by the worksheet layout; the fragment takes no action on them.
    fun onActiveTabClicked() {}
    fun onCompletedExpiredTabClicked() {}
}
