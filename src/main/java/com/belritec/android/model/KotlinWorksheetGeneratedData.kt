/*
 * Payload for a generated worksheet: its id and name as strings, plus the unattempted worksheets
 * list, each defaulting to empty.
 */
package com.belritec.android.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class KotlinWorksheetGeneratedData(

	@field:SerializedName("worksheet_id")
	var worksheetId: String? = "",

	@field:SerializedName("worksheet_name")
	var worksheetName: String? = "",

	@field:SerializedName("unattempted_worksheets")
	var worksheetsUnattempted: ArrayList<WorksheetUnattempted>? = arrayListOf()


)
