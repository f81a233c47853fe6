/*
 * Extends GeneralApiResponse with a CheckDuplicateAnswerItem under "data", falling back to an
 * empty item when the key is absent.
 */
package com.belritec.student.genieclass.retrofit.model.inclassquiz

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class CheckDuplicateAnswerResponse(
    @SerializedName("data")
    var data: CheckDuplicateAnswerItem = CheckDuplicateAnswerItem()
) : GeneralApiResponse()
