/*
 * Same shape as the revision result, but a separate type lets receivers tell them apart.
 */
package com.belritec.android.model

import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetData

data class SuccessGenerateWorksheet(val worksheet: WorksheetData?)
