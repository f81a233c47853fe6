/*
 * Describes the outcome of one answered part as the server returns it. Every value is kept as a
 * nullable string, except statistic, which is an array of AnswerMcqStatisticItem.
 */
package com.belritec.student.genieclass.retrofit.model.prepostquiz

import com.google.gson.annotations.SerializedName

class SaveAnswerStatus(
  @SerializedName("part_id")
  var partId: String? = null,
  @SerializedName("mark_awarded")
  var markAwarded: String? = null,
  @SerializedName("correctness")
  var correctness: String? = null,
  @SerializedName("statistic")
  var statistic: Array<AnswerMcqStatisticItem>? = null,
  @SerializedName("sharing_code")
  var sharingCode: String? = null,
  @SerializedName("correct_answer")
  var correctAnswer: String? = null,
  @SerializedName("answer_id")
  var answerId: String? = null
)//end of class
