/*
 * Wraps the worksheet's loading state as a UiState of WorksheetData.
 */
package com.belritec.student.geniesmart.presentation.complete

import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetData
import com.belritec.student.geniesmart.util.UiState

data class CompleteUiState(
    val worksheetState: UiState<WorksheetData>
)
