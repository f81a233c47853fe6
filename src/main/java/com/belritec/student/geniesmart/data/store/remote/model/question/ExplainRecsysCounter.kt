package com.belritec.student.geniesmart.data.store.remote.model.question

import com.google.gson.annotations.SerializedName

//{"current_count":0}
data class ExplainRecsysCounter (
  @SerializedName("current_count")
  val currentCount:Int = 0
)
