/*
 * Holds a question's explainer-video settings read by Gson from snake_case keys, and is Parcelable
 * so it can be passed between Android components. writeToParcel and createFromParcel must keep the
 * same field order: id, CTA flag, video_name string, topic id, feedback flag.
 */
package com.belritec.android.model.geniesmart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionVideoExplainer(
    @SerializedName("video_id")
    var videoId: Int = 0,

    @SerializedName("show_video_cta")
    var isShowVideoCTA: Boolean = false,

    @SerializedName("video_name")
    var videoUrl: String? = null,

    @SerializedName("video_topic_id")
    var topicId: Int = 0,

    @SerializedName("show_video_explainer_feedback")
    var showExplainerFeedback: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(videoId)
        // Booleans travel as 1 or 0 ints, and any nonzero int reads back as true.
        parcel.writeInt(if (isShowVideoCTA) 1 else 0)
        parcel.writeString(videoUrl)
        parcel.writeInt(topicId)
        parcel.writeInt(if (showExplainerFeedback) 1 else 0)
    }

    class Creator : Parcelable.Creator<QuestionVideoExplainer> {
        override fun createFromParcel(parcel: Parcel): QuestionVideoExplainer {
            // Reads in exactly the write order; swapping two reads shifts each later value, so a
            // topic id could land in a flag.
            return QuestionVideoExplainer(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QuestionVideoExplainer?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Naming the companion CREATOR gives Android the static field it looks up when unparcelling,
     * with the work delegated to Creator.
     */
    companion object CREATOR:Parcelable.Creator<QuestionVideoExplainer> by Creator()
}
