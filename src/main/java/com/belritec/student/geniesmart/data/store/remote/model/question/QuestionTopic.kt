/*
 * Pairs a topic id with its name, which Gson reads from the JSON key topic.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionTopic(
    @SerializedName("id") var id: String? = "",
    @SerializedName("topic") var name: String? = ""
) : Parcelable
