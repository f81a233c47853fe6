package com.belritec.student.geniesmart.data.store.local.realm.question

import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchItem
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLite
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionMarkingStatus
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey
import mb.b_2

/**
 * Rows are keyed by a random UUID rather than partId, so these parse functions never look up an
 * existing row. Callers must pass the existing entity to update it; otherwise a new row is built.
 */
open class QuestionEntity : RealmObject {
    @PrimaryKey
    var id: RealmUUID = RealmUUID.random()

    var partId: String = ""

    var worksheetId: String = ""

    var studentId: String = ""

    var parentPartId: String? = null
    var number: Int = 0
    var fullQuestionOrder: Int = 0

    var serverUpdateTime: String? = null
    var downloaded: Int? = null
    var type: String? = null

    var numOfOptions: Int? = null
    var marks: Int? = null

    var sharingCode: String? = null
    var correctAnswer: Int? = null
    var answer: QuestionAnswerEntity? = null
    var psle: String? = null
    var comments: RealmList<CommentEntity> = realmListOf()
    /**
     * This is set only when the object is constructed. None of the parse functions refresh it.
     */
    var localUpdateTime: Long = System.currentTimeMillis()
    var structures: RealmList<StructureEntity> = realmListOf()
    var solutions: RealmList<SolutionEntity> = realmListOf()
    var isVerifyTeacher: String? = null
    var videoExplainer: VideoExplainerEntity? = null
    // part IDs of the question's full questions
    var fullPartIds: RealmList<String> = realmListOf()
    var isAutoMarking: String? = null
    var isAIMarking: String? = null
    var lastAttemptDate: String? = null
    var predictedmarks: String? = null
    var checkMarkRequest: String? = null
    var recyclingStatus: Int = 0
    var correctStatistic: CorrectnessStatisticEntity? = null
    var topics: RealmList<QuestionTopicEntity> = realmListOf()

    companion object {
        fun parse(
            realm: b_2,
            studentId: String,
            worksheetId: String,
            question: QuestionLite,
            parentPartId: String? = null,
            questionEntity: QuestionEntity? = null
        ): QuestionEntity {
            // When an entity is passed in, it is updated in place. Any field not assigned below
            // keeps its earlier value.
            val questionEntity = questionEntity ?: QuestionEntity()
            val newPartIds = realmListOf<String>()
            question.fullQuestions.forEach {
                // A missing partId is stored as an empty string rather than skipped, so
                // fullPartIds always has one entry per full question, in the same order.
                newPartIds.add(it.partId ?: "")
            }

            questionEntity.apply {
                partId = question.partId ?: ""
                this.worksheetId = worksheetId
                this.studentId = studentId
                this.parentPartId = parentPartId
                serverUpdateTime = question.updateTime
                // Every re-parse marks the question as not downloaded again, even when it updates
                // an existing entity.
                downloaded = Constant.QuestionDownloadStatus.UnDownloaded.index
                type = question.type ?: Constant.QuestionType.MCQ.index
                // Non-numeric strings become null instead of throwing. For example, "4" gives 4,
                // while "4.0" or "" give null.
                numOfOptions = question.numberOfOptions?.toIntOrNull()
                marks = question.marks?.toIntOrNull()
                sharingCode = question.sharingCode
                correctAnswer = question.correctAnswer?.toIntOrNull()
                psle = question.psle
                isVerifyTeacher = question.isVerify
                isAutoMarking = question.isAutoMarking
                predictedmarks = question.predictedMarks
                checkMarkRequest = question.checkMarkRequest
                isAIMarking = question.isAIMarking
                lastAttemptDate = question.lastAttemptDate
                recyclingStatus = question.recyclingStatus
                solutions = SolutionEntity.parse(realm, studentId, worksheetId, question)
                structures = StructureEntity.parse(realm, studentId, worksheetId, question)
                topics = QuestionTopicEntity.parse(realm, studentId, worksheetId, question)
                fullPartIds = newPartIds

                // This runs after the fields above are set, so the related records receive the
                // fully populated entity.
                CorrectnessStatisticEntity.insertOrUpdate(realm, this@apply, question)
                QuestionAnswerEntity.insertOrUpdate(
                    realm,
                    studentId,
                    worksheetId,
                    this@apply,
                    question
                )

            }

            return questionEntity

        }

        // Unlike the QuestionLite overload, this one leaves sharingCode, answer, lastAttemptDate
        // and fullPartIds untouched. On a reused entity, they keep their previous values.
        fun parse(
            realm: b_2,
            studentId: String,
            worksheetId: String,
            fullQuestionOrder: Int,
            question: QuestionBatchItem,
            parentPartId: String? = null,
            questionEntity: QuestionEntity? = null
        ): QuestionEntity {


            val questionEntity = questionEntity ?: QuestionEntity()

            questionEntity.apply {
                partId = question.detail?.partId ?: ""
                this.worksheetId = worksheetId
                this.studentId = studentId
                this.parentPartId = parentPartId
                this.fullQuestionOrder = fullQuestionOrder
                serverUpdateTime = question.questionBatchStructure?.updateTime
                downloaded = Constant.QuestionDownloadStatus.UnDownloaded.index
                // The type comes from the numeric sectionId turned into a string, and falls back
                // to MCQ when the structure or sectionId is absent.
                type =
                    question.questionBatchStructure?.sectionId?.toString()
                        ?: Constant.QuestionType.MCQ.index
                numOfOptions = question.questionBatchStructure?.numberOfOptions?.toIntOrNull()
                marks = question.questionBatchStructure?.marks?.toIntOrNull()
                correctAnswer = question.answerDetail?.correct?.toIntOrNull()
                psle = question.detail?.psle
                isVerifyTeacher = question.answerDetail?.isVerify
                isAutoMarking = question.answerDetail?.isAutoMarking
                isAIMarking = question.answerDetail?.isAIMarking

                solutions = SolutionEntity.parse(realm, studentId, worksheetId, question)
                structures = StructureEntity.parse(realm, studentId, worksheetId, question)
                topics = QuestionTopicEntity.parse(realm, studentId, worksheetId, question)

                CorrectnessStatisticEntity.insertOrUpdate(realm, this@apply, question)

            }

            return questionEntity

        }


        // This overload only refreshes marking fields. It empties the comment, structure, solution
        // and fullPartIds lists and drops correctStatistic, but it keeps answer, topics,
        // downloaded and parentPartId.
        fun parse(
            studentId: String,
            worksheetId: String,
            question: QuestionMarkingStatus,
            questionEntity: QuestionEntity? = null
        ): QuestionEntity {
            val questionEntity = questionEntity ?: QuestionEntity()
            questionEntity.apply {
                partId = question.partId ?: ""
                this.studentId = studentId
                this.number = question.number
                this.worksheetId = worksheetId
                this.isVerifyTeacher = question.isVerify
                this.isAutoMarking = question.isAutoMarking
                this.isAIMarking = question.isAiMarking
                type = question.type
                marks = question.marks?.toIntOrNull()
                comments = realmListOf()
                structures = realmListOf()
                solutions = realmListOf()
                fullPartIds = realmListOf()
                correctStatistic = null
            }
            return questionEntity
        }
    }


    enum class RecyclingQuestionReason {
        NONE,
        DATABASE_RUN_OUT_OF_QUESTIONS,
        INCORRECT_ANSWER_IN_LAST_ATTEMPT,
    }


}
