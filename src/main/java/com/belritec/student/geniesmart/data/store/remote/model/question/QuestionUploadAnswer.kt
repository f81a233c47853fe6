/*
 * Holds the image counter, URL and id that QuestionUploadAnswerResponse wraps, with imageCounter
 * starting at 0.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import com.google.gson.annotations.SerializedName

data class QuestionUploadAnswer(
    @SerializedName("image_ctr") var imageCounter: Int = 0,
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("image_id") var imageId: String? = null,
)
