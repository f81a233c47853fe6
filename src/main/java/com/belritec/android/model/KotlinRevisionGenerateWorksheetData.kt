/*
 * Carries a generated worksheet's id, read from JSON key "worksheet_id".
 */
package com.belritec.android.model

import com.google.gson.annotations.SerializedName

class KotlinRevisionGenerateWorksheetData(@SerializedName("worksheet_id") var worksheetId: String = "")
