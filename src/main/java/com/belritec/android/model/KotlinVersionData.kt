/*
 * Version-check payload: latest version string and a must-update flag, defaulting to empty and
 * false.
 */
package com.belritec.android.model

import com.google.gson.annotations.SerializedName

data class KotlinVersionData(

    @field:SerializedName("latest_version")
    var latestVersion: String? = "",

    @field:SerializedName("must_update")
    var mustUpdate: Boolean = false
)
