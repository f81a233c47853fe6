/*
 * Wraps a StreakData payload under the data key, beside the inherited GeneralApiResponse fields.
 */
package com.belritec.student.geniesmart.data.store.remote.model.streak

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class StreakResponse: GeneralApiResponse() {
    @SerializedName("data")
    var data: StreakData? = null
}
