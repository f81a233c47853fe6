/*
 * Carries the Subject list read from the items key; null when absent.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ResponseSubjectService(
    @SerializedName("items")
    var items: ArrayList<Subject> ?= null
)
