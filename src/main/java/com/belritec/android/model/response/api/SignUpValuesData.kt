/*
 * Pairs the "subject" and "level" JSON lists as subjects and levels, both nullable and null by
 * default.
 */
package com.belritec.android.model.response.api

import com.google.gson.annotations.SerializedName

class SignUpValuesData(
        @SerializedName("subject") var subjects: List<SubjectSignup>? = null,
        @SerializedName("level") var levels: List<KotlinLevel>? = null)
