/*
 * Parcelable, Gson-mapped marking state of one answer in a batch, covering its update date,
 * marking and verification flags, predicted marks and a check request. Every value, flags
 * included, is kept as a nullable String.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so a new field is only carried
 * across a Parcel if it is declared in this constructor.
 */
@Parcelize
data class QuestionBatchAnswerDetail(
  @SerializedName("date_updated")
  var updateDate: String? = null,


  @SerializedName("marked")
  val marked: String? = null,

  @SerializedName("correct")
  val correct: String? = null,

  @SerializedName("is_verify")
  val isVerify: String? = null,

  @SerializedName("auto_marking")
  val isAutoMarking: String? = null,

  @SerializedName("ai_marking")
  val isAIMarking: String? = null,

  @SerializedName("predicted_marks")
  val predictedMarks: String? = null,

  @SerializedName("check_mark_request")
  val checkMarkRequest: String? = null

) : Parcelable {

}
