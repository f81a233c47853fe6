/*
 * Parcelable record of a question part's id and update date, read from JSON by Gson, with both
 * values defaulting to empty strings.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FullQuestion(
  @SerializedName("part_id")
  var partId: String? = "",

  @SerializedName("date_updated")
  var updatedDate:String? = "",
):Parcelable
