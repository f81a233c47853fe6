/*
 * Study plan reply that Gson fills from its JSON keys and that can also travel through Android
 * Parcels. writeToParcel emits the fields in a fixed order, and the nested Creator reads them back
 * in that same order. It rebuilds the week list by handing each slot to NewStudyPlanWeek.CREATOR.
 * Adding or moving a field means changing both sides in step.
 */
package com.belritec.android.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class StudyPlanNewResponse(
    @SerializedName("study_plan_id") var studyPlanId: String? = "",
    @SerializedName("start_date") var startDate: String? = "",
    @SerializedName("end_date") var endDate: String? = "",
    @SerializedName("goal_score") var goalScore: Int? = 0,
    @SerializedName("max_goal_score") var maxGoalScore: Int? = 0,
    @SerializedName("exam_type") var quarter: Int? = 0,
    @SerializedName("reset_score") var reset_score: Boolean = false,
    @SerializedName("data") var data: ArrayList<NewStudyPlanWeek>? = ArrayList(),
) : GeneralApiResponse(), Parcelable {

    // Nullable values are written with a leading presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so the three strings need no presence flag.
        parcel.writeString(studyPlanId)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        // Copying the var into a local lets Kotlin smart-cast it to Int; the same pattern repeats
        // for maxGoalScore, quarter and data.
        val goalScore = this.goalScore
        if (goalScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goalScore)
        }
        val maxGoalScore = this.maxGoalScore
        if (maxGoalScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxGoalScore)
        }
        val quarter = this.quarter
        if (quarter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quarter)
        }
        parcel.writeInt(if (reset_score) 1 else 0)
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many weeks to rebuild:
            // three weeks write 1, 3, then three week payloads.
            parcel.writeInt(data.size)
            for (week in data) {
                // Each week appends its own fields to this parcel, so NewStudyPlanWeek.CREATOR
                // must consume exactly what this writes.
                week.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StudyPlanNewResponse> {
        /**
         * Reads must mirror writeToParcel step for step, because one read out of order shifts
         * every later value.
         */
        override fun createFromParcel(parcel: Parcel): StudyPlanNewResponse {
            val studyPlanId = parcel.readString()
            val startDate = parcel.readString()
            val endDate = parcel.readString()
            // The flag is read first; a null goalScore wrote only 0, so the second readInt is
            // skipped.
            val goalScore = if (parcel.readInt() == 0) null else parcel.readInt()
            val maxGoalScore = if (parcel.readInt() == 0) null else parcel.readInt()
            val quarter = if (parcel.readInt() == 0) null else parcel.readInt()
            val resetScore = parcel.readInt() != 0
            val data: ArrayList<NewStudyPlanWeek>?
            if (parcel.readInt() == 0) {
                data = null
            } else {
                val size = parcel.readInt()
                data = ArrayList(size)
                for (i in 0 until size) {
                    data.add(NewStudyPlanWeek.CREATOR.createFromParcel(parcel))
                }
            }
            return StudyPlanNewResponse(
                studyPlanId, startDate, endDate, goalScore, maxGoalScore, quarter, resetScore, data
            )
        }

        override fun newArray(size: Int): Array<StudyPlanNewResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudyPlanNewResponse> = Creator()
    }

}
