/*
 * Badge list reply that extends GeneralApiResponse with the BadgeData entries under the data key.
 */
package com.belritec.student.geniesmart.data.store.remote.model.badge

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class BadgeResponse: GeneralApiResponse() {
    @SerializedName("data")
    var badgeData: ArrayList<BadgeData> = ArrayList()
}
