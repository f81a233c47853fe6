/*
 * QuestionLite holds one question record as Gson maps it from JSON, plus a few derived values and
 * the checks that decide which interaction buttons appear. It also implements Parcelable by hand.
 * writeToParcel writes every property in a fixed order, and CREATOR reads them back by position
 * into the constructor, so the two sequences must always change together. Lists are written as a
 * count followed by each item's own parcel data. Nullable objects are preceded by a 0/1 marker.
 * answerTimeLocal, flag and headerName carry no @SerializedName, so Gson matches them by their
 * property names.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import android.os.Parcel
import android.os.Parcelable
import com.belritec.student.geniesmart.config.Constant
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * The constructor's parameter order is also the read order used by CREATOR.createFromParcel, so
 * inserting or reordering a property means editing writeToParcel and createFromParcel at the same
 * position.
 */
data class QuestionLite(
    @SerializedName("part_id")
    var partId: String? = null,
    @SerializedName("lesson_plan_question_id")
    var lessonPlanQuestionId: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("num_of_options")
    var numberOfOptions: String? = null,
    @SerializedName("question")
    var question: String? = null,
    @SerializedName("marks")
    var marks: String? = null,
    @SerializedName("submitted")
    var submitted: String? = null,
    @SerializedName("marked")
    var marked: String? = null,
    @SerializedName("correct")
    var correct: String? = null,
    @SerializedName("answer_id")
    var answerId: Int = 0,
    @SerializedName("answer")
    var answer: String? = null,
    @SerializedName("image_answer")
    var imageAnswers: ArrayList<QuestionImageAnswer> = arrayListOf(),
    @SerializedName("PSLE")
    var psle: String? = null,
    @SerializedName("numbering")
    var numbering: String? = null,
    @SerializedName("num_sequence")
    var numSequence: Int = 0,
    @SerializedName("correct_answer")
    var correctAnswer: String? = null,
    @SerializedName("sharing_code")
    var sharingCode: String? = null,
    @SerializedName("date_updated")
    var updateTime: String? = null,
    @SerializedName("answer_date_updated")
    var answerUpdateTime: Int = 0,
    @SerializedName("answer_time")
    var answerTimeServer: String? = null,
    @SerializedName("is_verify")
    var isVerify: String? = null,
    @SerializedName("auto_marking")
    var isAutoMarking: String? = null,
    @SerializedName("ai_marking")
    var isAIMarking: String? = null,
    @SerializedName("predicted_marks")
    var predictedMarks: String? = null,
    @SerializedName("check_mark_request")
    var checkMarkRequest: String? = null,
    @SerializedName("last_attempt")
    var lastAttemptDate: String? = null,
    @SerializedName("recycling_status")
    var recyclingStatus: Int = 0,
    var answerTimeLocal: Int = 0,
    @SerializedName("teacher_comment")
    var comments: ArrayList<QuestionComment> = arrayListOf(),
    @SerializedName("question_structure")
    var questionStructure: QuestionStructure? = null,
    @SerializedName("solution_structure")
    var solutionStructure: ArrayList<QuestionSolutionStructureItem> = arrayListOf(),
    @SerializedName("correctness_statistic")
    var correctnessStatistic: QuestionCorrectStatistic? = null,
    @SerializedName("topic")
    var topics: List<QuestionTopic>? = null,
    @SerializedName("full_question")
    var fullQuestions: ArrayList<FullQuestion> = arrayListOf(),
    @SerializedName("video_explainer_details")
    var videoExplainerDetails: QuestionVideoExplainer? = null,
    var flag: Int? = 0,
    var headerName: String? = null
) : Parcelable {

    // Joins the explanation of every solution item in list order with no separator, skipping null
    // or empty ones; items "A", null, "B" give "AB", and an empty list gives "". The elvis guards
    // against a null that reflective Gson deserialization can leave in this non-null property.
    val explanation: String
        get() = (solutionStructure ?: arrayListOf()).fold("") { a, b ->
            if (b.explanation.isNullOrEmpty()) {
                a
            } else {
                "$a${b.explanation}"
            }
        }

    // A null marks string counts as 0, so "3" gives 3; an empty or non-numeric string makes
    // parseInt throw NumberFormatException.
    val numberMarks: Int
        get() = Integer.parseInt(marks ?: "0")

    // Same parsing rule as numberMarks, applied to marked.
    val numberMarked: Int
        get() = Integer.parseInt(marked ?: "0")

    fun isContainAIAutoMarking(): Boolean {
        // True when either the AI-marking or the auto-marking field equals the single constant, so
        // one flag set is enough.
        return (isAIMarking == Constant.CONS_QUESTION_IS_AI_AUTO_MARKING || isAutoMarking == Constant.CONS_QUESTION_IS_AI_AUTO_MARKING)
    }

    fun isHaveVideoExplainer() : Boolean {
        // A missing videoExplainerDetails, or a null CTA flag, counts as no video.
        return videoExplainerDetails?.isShowVideoCTA ?: false
    }

    fun isShowChallengeFriend(): Boolean {
        // Elvis binds tighter than &&, so this reads as (percentage < 50, or false when
        // unparsable) AND type is MCQ; percentageShow "42" on an MCQ gives true, while "50", "abc"
        // or a non-MCQ type give false.
        return correctnessStatistic?.percentageShow?.toIntOrNull()?.let {it < 50 } ?: false && type == Constant.QuestionType.MCQ.index
    }

    fun isShowTeacherRequestMark() : Boolean {
        return false
    }

    fun isShowInteractionButton(): Boolean {
        // Short-circuits left to right, so the challenge check runs only when there is no video
        // explainer.
        return isHaveVideoExplainer() || isShowChallengeFriend() || isShowTeacherRequestMark()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each write here must match the read at the same position in CREATOR.createFromParcel; any
    // mismatch shifts every later field.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(partId)
        dest.writeString(lessonPlanQuestionId)
        dest.writeString(type)
        dest.writeString(numberOfOptions)
        dest.writeString(question)
        dest.writeString(marks)
        dest.writeString(submitted)
        dest.writeString(marked)
        dest.writeString(correct)
        dest.writeInt(answerId)
        dest.writeString(answer)
        // The count goes first so the reader can loop exactly that many times; items are written
        // without type information, so the reader must use QuestionImageAnswer's creator.
        imageAnswers.let {
            dest.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(psle)
        dest.writeString(numbering)
        dest.writeInt(numSequence)
        dest.writeString(correctAnswer)
        dest.writeString(sharingCode)
        dest.writeString(updateTime)
        dest.writeInt(answerUpdateTime)
        dest.writeString(answerTimeServer)
        dest.writeString(isVerify)
        dest.writeString(isAutoMarking)
        dest.writeString(isAIMarking)
        dest.writeString(predictedMarks)
        dest.writeString(checkMarkRequest)
        dest.writeString(lastAttemptDate)
        dest.writeInt(recyclingStatus)
        dest.writeInt(answerTimeLocal)
        // Same count-then-items layout as imageAnswers, written with an indexed loop.
        comments.let { outWidget ->
            outWidget.size.let {
                dest.writeInt(it)
                for (i in 0 until it) {
                    outWidget[i].writeToParcel(dest, flags)
                }
            }
        }
        // Nullable values are preceded by a presence marker: 0 = null, 1 = present
        questionStructure.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // solutionStructure is non-null here, so it needs no presence marker, only the count.
        solutionStructure.let {
            dest.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
        correctnessStatistic.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // topics is a nullable list, so it takes two ints before the items: the presence marker
        // and then the size. A null list writes only the 0, while an empty list writes 1 then 0.
        topics.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(dest, flags)
                }
            }
        }
        fullQuestions.let {
            dest.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
        videoExplainerDetails.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // flag is a nullable Int, so the marker keeps null distinct from a stored 0 when it is
        // read back.
        flag.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        // headerName is the last value written, matching the final constructor argument read in
        // createFromParcel.
        dest.writeString(headerName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionLite> {
            // The arguments are evaluated in source order, and each one consumes the next value
            // from the parcel. That is why the sequence mirrors writeToParcel exactly.
            override fun createFromParcel(parcel: Parcel): QuestionLite {
                return QuestionLite(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // The count read first sets the initial capacity and the number of items
                        // to read, so a count of 0 yields an empty list.
                        ArrayList<QuestionImageAnswer>(it).apply {
                            repeat(it) {
                                add(QuestionImageAnswer.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt().let {
                        // Restores comments with the same count-then-items layout used for
                        // imageAnswers.
                        ArrayList<QuestionComment>(it).apply {
                            repeat(it) {
                                add(QuestionComment.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else parcelableCreator<QuestionStructure>().createFromParcel(parcel),
                    parcel.readInt().let {
                        ArrayList<QuestionSolutionStructureItem>(it).apply {
                            repeat(it) {
                                add(parcelableCreator<QuestionSolutionStructureItem>().createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else QuestionCorrectStatistic.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt().let {
                            ArrayList<QuestionTopic>(it).apply {
                                repeat(it) {
                                    add(parcelableCreator<QuestionTopic>().createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    parcel.readInt().let {
                        ArrayList<FullQuestion>(it).apply {
                            repeat(it) {
                                add(parcelableCreator<FullQuestion>().createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else QuestionVideoExplainer.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<QuestionLite?> {
                // Required by Parcelable.Creator; returns an array of the requested size filled
                // with nulls.
                return arrayOfNulls(size)
            }
        }
    }
}
