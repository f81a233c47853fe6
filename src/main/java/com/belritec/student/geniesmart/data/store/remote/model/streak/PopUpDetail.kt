/*
 * Two counts read from day_missed and bubble_missed; each stays zero when its key is missing.
 */
package com.belritec.student.geniesmart.data.store.remote.model.streak

import com.google.gson.annotations.SerializedName

data class PopUpDetail(
    @SerializedName("day_missed")
    var dayMissed: Int =0,
    @SerializedName("bubble_missed")
    var bubbleMissed: Int = 0,
)
