/*
 * Holds two nullable lists of study plan worksheets, study topics and my worksheets, that Gson
 * fills and Android sends as a Parcelable. writeToParcel writes the study topics list first and
 * the my worksheets list second, each as a presence flag, a count and the worksheet records.
 * Creator.createFromParcel reads the same sequence back and rebuilds each worksheet through
 * NewStudyPlanWorksheet.CREATOR. Reading and writing must stay in step, because one misplaced int
 * shifts every value that comes after it.
 */
package com.belritec.android.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.belritec.parent.models.NewStudyPlanWorksheet
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@SuppressLint("ParcelCreator")
class NewStudyPlanWorksheetGroup(
  @SerializedName("study_topics")
  var listStudyTopicsWorksheet: ArrayList<NewStudyPlanWorksheet>? = ArrayList(),

  @SerializedName("my_worksheets")
  var listMyWorksheet: ArrayList<NewStudyPlanWorksheet>? = ArrayList()
) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    with(parcel) {
      // Each list is prefixed with a 0/1 presence flag, then its size
      val listStudyTopicsWorksheet = this@NewStudyPlanWorksheetGroup.listStudyTopicsWorksheet
      if (listStudyTopicsWorksheet == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(listStudyTopicsWorksheet.size)
        for (worksheet in listStudyTopicsWorksheet) {
          worksheet.writeToParcel(this, flags)
        }
      }
      val listMyWorksheet = this@NewStudyPlanWorksheetGroup.listMyWorksheet
      if (listMyWorksheet == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(listMyWorksheet.size)
        for (worksheet in listMyWorksheet) {
          worksheet.writeToParcel(this, flags)
        }
      }
    }
  }

  class Creator : Parcelable.Creator<NewStudyPlanWorksheetGroup> {
    override fun createFromParcel(parcel: Parcel): NewStudyPlanWorksheetGroup {
      val listStudyTopicsWorksheet: ArrayList<NewStudyPlanWorksheet>?
      if (parcel.readInt() == 0) {
        listStudyTopicsWorksheet = null
      } else {
        // This is the size written after the flag, and the loop consumes exactly that many records
        // before the second list's flag.
        val size = parcel.readInt()
        listStudyTopicsWorksheet = ArrayList(size)
        for (i in 0 until size) {
          listStudyTopicsWorksheet.add(NewStudyPlanWorksheet.CREATOR.createFromParcel(parcel))
        }
      }
      // Stays null when the flag is zero, so a list sent as null comes back null, while an empty
      // list comes back empty with size 0.
      var listMyWorksheet: ArrayList<NewStudyPlanWorksheet>? = null
      if (parcel.readInt() != 0) {
        val size = parcel.readInt()
        listMyWorksheet = ArrayList(size)
        for (i in 0 until size) {
          listMyWorksheet.add(NewStudyPlanWorksheet.CREATOR.createFromParcel(parcel))
        }
      }
      // Example: three study topic worksheets and a null my worksheets list are read as 1, 3,
      // three records, 0, which gives three items and null.
      return NewStudyPlanWorksheetGroup(listStudyTopicsWorksheet, listMyWorksheet)
    }

    override fun newArray(size: Int): Array<NewStudyPlanWorksheetGroup?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Android looks up this static CREATOR to rebuild the group, and NewStudyPlanWeek's reader calls
   * it directly.
   */
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NewStudyPlanWorksheetGroup> = Creator()
  }
}
