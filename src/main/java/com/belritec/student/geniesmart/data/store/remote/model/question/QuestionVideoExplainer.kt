/*
 * Holds a question's video explainer settings, filled by Gson from the JSON keys in the
 * annotations and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must keep one field order: id, CTA flag, name, topic id, feedback flag.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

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
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(videoId)
        // Booleans are written as ints, 1 or 0; on reading, any non-zero int counts as true.
        dest.writeInt(if (isShowVideoCTA) 1 else 0)
        dest.writeString(videoUrl)
        dest.writeInt(topicId)
        dest.writeInt(if (showExplainerFeedback) 1 else 0)
    }

    /**
     * Reads values by position, so any change to writeToParcel must be mirrored here.
     */
    companion object CREATOR : Parcelable.Creator<QuestionVideoExplainer> {
        override fun createFromParcel(parcel: Parcel): QuestionVideoExplainer {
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
}
