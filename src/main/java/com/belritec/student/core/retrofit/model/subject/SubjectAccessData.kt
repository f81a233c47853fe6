/*
 * Gson model pairing a component name with a map of named boolean policy flags.
 */
package com.belritec.student.core.retrofit.model.subject

import com.google.gson.annotations.SerializedName

data class SubjectAccessData(
	@SerializedName("component")
    var component: String = "",
    @SerializedName("policies")
    var policies: Map<String, Boolean> = mapOf()
)
