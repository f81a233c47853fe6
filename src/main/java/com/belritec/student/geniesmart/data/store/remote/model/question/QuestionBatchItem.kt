/*
 * Holds one question from a batch response, filled by Gson through the SerializedName keys, and
 * turns its question, solution and explanation parts into HTML strings. Each HTML builder walks a
 * list of typed parts and passes every part's text through TextUtil.decryptQuestion with the
 * detail's partId. It then appends text with newlines removed, or an img tag that calls
 * onSelectImage on click. For Parcelable, nullable objects are written behind a 0/1 flag and lists
 * behind their size, and the Parcel constructor must read them back in that same order.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import android.os.Parcel
import android.os.Parcelable
import com.belritec.student.geniesmart.util.TextUtil
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for keys missing from the JSON.
 */
data class  QuestionBatchItem(
    @SerializedName("detail")
    var detail: QuestionBatchItemDetail? = null,
    @SerializedName("question_structure")
    val questionBatchStructure: QuestionBatchStructure? = null,
    @SerializedName("solution_structure")
    val solutionBatchStructure: ArrayList<SolutionBatchStructureItem> = ArrayList(),
    @SerializedName("correctness_statistic")
    val correctnessStatistic: QuestionCorrectStatistic? = null,
    @SerializedName("answer_structure")
    val answer: String? = null,
    @SerializedName("image_answer_structure")
    val imageAnswer: ArrayList<QuestionImageAnswer> = arrayListOf(),
    @SerializedName("topic")
    val topics: ArrayList<QuestionTopic> = arrayListOf(),
    @SerializedName("answer_detail")
    val answerDetail: QuestionBatchAnswerDetail? = null,
    @SerializedName("teacher_comment")
    val comments: ArrayList<QuestionComment> = arrayListOf(),
    @SerializedName("video_explainer_details")
    val videoExplainer: QuestionVideoExplainer? = null
) : Parcelable {
    // Lists are read as a count followed by the items, matching writeToParcel
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else QuestionBatchItemDetail.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else QuestionBatchStructure.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { size ->
            ArrayList<SolutionBatchStructureItem>(size).apply {
                repeat(size) { add(SolutionBatchStructureItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else QuestionCorrectStatistic.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<QuestionImageAnswer>(size).apply {
                repeat(size) { add(QuestionImageAnswer.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().let { size ->
            ArrayList<QuestionTopic>(size).apply {
                // QuestionTopic and QuestionBatchAnswerDetail are rebuilt through
                // parcelableCreator, which looks up their Parcelize-generated CREATOR, while
                // writeToParcel calls their writeToParcel directly.
                repeat(size) { add(parcelableCreator<QuestionTopic>().createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcelableCreator<QuestionBatchAnswerDetail>().createFromParcel(parcel),
        parcel.readInt().let { size ->
            ArrayList<QuestionComment>(size).apply {
                repeat(size) { add(QuestionComment.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else QuestionVideoExplainer.CREATOR.createFromParcel(parcel))

    /**
     * A null questionBatchStructure gives an empty string, and items typed neither text nor image
     * add nothing. If decryptQuestion returns "a\nb" for a text item and "u" for an image item,
     * the result is "ab<img src='u' onclick=\"onSelectImage('u');\"/>".
     */
    fun getHtmlContent(): String {
        var htmlContent = ""
        val filteredItems = questionBatchStructure?.items ?: arrayListOf()
        for (item in filteredItems) {
            val partId = detail?.partId ?: ""
            val value = item.value ?: ""
            val content = TextUtil.decryptQuestion(partId, value)
            if (item.type == "text") {
                // Newlines are dropped rather than turned into breaks, so any line layout must
                // come from markup inside the text itself.
                htmlContent += content.replace("\n", "")
            } else if (item.type == "image") {
                htmlContent += "<img src='$content' onclick=\"onSelectImage('$content');\"/>"
            }
        }
        return htmlContent
    }


    /**
     * Reads each solution item's explanation instead of its value, and skips items with a null or
     * empty explanation so they add nothing, whatever their type.
     */
    fun getExplanationHtmlContent(): String {
        var htmlContent = ""
        for (item in solutionBatchStructure) {
            if (item.explanation.isNullOrEmpty()) continue
            val partId = detail?.partId ?: ""
            val content = TextUtil.decryptQuestion(partId, item.explanation ?: "")
            if (item.type == "text") {
                htmlContent += content.replace("\n", "")
            } else if (item.type == "image") {
                htmlContent += "<img src='$content' onclick=\"onSelectImage('$content');\"/>"
            }
        }
        return htmlContent
    }

    /**
     * Unlike the explanation builder, this does not skip items without a value; a null value is
     * passed to decryptQuestion as an empty string.
     */
    fun getSolutionHtmlContent(): String {
        var htmlContent = ""
        for (item in solutionBatchStructure) {
            val partId = detail?.partId ?: ""
            val value = item.value ?: ""
            val content = TextUtil.decryptQuestion(partId, value)
            if (item.type == "text") {
                htmlContent += content.replace("\n", "")
            } else if (item.type == "image") {
                htmlContent += "<img src='$content' onclick=\"onSelectImage('$content');\"/>"
            }
        }
        return htmlContent

    }

    /**
     * This write order must match the Parcel constructor field for field, or every later field is
     * read from the wrong position. An item with only detail set writes 1, the detail, 0, size 0,
     * 0, a null string, then 0 five times.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (detail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                detail?.writeToParcel(parcel, flags)
            }
            if (questionBatchStructure == null) {
                writeInt(0)
            } else {
                writeInt(1)
                questionBatchStructure?.writeToParcel(parcel, flags)
            }
            writeInt(solutionBatchStructure.size)
            solutionBatchStructure.forEach {
                it.writeToParcel(parcel, flags)
            }
            if (correctnessStatistic == null) {
                writeInt(0)
            } else {
                writeInt(1)
                correctnessStatistic?.writeToParcel(parcel, flags)
            }
            // writeString takes null and readString returns it, so answer needs no presence flag.
            writeString(answer)
            writeInt(imageAnswer.size)
            imageAnswer.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeInt(topics.size)
            topics.forEach {
                it.writeToParcel(parcel, flags)
            }
            if (answerDetail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                answerDetail?.writeToParcel(parcel, flags)
            }
            writeInt(comments.size)
            comments.forEach {
                it.writeToParcel(parcel, flags)
            }
            if (videoExplainer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                videoExplainer?.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because no special contents such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * The companion is named CREATOR so Android finds it as the static field Parcelable requires;
     * newArray returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<QuestionBatchItem> {
        override fun createFromParcel(parcel: Parcel): QuestionBatchItem {
            return QuestionBatchItem(parcel)
        }

        override fun newArray(size: Int): Array<QuestionBatchItem?> {
            return arrayOfNulls(size)
        }
    }


}
