/*
 * Holds one exam result's display fields and flattens them into an Android Parcel so the object
 * can be passed between components. writeToParcel writes the fields in a fixed order, then a
 * presence flag and the image list. Creator reads them back in exactly the same order, so a field
 * added or moved must change both sides. The CREATOR field exposes the Creator in the form
 * Android's Parcelable contract expects.
 */
package com.belritec.android.model.examresult

import android.os.Parcel
import android.os.Parcelable

data class ExamResultData(
    var idExamResult: String = "",
    var type: Int = 1667,
    var examSubject: String? = "",
    var examTitle: String? = "",
    var examScore: String? = "",
    var examTotalScore: String? = "",
    var examDate: String? = "",
    var examGradeId: Int = -1,
    var examGradeName: String = "",
    var examType: String? = "",
    var approved: Int = 0,
    var images: ArrayList<ExamResultImageData>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the scalar fields in declaration order with matching write types. createFromParcel
     * must read the same sequence, or every later value is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(idExamResult)
        dest.writeInt(type)
        dest.writeString(examSubject)
        dest.writeString(examTitle)
        dest.writeString(examScore)
        dest.writeString(examTotalScore)
        dest.writeString(examDate)
        dest.writeInt(examGradeId)
        dest.writeString(examGradeName)
        dest.writeString(examType)
        dest.writeInt(approved)
        // An int flag records whether the list is null, so null and empty come back distinct. A
        // null list writes only 0, while an empty list writes 1 and then a count of 0.
        if (images == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(images?.size ?: 0)
            // Each image writes itself inline through its own writeToParcel, in list order.
            images?.map {
                it.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ExamResultData> {
        override fun createFromParcel(parcel: Parcel): ExamResultData {
            // The !! relies on writeToParcel writing idExamResult from a non-null property. The
            // same holds for examGradeName below.
            val idExamResult = parcel.readString()!!
            val type = parcel.readInt()
            val examSubject = parcel.readString()
            val examTitle = parcel.readString()
            val examScore = parcel.readString()
            val examTotalScore = parcel.readString()
            val examDate = parcel.readString()
            val examGradeId = parcel.readInt()
            val examGradeName = parcel.readString()!!
            val examType = parcel.readString()
            val approved = parcel.readInt()
            var images: ArrayList<ExamResultImageData>? = null
            // Mirrors the null flag: 0 leaves images null. Otherwise the next int is the count, so
            // 1 then 2 yields a two-element list read via ExamResultImageData.CREATOR.
            if (parcel.readInt() == 0) {
                // ignore
            } else {
                val isCount = parcel.readInt()
                images = ArrayList(isCount)
                images.apply {
                    repeat(isCount) {
                        images?.add(ExamResultImageData.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return ExamResultData(
                idExamResult,
                type,
                examSubject,
                examTitle,
                examScore,
                examTotalScore,
                examDate,
                examGradeId,
                examGradeName,
                examType,
                approved,
                images
            )
        }

        /**
         * Returns a sized array of nulls, as Parcelable.Creator requires for typed array reads.
         */
        override fun newArray(size: Int): Array<ExamResultData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamResultData> = Creator()
    }
}
