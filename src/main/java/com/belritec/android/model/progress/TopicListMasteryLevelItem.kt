/*
 * Holds one topic's mastery-level entry decoded from JSON through Gson, plus two UI flags,
 * isExpanded and isCheckboxChecked, that have no @SerializedName key. equals and hashCode are
 * written out by hand over every field, the UI flags included. The item moves between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the nested
 * Creator, exposed as CREATOR, reads them back in that same order, so the two methods must change
 * together.
 */
package com.belritec.android.model.progress

import android.os.Parcel
import android.os.Parcelable
import com.belritec.android.model.response.api.KotlinConcept
import com.google.gson.annotations.SerializedName

data class TopicListMasteryLevelItem(@SerializedName("topic_id")
                                     var topicId: String = "",
                                     @SerializedName("topic_name")
                                     var topicName: String = "",
                                     @SerializedName("due_date")
                                     var dueDate: String? = "",
                                     @SerializedName("level")
                                     var level: String? = "",
                                     @SerializedName("max_level")
                                     var maxLevel: String? = "",
                                     @SerializedName("pinned")
                                     var pinned: String? = "",
                                     @SerializedName("student_score")
                                     var studentScore: Int = 0,
                                     @SerializedName("average_score")
                                     var averageScore: String? = "",
                                     @SerializedName("concepts")
                                     var concepts: List<KotlinConcept>? = emptyList(),
                                     @SerializedName("part_ids")
                                     var partIds: ArrayList<String> = ArrayList(),
                                     @SerializedName("is_generated")
                                     var isGenerated: Boolean = false,
                                     var isExpanded: Boolean = false,
                                     var isCheckboxChecked: Boolean = false) : Parcelable {
    // Returns 0 because no field is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode():
            Int {
        // Uses the usual multiply-by-31 fold, where a null nullable field adds 0. For example,
        // with dueDate null that step is result*31 + 0.
        var result = topicId.hashCode()
        result = 31 * result + topicName.hashCode()
        result = 31 * result + (dueDate?.hashCode() ?: 0)
        result = 31 * result + (level?.hashCode() ?: 0)
        result = 31 * result + (maxLevel?.hashCode() ?: 0)
        result = 31 * result + (pinned?.hashCode() ?: 0)
        result = 31 * result + studentScore
        result = 31 * result + (averageScore?.hashCode() ?: 0)
        result = 31 * result + (concepts?.hashCode() ?: 0)
        result = 31 * result + partIds.hashCode()
        // Booleans add 1231 for true and 1237 for false, the same values Java's Boolean.hashCode
        // uses.
        result = 31 * result + if (this.isGenerated) 1231 else 1237
        result = 31 * result + if (this.isExpanded) 1231 else 1237
        return (result * 31) + if (this.isCheckboxChecked) 1231 else 1237
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TopicListMasteryLevelItem) {
            return false
        }
        // Any mismatch among the data fields returns false at once. concepts and partIds are
        // compared element by element through List equality.
        if (this.topicId != other.topicId || this.topicName != other.topicName || this.dueDate !=
            other.dueDate || this.level != other.level || this.maxLevel != other.maxLevel || this.pinned
            != other.pinned || this.studentScore != other.studentScore || this.averageScore != other.averageScore || this.concepts != other.concepts || this.partIds != other
                .partIds || this.isGenerated != other.isGenerated) {
            return false
        }
        // UI state counts toward equality, so an expanded copy and a collapsed copy of the same
        // topic are not equal.
        return this.isExpanded == other.isExpanded && this.isCheckboxChecked == other
            .isCheckboxChecked
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each write pairs with the read at the same position in createFromParcel. Changing one
        // side alone shifts every later read.
        dest.writeString(this.topicId)
        dest.writeString(this.topicName)
        dest.writeString(this.dueDate)
        dest.writeString(this.level)
        dest.writeString(this.maxLevel)
        dest.writeString(this.pinned)
        dest.writeInt(this.studentScore)
        dest.writeString(this.averageScore)

        // Presence flag, then size, then each concept
        this.concepts?.let {
            dest.writeInt(1)
            // For two concepts the parcel holds 1, 2 and then both concepts. A null list writes
            // only 0, while an empty list writes 1, 0, so null stays distinct from empty.
            dest.writeInt(it.size)
            it.forEach { item: KotlinConcept ->
                item.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeStringList(this.partIds)
        // Booleans are stored as 1 or 0 and read back as readInt() != 0.
        dest.writeInt(if (this.isGenerated) 1 else 0)
        dest.writeInt(if (this.isExpanded) 1 else 0)
        dest.writeInt(if (this.isCheckboxChecked) 1 else 0)
    }

    // Rebuilds an item by reading values in writeToParcel's order and passing them to the
    // constructor by position.
    class Creator : Parcelable.Creator<TopicListMasteryLevelItem> {
        override fun createFromParcel(parcel: Parcel): TopicListMasteryLevelItem {
            // topicId and topicName are asserted non-null, matching the non-nullable values
            // written first.
            return TopicListMasteryLevelItem(parcel.readString()!!,
                parcel.readString()!!, parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // A presence flag of 0 gives null. Otherwise this size bounds the loop, so a
                    // size of 0 yields an empty list.
                    val size = parcel.readInt()
                    val result = ArrayList<KotlinConcept>(size)
                    var i = 0
                    while (i != size) {
                        result.add(
                            KotlinConcept.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                        i++
                    }
                    result as List<KotlinConcept>
                }, parcel.createStringArrayList() as ArrayList<String>,
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<TopicListMasteryLevelItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicListMasteryLevelItem> = Creator()
    }
}
