/*
 * Holds one topic from a Gson-parsed response: its level, scores, mark totals kept as strings,
 * nested KotlinConcept list and part ids, plus selected and attr1, which Gson matches by field
 * name. The mark getters turn the string totals into Ints. Parcelable support writes every field
 * in a fixed order, with a 0/1 presence int before each nullable Float, before the concept list
 * and before selected. createFromParcel reads them back in exactly that order, so a change to one
 * side must be mirrored in the other.
 */
package com.belritec.android.model.response.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KotlinTopic(
    @SerializedName(value = "topic_id")
    var id: String? = "",
    @SerializedName(value = "topic_name")
    var name: String? = "",
    @SerializedName(value = "due_date")
    var dueDate: String? = "",
    @SerializedName(value = "level")
    var level: String? = "",
    @SerializedName(value = "max_level")
    var mxLevel: String? = "",
    @SerializedName(value = "pinned")
    var pinned: String? = "",
    @SerializedName(value = "score")
    var score: Float? = 0F,
    @SerializedName(value = "average_score")
    var averageScore: Float? = 0F,
    @SerializedName(value = "concepts")
    var concepts: List<KotlinConcept>? = emptyList(),
    @SerializedName(value = "total_mark_awarded")
    var totalMarkAwarded: String? = null,
    @SerializedName(value = "total_max_marks")
    var totalMarkMax: String? = null,
    @SerializedName(value = "part_ids")
    var partIds: ArrayList<String> = arrayListOf(),
    @SerializedName(value = "is_generated")
    var isGenerated: Boolean = false,
    var selected: Boolean? = false,
    var attr1: String? = "") : Parcelable {

    /**
     * A null total yields 0; otherwise the string is parsed, so "12" gives 12, while a non-numeric
     * or decimal string such as "12.5" makes toInt throw NumberFormatException.
     */
    fun getNumberAwardedMarks(): Int {
        return totalMarkAwarded?.toInt() ?: 0
    }

    fun getNumberMaxMarks() : Int{
        return totalMarkMax?.toInt() ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(dueDate)
        parcel.writeString(level)
        parcel.writeString(mxLevel)
        parcel.writeString(pinned)
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // score is a mutable property and cannot be smart-cast, so the elvis fallback only
            // satisfies the type checker after the null check.
            parcel.writeFloat(score ?: 0f)
        }
        if (averageScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(averageScore ?: 0f)
        }
        if (concepts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After the presence flag come the element count and then each concept's own parcel
            // data. An empty list writes flag 1 and size 0, so it comes back empty rather than
            // null.
            concepts?.apply {
                parcel.writeInt(this.size)
                for (concept in this) {
                    concept.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(totalMarkAwarded)
        parcel.writeString(totalMarkMax)
        parcel.writeStringList(partIds)
        parcel.writeInt(if (isGenerated) 1 else 0)
        // Writing a flag before the value keeps all three states of selected: null, false and
        // true.
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected == true) 1 else 0)
        }
        parcel.writeString(attr1)
    }

    companion object CREATOR : Parcelable.Creator<KotlinTopic> {
        override fun createFromParcel(parcel: Parcel): KotlinTopic {
            return KotlinTopic(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readFloat()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readFloat()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        arrayListOf<KotlinConcept>().apply {
                            // The count is read once, when the range is built and before any
                            // concept, and each iteration lets KotlinConcept.CREATOR consume one
                            // concept's data; for a count of 2 it runs twice.
                            for (i in 0 until parcel.readInt()) {
                                add(KotlinConcept.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList() as ArrayList<String>,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<KotlinTopic?> {
            return arrayOfNulls(size)
        }
    }
}
