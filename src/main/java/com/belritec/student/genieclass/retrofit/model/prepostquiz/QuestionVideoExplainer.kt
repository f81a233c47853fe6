/*
 * Holds a quiz question's explainer-video settings, filled by Gson from the annotated JSON keys
 * and passed between Android components as a Parcelable. The parcel constructor reads values back
 * by position, so it and writeToParcel must keep the same field order.
 */
package com.belritec.student.genieclass.retrofit.model.prepostquiz

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuestionVideoExplainer(
  @SerializedName("video_id")
  var videoId: Int = 0,
  @SerializedName("show_video_cta")
  var isShowVideoCTA: Boolean = false,
  @SerializedName("video_name")
  var videoUrl: String? = null,
  @SerializedName("video_topic_id")
  var topicId: Int = 0,
  @SerializedName("show_video_explainer_feedback")
  var showExplainerFeedback: Boolean = false
  ): Parcelable{
  /**
   * Booleans travel as ints, 1 or 0, and any non-zero int reads back as true; videoUrl may come
   * back null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readInt() != 0,
    parcel.readString(),
    parcel.readInt(),
    parcel.readInt() != 0) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(videoId)
    parcel.writeInt(if (isShowVideoCTA) 1 else 0)
    parcel.writeString(videoUrl)
    parcel.writeInt(topicId)
    parcel.writeInt(if (showExplainerFeedback) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<QuestionVideoExplainer> {
    override fun createFromParcel(parcel: Parcel): QuestionVideoExplainer {
      return QuestionVideoExplainer(parcel)
    }

    override fun newArray(size: Int): Array<QuestionVideoExplainer?> {
      return arrayOfNulls(size)
    }
  }
}
