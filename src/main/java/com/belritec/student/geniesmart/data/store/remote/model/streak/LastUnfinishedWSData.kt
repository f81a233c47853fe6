/*
 * Holds the worksheet and subject ids read from the worksheet_id and subject_id JSON keys.
 */
package com.belritec.student.geniesmart.data.store.remote.model.streak

import com.google.gson.annotations.SerializedName

data class LastUnfinishedWSData(
    @SerializedName("worksheet_id")
    var worksheetId: String = "",
    @SerializedName("subject_id")
    var subjectId: String = "",
)
