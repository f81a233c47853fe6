/*
 * Holds the result of saving an answer, read by Gson: the per-part statuses, a completion flag and
 * a bubbles count.
 */
package com.belritec.student.genieclass.retrofit.model.prepostquiz

import com.google.gson.annotations.SerializedName

class SaveAnswerData(
  @SerializedName("answer_status")
  var answerStatus: Array<SaveAnswerStatus>? = null,
  @SerializedName("completed")
  var isCompleted: Boolean = false,
  @SerializedName("bubbles")
  var bubbles: Int = 0
)//end of class
