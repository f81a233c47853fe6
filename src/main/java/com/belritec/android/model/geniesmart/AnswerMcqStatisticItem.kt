/*
 * Holds the statistics for one answer option. Gson fills it from JSON through the serialized
 * names, and it can be passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must use the same field order: answer, isCorrectness, answerCount, percentage,
 * barPercentage.
 */
package com.belritec.android.model.geniesmart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AnswerMcqStatisticItem(
    @SerializedName("answer")var answer:String? = null,
    @SerializedName("corectness")var isCorrectness:Boolean? =false,
    @SerializedName("answer_count")var answerCount:Int?=0,
    @SerializedName("percentage")var percentage:Int?=0,
    @SerializedName("bar_percentage")var barPercentage:Int?=0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        // Keeps null apart from false. Null writes a single 0, true writes 1 then 1, and false
        // writes 1 then 0.
        isCorrectness?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        // The Int fields use the same flagged layout, so a null count is read back as null and not
        // as 0.
        answerCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        percentage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        barPercentage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

    }

    /**
     * Returns 0 because nothing in the Parcel needs special handling such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerMcqStatisticItem> {
        /**
         * Reads values in the order writeToParcel wrote them. A new field must be added at the
         * same position in both, or every later read shifts.
         */
        override fun createFromParcel(parcel: Parcel): AnswerMcqStatisticItem {
            // Each nullable value is preceded by a presence flag (0 = null)
            return AnswerMcqStatisticItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        /**
         * Used when a Parcel holds an array of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<AnswerMcqStatisticItem?> {
            return arrayOfNulls(size)
        }
    }


}
