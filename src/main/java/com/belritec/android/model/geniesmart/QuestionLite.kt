/*
 * Holds one question and the student's answer to it, as Gson reads it from JSON, and derives
 * display flags and totals from those raw fields. Most numeric and yes/no values arrive as strings
 * and are converted only when a derived property is read. The object can be passed between Android
 * components as a Parcel. writeToParcel and Creator.createFromParcel share a single field order
 * and a single null-marker layout, so the two must be changed together. equals, hashCode and
 * toString cover the same constructor properties and skip the derived ones.
 */
package com.belritec.android.model.geniesmart

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.belritec.student.geniesmart.config.Constant
import com.google.gson.annotations.SerializedName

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
    var imageAnswer: ArrayList<ImageAnswerStructure>? = null,

    @SerializedName("PSLE")
    var psle: String? = null,

    @SerializedName("numbering")
    var numbering: String? = null,

    @SerializedName("num_sequence")
    var numSequence: Int = 0,

    @SerializedName("statistic")
    var statistic: ArrayList<AnswerMcqStatisticItem>? = null,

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

    var answerTimeLocal: Int = 0,

    @SerializedName("teacher_comment")
    var teacherComments: ArrayList<QuestionTeacherComment>? = null,

    @SerializedName("question_structure")
    var questionStructure: QuestionStructure? = null,

    @SerializedName("solution_structure")
    var solutionStructure: ArrayList<SolutionStructureItem>? = null,

    @SerializedName("correctness_statistic")
    var correctnessStatistic: CorrectnessStatistic? = null,

    @SerializedName("topic")
    var topics: List<KotlinTopicLite>? = null,

    @SerializedName("full_question")
    var fullQuestions: ArrayList<FullQuestion>? = null,

    @SerializedName("video_explainer_details")
    var videoExplainerDetails: QuestionVideoExplainer? = null,

    var flag:Int? = 0,
    var headerName: String? = null,
) : Parcelable{
    // Joins the explanation of every solution item in list order with no separator. Null and empty
    // entries are skipped, so items with "a", null and "b" give "ab".
    val explanation: String
        get() {
            var explanation = ""
            // A null solutionStructure is treated as an empty list, so the result is "" rather
            // than an exception.
            for (item in solutionStructure ?: ArrayList()) {
                if (!item.explanation.isNullOrEmpty())
                    explanation = explanation + item.explanation
            }
            return explanation
        }

    // A null marked counts as 0, but any other non-integer text, such as "" or "1.5", makes toInt
    // throw NumberFormatException. For example, "3" gives 3.
    val numberMarked: Int
        get() = (marked ?: "0").toInt()

    // Follows the same rule as numberMarked: null gives 0, "5" gives 5, and text that is not an
    // integer throws.
    val numberMarks: Int
        get() = (marks ?: "0").toInt()

    // True when either marking flag is exactly the string "1". Values such as "true" or " 1" do
    // not count.
    val isContainAIAutoMarking: Boolean
        get() = isAIMarking == "1" || isAutoMarking == "1"

    // With no video details, or with details whose flag is false, the video call to action stays
    // hidden.
    val isHaveVideoExplainer: Boolean
        get() = videoExplainerDetails?.isShowVideoCTA ?: false

    // A missing or unparsable percentage falls back to 100, which hides the option. With "45" and
    // an MCQ type the result is true. With "50" or "abc" it is false, because the test is strictly
    // below 50.
    val isShowChallengeFriend: Boolean
        get() = (correctnessStatistic?.percentageShow?.toIntOrNull() ?: 100) < 50 && type == Constant.QuestionType.MCQ.index

    // Returns false unconditionally, so isShowInteractionButton currently depends only on the
    // video and challenge flags.
    val isShowTeacherRequestMark : Boolean
        get()= false


    val isShowInteractionButton: Boolean
        //Only show this part when student have to interactive
        get() = isHaveVideoExplainer || isShowChallengeFriend || isShowTeacherRequestMark

    // Values go out in constructor-parameter order, which createFromParcel reads back
    // positionally. Each nullable object is written as an int 0 for null, or as 1 followed by its
    // contents. Each nullable list is written as 0, or as 1, then its size, then every element.
    // Elements are written with their own writeToParcel and no class name, so the reader must use
    // the matching creator for each type.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partId)
        parcel.writeString(lessonPlanQuestionId)
        parcel.writeString(type)
        parcel.writeString(numberOfOptions)
        parcel.writeString(question)
        parcel.writeString(marks)
        parcel.writeString(submitted)
        parcel.writeString(marked)
        parcel.writeString(correct)
        parcel.writeInt(answerId)
        parcel.writeString(answer)
        // Plain let, not ?.let, so the block also runs for null and the if chooses the marker. A
        // two-item list is written as 1, 2 and then the two items. Null is written as a lone 0.
        imageAnswer.let{
            if(it == null)
            {
                parcel.writeInt(0)
            }
            else
            {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }
        }
        parcel.writeString(psle)
        parcel.writeString(numbering)
        parcel.writeInt(numSequence)
        // Uses the same marker, size and items layout as imageAnswer, and is read back with
        // AnswerMcqStatisticItem.CREATOR.
        statistic.let{
            if(it == null)
            {
                parcel.writeInt(0)
            }
            else
            {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }
        }
        parcel.writeString(correctAnswer)
        parcel.writeString(sharingCode)
        parcel.writeString(updateTime)
        parcel.writeInt(answerUpdateTime)
        parcel.writeString(answerTimeServer)
        parcel.writeString(isVerify)
        parcel.writeString(isAutoMarking)
        parcel.writeString(isAIMarking)
        parcel.writeString(predictedMarks)
        parcel.writeString(checkMarkRequest)
        parcel.writeInt(answerTimeLocal)
        // Teacher comments go after answerTimeLocal and before the single questionStructure
        // object. The reader expects exactly this position.
        teacherComments.let{
            if(it == null)
            {
                parcel.writeInt(0)
            }
            else
            {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }
        }
        // Single objects take only the 0 or 1 marker followed by their contents, with no size.
        questionStructure.let{
            if(it == null)
            {
                parcel.writeInt(0)
            }
            else
            {
                parcel.writeInt(1)
                it.writeToParcel(parcel,flags)
            }
        }
        solutionStructure.let{
            if(it == null)
            {
                parcel.writeInt(0)
            }
            else
            {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }
        }
        correctnessStatistic.let{
            if(it==null)
            {
                parcel.writeInt(0)
            }
            else
            {
                parcel.writeInt(1)
                it.writeToParcel(parcel,flags)
            }
        }
        // topics is declared as List rather than ArrayList, but it is written the same way and
        // read back into an ArrayList.
        topics.let{
            if(it==null)
            {
                parcel.writeInt(0)
            }
            else
            {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }
        }
        fullQuestions.let{
            if(it == null)
            {
                parcel.writeInt(0)
            }
            else
            {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }
        }
        videoExplainerDetails.let{
            if(it == null)
            {
                parcel.writeInt(0)
            }
            else
            {
                parcel.writeInt(1)
                it.writeToParcel(parcel,flags)
            }
        }
        // A null flag is written as 0 alone. A non-null flag is written as 1 and then its value,
        // so a flag of 0 and a null flag still come back different.
        flag.let{
            if(it == null)
            {
                parcel.writeInt(0)
            }
            else
            {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // headerName is written last. Any new field must be added at the same position in both the
        // writer and the reader.
        parcel.writeString(headerName)

    }

    // Returns 0 because nothing written into the parcel is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Checks the constructor properties one by one, the same set that hashCode uses. Lists are
    // compared element by element through their own equals, and derived getters such as
    // explanation are not included.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionLite) return false

        if (partId != other.partId) return false
        if (lessonPlanQuestionId != other.lessonPlanQuestionId) return false
        if (type != other.type) return false
        if (numberOfOptions != other.numberOfOptions) return false
        if (question != other.question) return false
        if (marks != other.marks) return false
        if (submitted != other.submitted) return false
        if (marked != other.marked) return false
        if (correct != other.correct) return false
        if (answerId != other.answerId) return false
        if (answer != other.answer) return false
        if (imageAnswer != other.imageAnswer) return false
        if (psle != other.psle) return false
        if (numbering != other.numbering) return false
        if (numSequence != other.numSequence) return false
        if (statistic != other.statistic) return false
        if (correctAnswer != other.correctAnswer) return false
        if (sharingCode != other.sharingCode) return false
        if (updateTime != other.updateTime) return false
        if (answerUpdateTime != other.answerUpdateTime) return false
        if (answerTimeServer != other.answerTimeServer) return false
        if (isVerify != other.isVerify) return false
        if (isAutoMarking != other.isAutoMarking) return false
        if (isAIMarking != other.isAIMarking) return false
        if (predictedMarks != other.predictedMarks) return false
        if (checkMarkRequest != other.checkMarkRequest) return false
        if (answerTimeLocal != other.answerTimeLocal) return false
        if (teacherComments != other.teacherComments) return false
        if (questionStructure != other.questionStructure) return false
        if (solutionStructure != other.solutionStructure) return false
        if (correctnessStatistic != other.correctnessStatistic) return false
        if (topics != other.topics) return false
        if (fullQuestions != other.fullQuestions) return false
        if (videoExplainerDetails != other.videoExplainerDetails) return false
        if (flag != other.flag) return false
        if (headerName != other.headerName) return false
        return true
    }

    // Starts from partId's hash and, for each later property, multiplies the running value by 31
    // before adding that property's hash. Nulls contribute 0 and Int fields are added directly.
    // Overflow wraps silently, which is normal for hash codes.
    override fun hashCode(): Int {
        var result = partId?.hashCode() ?: 0
        result = 31 * result + (lessonPlanQuestionId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (numberOfOptions?.hashCode() ?: 0)
        result = 31 * result + (question?.hashCode() ?: 0)
        result = 31 * result + (marks?.hashCode() ?: 0)
        result = 31 * result + (submitted?.hashCode() ?: 0)
        result = 31 * result + (marked?.hashCode() ?: 0)
        result = 31 * result + (correct?.hashCode() ?: 0)
        result = 31 * result + answerId
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + (imageAnswer?.hashCode() ?: 0)
        result = 31 * result + (psle?.hashCode() ?: 0)
        result = 31 * result + (numbering?.hashCode() ?: 0)
        result = 31 * result + numSequence
        result = 31 * result + (statistic?.hashCode() ?: 0)
        result = 31 * result + (correctAnswer?.hashCode() ?: 0)
        result = 31 * result + (sharingCode?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + answerUpdateTime
        result = 31 * result + (answerTimeServer?.hashCode() ?: 0)
        result = 31 * result + (isVerify?.hashCode() ?: 0)
        result = 31 * result + (isAutoMarking?.hashCode() ?: 0)
        result = 31 * result + (isAIMarking?.hashCode() ?: 0)
        result = 31 * result + (predictedMarks?.hashCode() ?: 0)
        result = 31 * result + (checkMarkRequest?.hashCode() ?: 0)
        result = 31 * result + answerTimeLocal
        result = 31 * result + (teacherComments?.hashCode() ?: 0)
        result = 31 * result + (questionStructure?.hashCode() ?: 0)
        result = 31 * result + (solutionStructure?.hashCode() ?: 0)
        result = 31 * result + (correctnessStatistic?.hashCode() ?: 0)
        result = 31 * result + (topics?.hashCode() ?: 0)
        result = 31 * result + (fullQuestions?.hashCode() ?: 0)
        result = 31 * result + (videoExplainerDetails?.hashCode() ?: 0)
        result = 31 * result + (flag?.hashCode() ?: 0)
        result = 31 * result + (headerName?.hashCode() ?: 0)
        return result
    }

    // Prints every constructor property, with nested objects and lists shown through their own
    // toString.
    override fun toString(): String {
        return "QuestionLite(partId=$partId, lessonPlanQuestionId=$lessonPlanQuestionId, type=$type, numberOfOptions=$numberOfOptions, question=$question, marks=$marks, submitted=$submitted, marked=$marked, correct=$correct, answerId=$answerId, answer=$answer, imageAnswer=$imageAnswer, psle=$psle, numbering=$numbering, numSequence=$numSequence, statistic=$statistic, correctAnswer=$correctAnswer, sharingCode=$sharingCode, updateTime=$updateTime, answerUpdateTime=$answerUpdateTime, answerTimeServer=$answerTimeServer, isVerify=$isVerify, isAutoMarking=$isAutoMarking, isAIMarking=$isAIMarking, predictedMarks=$predictedMarks, checkMarkRequest=$checkMarkRequest, answerTimeLocal=$answerTimeLocal, teacherComments=$teacherComments, questionStructure=$questionStructure, solutionStructure=$solutionStructure, correctnessStatistic=$correctnessStatistic, topics=$topics, fullQuestions=$fullQuestions, videoExplainerDetails=$videoExplainerDetails, flag=$flag, headerName=$headerName)"
    }


    // Rebuilds a QuestionLite by reading the parcel in the exact order writeToParcel used.
    class Creator : Parcelable.Creator<QuestionLite> {
        override fun createFromParcel(parcel: Parcel): QuestionLite {
            // Arguments are positional and Kotlin evaluates them left to right. That evaluation
            // order is what lines each read up with a constructor parameter, so reordering either
            // the parameters or the reads corrupts every later field.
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
                if(parcel.readInt()==0)null else ArrayList<ImageAnswerStructure>().apply {
                    // The first readInt was the null marker. This one reads the element count, and
                    // repeat then reads that many items in sequence.
                    repeat(parcel.readInt())
                    {
                        // parcelableCreator from kotlinx.parcelize looks up the type's CREATOR
                        // through a reified type parameter. Other element types below use their
                        // CREATOR field directly.
                        add(parcelableCreator<ImageAnswerStructure>().createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if(parcel.readInt()==0)null else ArrayList<AnswerMcqStatisticItem>().apply {
                    // The element count is read here, and each statistic item is then rebuilt with
                    // its own CREATOR.
                    repeat(parcel.readInt())
                    {
                        add(AnswerMcqStatisticItem.CREATOR.createFromParcel(parcel))
                    }
                },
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
                parcel.readInt(),
                if(parcel.readInt()==0)null else ArrayList<QuestionTeacherComment>().apply{
                    // Uses the same count-then-items read as the write side for teacher comments.
                    repeat(parcel.readInt())
                    {
                        add(QuestionTeacherComment.CREATOR.createFromParcel(parcel))
                    }
                },
                if(parcel.readInt()==0)null else parcelableCreator<QuestionStructure>().createFromParcel(parcel),
                if(parcel.readInt()==0)null else ArrayList<SolutionStructureItem>().apply{
                    // The solution items read here are what the explanation getter later
                    // concatenates.
                    repeat(parcel.readInt())
                    {
                        add(SolutionStructureItem.CREATOR.createFromParcel(parcel))
                    }
                },
                if(parcel.readInt()==0)null else CorrectnessStatistic.CREATOR.createFromParcel(parcel),
                if(parcel.readInt()==0)null else ArrayList<KotlinTopicLite>().apply{
                    // The topics are collected into an ArrayList, which is assigned to the
                    // List-typed topics property.
                    repeat(parcel.readInt())
                    {
                        add(parcelableCreator<KotlinTopicLite>().createFromParcel(parcel))
                    }
                },
                if(parcel.readInt()==0)null else ArrayList<FullQuestion>().apply{
                    // Reads the full questions by their count, in the same order they were
                    // written.
                    repeat(parcel.readInt())
                    {
                        add(parcelableCreator<FullQuestion>().createFromParcel(parcel))
                    }
                },
                if(parcel.readInt()==0)null else QuestionVideoExplainer.CREATOR.createFromParcel(parcel),
                if(parcel.readInt()==0)null else parcel.readInt(),
                parcel.readString(),
            )
        }

        /**
         * The framework fills the returned array itself, so it only needs the requested length of
         * null slots.
         */
        override fun newArray(size: Int): Array<QuestionLite?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField exposes CREATOR as a static field of QuestionLite. The Android Parcelable
    // machinery looks for that field by name when it unparcels this type.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionLite> = Creator()
    }

}
