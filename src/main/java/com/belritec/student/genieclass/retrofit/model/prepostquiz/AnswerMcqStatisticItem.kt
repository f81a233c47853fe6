/*
 * Holds the statistics for one answer option of a multiple-choice question. Gson fills it from
 * JSON, and it travels between Android components as a Parcelable. Each nullable field is written
 * after a 0/1 presence flag, so the creator can tell null apart from a value. The read order in
 * createFromParcel must match the write order exactly.
 */
package com.belritec.student.genieclass.retrofit.model.prepostquiz

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AnswerMcqStatisticItem(
    @SerializedName("answer")
    var answer: String?=null,

    @SerializedName("corectness")
    var isCorrectness: Boolean? = false,


    @SerializedName("answer_count")
    var answerCount: Int? = 0,


    @SerializedName("percentage")
        var percentage:Int?=0,
        @SerializedName("bar_percentage")
        var barPercentage:Int?=0,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(answer)
        // The flag comes first, then the value as an int, so null, false and true are stored as
        // [0], [1,0] and [1,1].
        if(isCorrectness == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(if(isCorrectness==false) 0 else 1)
        }
        if(answerCount == null) dest.writeInt(0)
        else dest.writeInt(1).also { dest.writeInt(answerCount!!) }
        if(percentage == null) dest.writeInt(0)
        else dest.writeInt(1).also { dest.writeInt(percentage!!) }
        if(barPercentage == null) dest.writeInt(0)
        else dest.writeInt(1).also { dest.writeInt(barPercentage!!) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerMcqStatisticItem> {
        override fun createFromParcel(parcel: Parcel): AnswerMcqStatisticItem {
            // Reads fields in the same order writeToParcel wrote them. A flag of 0 yields null and
            // reads no value int, which keeps later fields aligned.
            return AnswerMcqStatisticItem(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt()!= 0 },
                parcel.readInt().let {if(it == 0) null else parcel.readInt()},
                parcel.readInt().let {if(it == 0) null else parcel.readInt()},
                parcel.readInt().let {if(it == 0) null else parcel.readInt()},
            )
        }

        override fun newArray(size: Int): Array<AnswerMcqStatisticItem?> {
            return arrayOfNulls(size)
        }
    }
}
