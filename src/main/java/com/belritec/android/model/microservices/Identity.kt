/*
 * Wraps optional traits, serialized by Gson under the key traits.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

data class Identity(
    @SerializedName("traits")
    var traits: Traits? = null
)
