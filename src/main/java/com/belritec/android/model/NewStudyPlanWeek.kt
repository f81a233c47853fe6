/*
 * Describes one study plan week that Gson reads from JSON and Android passes between components as
 * a Parcelable. writeToParcel flattens id, week, the topic list and the worksheet group in a fixed
 * order. Creator.createFromParcel reads them back in that same order, handing each topic and the
 * group to their own CREATOR. A change to the field order or the presence flags must be made on
 * both sides at once.
 */
package com.belritec.android.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.belritec.parent.models.NewStudyPlanTopic
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@SuppressLint("ParcelCreator")
class NewStudyPlanWeek(
  @SerializedName("study_plan_week_id")
  var id: String? = "",

  @SerializedName("oW")
  var week: String? = "",

  @SerializedName("topics")
  var topics: ArrayList<NewStudyPlanTopic>? = ArrayList(),

  @SerializedName("worksheets")
  var worksheetGroup: NewStudyPlanWorksheetGroup? = null
) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    with(parcel) {
      writeString(id)
      writeString(week)
      // Nullable values are prefixed with a 0/1 presence flag
      val topics = this@NewStudyPlanWeek.topics
      if (topics == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // The count goes before the items so the reader can size the list and knows how many topic
        // records to consume.
        writeInt(topics.size)
        for (topic in topics) {
          topic.writeToParcel(this, flags)
        }
      }
      val worksheetGroup = this@NewStudyPlanWeek.worksheetGroup
      if (worksheetGroup == null) {
        writeInt(0)
      } else {
        writeInt(1)
        worksheetGroup.writeToParcel(this, flags)
      }
    }
  }

  class Creator : Parcelable.Creator<NewStudyPlanWeek> {
    override fun createFromParcel(parcel: Parcel): NewStudyPlanWeek {
      val id = parcel.readString()
      val week = parcel.readString()
      // Example: a week with two topics and no group was written as id, week, 1, 2, two topic
      // records, 0, and is read back in that order.
      val topics: ArrayList<NewStudyPlanTopic>?
      if (parcel.readInt() == 0) {
        topics = null
      } else {
        val size = parcel.readInt()
        topics = ArrayList(size)
        for (i in 0 until size) {
          topics.add(NewStudyPlanTopic.CREATOR.createFromParcel(parcel))
        }
      }
      // Any nonzero flag means a group record follows, and zero yields null, which matches the 0
      // written for a missing group.
      val worksheetGroup = if (parcel.readInt() != 0) {
        NewStudyPlanWorksheetGroup.CREATOR.createFromParcel(parcel)
      } else {
        null
      }
      return NewStudyPlanWeek(id, week, topics, worksheetGroup)
    }

    override fun newArray(size: Int): Array<NewStudyPlanWeek?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NewStudyPlanWeek> = Creator()
  }
}
