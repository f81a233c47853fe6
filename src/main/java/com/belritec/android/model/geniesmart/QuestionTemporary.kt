/*
 * Holds one question's working answer state and marking results as strings from JSON, with helpers
 * that turn the mark strings into numbers and test the marking flags. It is Parcelable:
 * writeToParcel and createFromParcel pass all twelve properties in the same order, so the parcel
 * format breaks if one list changes without the other.
 */
package com.belritec.android.model.geniesmart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionTemporary(
        @SerializedName("order_no")
        var orderNo: String? = null,
        @SerializedName("part_id")
        var partId: String? = null,
        @SerializedName("answer")
        var answer: String? = null,
        @SerializedName("correct")
        var isCorrect: String? = "0",
        @SerializedName("submitted")
        var submitted: String? = "0",
        @SerializedName("is_verify")
        var isVerify: String? = null,
        @SerializedName("auto_marking")
        var isAutoMarking: String? = null,
        @SerializedName(value = "ai_marking")
        var isAiMarking: String? = null,
        @SerializedName(value = "type")
        var type: String? = null,
        @SerializedName(value = "marked")
        var marked: String? = null,
        @SerializedName(value = "marks")
        var marks: String? = null,


        var headerName: String? = null) : Parcelable {
    /**
     * Parses marked as a decimal Int, so "3" gives 3 and null gives 0; a non-numeric or empty
     * string makes toInt throw NumberFormatException.
     */
    fun getNumberMarked(): Int {
        return marked?.toInt() ?: 0
    }

    /**
     * Same parsing rule as getNumberMarked, applied to marks.
     */
    fun getNumberMarks(): Int {
        return marks?.toInt() ?: 0
    }

    /**
     * True when either flag is exactly "1"; values such as "true" or "0" do not count.
     */
    fun isContainAIAutoMarking(): Boolean {
        return (isAiMarking == "1" || isAutoMarking == "1")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(partId)
        parcel.writeString(answer)
        parcel.writeString(isCorrect)
        parcel.writeString(submitted)
        parcel.writeString(isVerify)
        parcel.writeString(isAutoMarking)
        parcel.writeString(isAiMarking)
        parcel.writeString(type)
        parcel.writeString(marked)
        parcel.writeString(marks)
        parcel.writeString(headerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionTemporary> {
        override fun createFromParcel(parcel: Parcel): QuestionTemporary {
            // Reads twelve strings back in writeToParcel's order; a null isCorrect or submitted
            // stays null here rather than taking the "0" default.
            return QuestionTemporary(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<QuestionTemporary?> {
            return arrayOfNulls(size)
        }
    }
}
