/*
 * Holds what a student can generate: a credit count, two flags and four topic lists, and flattens
 * all of it to and from an Android Parcel. The isHave checks decide which kinds of topic count as
 * available, getTypes turns those checks into an ordered list of GenerateType values, and
 * isHaveContent is true exactly when that list would be non-empty. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep: both handle each field in the same order, and
 * both treat object lists as a count followed by the items, so adding or moving a field means
 * changing both.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import android.os.Parcel
import android.os.Parcelable

import com.belritec.student.geniesmart.config.Constant

import java.util.ArrayList

/**
 * Every parameter has a default, so an empty model can be built with no arguments; equals and
 * hashCode below compare every property, including genieTopics and isHasGenieTopic, which none of
 * the availability checks read.
 */
data class GenerateModel (
    var credit: Int = 0, //总的 credits
    var isHasGenieTopic: Boolean = false, //是否有 GenieTopic
    var isJCSubscription: Boolean = false,
    var starterTopics: ArrayList<StarterTopic> = arrayListOf(),
    var customisedMasteryTopics: ArrayList<CustomisedMasteryTopic> = arrayListOf(),
    var genieTopics: ArrayList<String> = arrayListOf(),
    var revisionTopics: ArrayList<RevisionTopic> = arrayListOf()
) : Parcelable {

    override fun toString(): String = "GenerateModel(credit=$credit, isHasGenieTopic=$isHasGenieTopic, isJCSubscription=$isJCSubscription, starterTopics=$starterTopics, customisedMasteryTopics=$customisedMasteryTopics, genieTopics=$genieTopics, revisionTopics=$revisionTopics)"

    /**
     * Customised topics only count while credit is above zero, so a zero or negative balance hides
     * them even when the list has items.
     */
    fun isHaveCustomised(): Boolean = !customisedMasteryTopics.isNullOrEmpty() && credit > 0

    fun isHaveRevision(): Boolean = !revisionTopics.isNullOrEmpty() && credit > 0

    /**
     * Unlike the customised and revision checks, starter topics need no credit.
     */
    fun isHaveStarter(): Boolean = !starterTopics.isNullOrEmpty()

    /**
     * Builds the list in the fixed order STARTER, CUSTOMIZE, REVISION and skips any type whose
     * check fails; for example, credit 0 with starter and customised topics present gives only
     * [STARTER].
     */
    fun getTypes(): ArrayList<Constant.GenerateType> {
        val list = arrayListOf<Constant.GenerateType>()
        if (isHaveStarter()) {
            list.add(Constant.GenerateType.STARTER)
        }
        if (isHaveCustomised()) {
            list.add(Constant.GenerateType.CUSTOMIZE)
        }
        if (isHaveRevision()) {
            list.add(Constant.GenerateType.REVISION)
        }
        return list
    }

    fun isHaveContent(): Boolean = isHaveStarter() || isHaveCustomised() || isHaveRevision()


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerateModel> =
            object : Parcelable.Creator<GenerateModel> {
                override fun createFromParcel(parcel: Parcel): GenerateModel {
                    val credit = parcel.readInt()
                    // Booleans travel as ints, 1 for true and 0 for false, and any non-zero value
                    // reads back as true.
                    val geniteopic = parcel.readInt() != 0
                    val isjc = parcel.readInt() != 0
                    val starterTopics =
                        arrayListOf<StarterTopic>().apply {
                            // The count written before each list says how many nested items to
                            // read, and each nested CREATOR must consume exactly what that item's
                            // writeToParcel wrote, or every later field is misread.
                            repeat(parcel.readInt()) {
                                add(StarterTopic.CREATOR.createFromParcel(parcel))
                            }
                        }
                    val customisedMasteryTopics =
                        arrayListOf<CustomisedMasteryTopic>().apply {
                            repeat(parcel.readInt()) {
                                add(CustomisedMasteryTopic.CREATOR.createFromParcel(parcel))
                            }
                        }
                    // genieTopics is stored as a plain string list rather than as a count followed
                    // by items, and a null result is replaced with an empty list so the property
                    // stays non-null.
                    val genieTopics = parcel.createStringArrayList() ?: arrayListOf()

                    val revisionTopics =
                        arrayListOf<RevisionTopic>().apply {
                            repeat(parcel.readInt()) {
                                add(RevisionTopic.CREATOR.createFromParcel(parcel))
                            }
                        }
                    return GenerateModel(
                        credit,
                        geniteopic,
                        isjc,
                        starterTopics,
                        customisedMasteryTopics,
                        genieTopics,
                        revisionTopics
                    )
                }

                override fun newArray(size: Int): Array<GenerateModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun hashCode(): Int {
        var result = credit
        // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false.
        result = 31 * result + if (isHasGenieTopic) 1231 else 1237
        result = 31 * result + if (isJCSubscription) 1231 else 1237
        result = 31 * result + starterTopics.hashCode()
        result = 31 * result + customisedMasteryTopics.hashCode()
        result = 31 * result + genieTopics.hashCode()
        result = 31 * result + revisionTopics.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenerateModel) return false

        if (credit != other.credit) return false
        if (isHasGenieTopic != other.isHasGenieTopic) return false
        if (isJCSubscription != other.isJCSubscription) return false
        if (starterTopics != other.starterTopics) return false
        if (customisedMasteryTopics != other.customisedMasteryTopics) return false
        if (genieTopics != other.genieTopics) return false
        if (revisionTopics != other.revisionTopics) return false

        return true
    }

    /**
     * The write order here is the order createFromParcel reads in, and flags are passed unchanged
     * to each nested item.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(credit)
        parcel.writeInt(if (isHasGenieTopic) 1 else 0)
        parcel.writeInt(if (isJCSubscription) 1 else 0)
        parcel.writeInt(starterTopics.size)
        repeat(starterTopics.size) {
            starterTopics[it].writeToParcel(parcel, flags)
        }
        parcel.writeInt(customisedMasteryTopics.size)
        repeat(customisedMasteryTopics.size) {
            customisedMasteryTopics[it].writeToParcel(parcel, flags)
        }
        parcel.writeStringList(genieTopics)
        parcel.writeInt(revisionTopics.size)
        repeat(revisionTopics.size) {
            revisionTopics[it].writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 says the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

}
