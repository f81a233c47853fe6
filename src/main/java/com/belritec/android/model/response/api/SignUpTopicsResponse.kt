/*
 * Maps the JSON "data" list onto topicSignUps and also implements java.io.Serializable, so it can
 * go through Java serialization.
 */
package com.belritec.android.model.response.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SignUpTopicsResponse(
        @SerializedName("data") var topicSignUps: List<KotlinTopicSignUp>? = null) : GeneralApiResponse(), Serializable
