/*
 * Reply that extends GeneralApiResponse with the popup payload; data stays null when the key is
 * missing.
 */
package com.belritec.student.geniesmart.data.store.remote.model.badge

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class BadgePopupResponse: GeneralApiResponse() {
    @SerializedName("data")
    var data: BadgePopupData? = null
}
