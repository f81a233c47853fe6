/*
 * Carries the bubble counts under the "data" key, on top of GeneralApiResponse's fields.
 */
package com.belritec.student.core.retrofit.model.bubbles

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class BubblesResponse(
    @SerializedName("data") var data: BubbleItemData = BubbleItemData()
): GeneralApiResponse() {
}
