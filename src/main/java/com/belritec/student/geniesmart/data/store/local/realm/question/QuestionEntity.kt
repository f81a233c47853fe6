/*
 * Stores one worksheet question for one student as a Realm object, with every persisted field
 * backed by a persisted or persistedLink delegate, and renders its decrypted structure and
 * solution parts as HTML. The three companion parse overloads fill a new or passed-in entity from
 * a QuestionLite, a QuestionBatchItem or a QuestionMarkingStatus. The first two also build child
 * lists and hand the entity to linked-entity helpers through a MutableRealm, so they run inside a
 * Realm write block. The status helpers read the linked answer entity and the marking flags,
 * comparing them with Constant values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.persisted
import com.belritec.student.core.database.realm.persistedLink
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchItem
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLite
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionMarkingStatus
import com.belritec.student.geniesmart.presentation.template.view.getIndexAnswer
import com.belritec.student.geniesmart.presentation.template.view.getLabelAnswer
import com.belritec.student.geniesmart.util.TextUtil
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.Locale

/**
 * Implements RealmObjectInternal directly; the companion hands RealmModelCompanion the class, the
 * id key and the list of persisted properties, and the computed getters such as lowerPartId and
 * the HTML builders are not in that list.
 */
open class QuestionEntity : RealmObject, RealmObjectInternal {
    /**
     * Required by RealmObjectInternal; it starts null for an object built with QuestionEntity(),
     * as every parse overload does when no entity is passed.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Each new entity gets a random key, and no parse overload assigns id, so passing an existing
     * entity to parse keeps its key.
     */
    @delegate:PrimaryKey
    var id: RealmUUID by persisted(RealmUUID.random())

    var partId: String by persisted("")

    var worksheetId: String by persisted("")

    var studentId: String by persisted("")

    /**
     * Set from the parse argument, which defaults to null; the marking-status parse leaves it
     * unchanged.
     */
    var parentPartId: String? by persisted(null)
    /**
     * Only the marking-status parse assigns this; the other overloads keep the existing value, or
     * 0 on a new entity.
     */
    var number: Int by persisted(0)
    /**
     * Only the QuestionBatchItem parse assigns this.
     */
    var fullQuestionOrder: Int by persisted(0)

    var serverUpdateTime: String? by persisted(null)
    /**
     * The QuestionLite and QuestionBatchItem overloads reset this to UnDownloaded on every parse,
     * even when they reuse an existing entity.
     */
    var downloaded: Int? by persisted(null)
    /**
     * Holds a Constant.QuestionType index string and is compared with MCQ and STRUCTURE in the
     * helpers below; the first two parse overloads fall back to the MCQ index when the source
     * gives none.
     */
    var type: String? by persisted(null)

    /**
     * Parsed with toIntOrNull, so "4" becomes 4 while "four" or "4.0" becomes null.
     */
    var numOfOptions: Int? by persisted(null)
    var marks: Int? by persisted(null)

    var sharingCode: String? by persisted(null)
    var correctAnswer: Int? by persisted(null)
    var answer: QuestionAnswerEntity? by persistedLink()
    /**
     * Compared with Constant.CONS_PSLE_TRUE to pick the label style passed to getLabelAnswer.
     */
    var psle: String? by persisted(null)
    var comments: RealmList<CommentEntity> by persisted(realmListOf())
    /**
     * Defaults to the creation time in milliseconds; no parse overload refreshes it.
     */
    var localUpdateTime: Long by persisted(System.currentTimeMillis())
    var structures: RealmList<StructureEntity> by persisted(realmListOf())
    var solutions: RealmList<SolutionEntity> by persisted(realmListOf())
    /**
     * In isMarking, a STRUCTURE question counts as still marking unless this equals VERIFIED or
     * MANUAL_MARKING.
     */
    var isVerifyTeacher: String? by persisted(null)
    var videoExplainer: VideoExplainerEntity? by persistedLink()
    // part IDs of the question's full questions
    var fullPartIds: RealmList<String> by persisted(realmListOf())
    /**
     * Either this flag or isAIMarking matching CONS_QUESTION_IS_AI_AUTO_MARKING makes
     * isContainAIAutoMarking true.
     */
    var isAutoMarking: String? by persisted(null)
    var isAIMarking: String? by persisted(null)
    var lastAttemptDate: String? by persisted(null)
    var predictedmarks: String? by persisted(null)
    var checkMarkRequest: String? by persisted(null)
    /**
     * Must lie in 0..2 for getRecyclingReason; for example, 1 maps to
     * DATABASE_RUN_OUT_OF_QUESTIONS.
     */
    var recyclingStatus: Int by persisted(0)
    /**
     * The marking-status parse clears this to null; the other overloads pass this entity to
     * CorrectnessStatisticEntity.insertOrUpdate.
     */
    var correctStatistic: CorrectnessStatisticEntity? by persistedLink()
    var topics: RealmList<QuestionTopicEntity> by persisted(realmListOf())

    var knowledgeId: String by persisted("")

    /**
     * Uses the device's default locale, so "Q1A" becomes "q1a".
     */
    val lowerPartId: String
        get() = partId.lowercase(Locale.getDefault())

    // The HTML builders below decrypt each text or image part and join them; tapping an image calls onSelectImage.
    val explanationHtmlContent: String
        get() {
            // Only solutions with a non-empty explanation take part; each text part has its
            // newlines removed and is followed by "</br>". For example, "a\nb" followed by an
            // image "x.png" yields "ab</br><img src='x.png' …/>".
            var htmlContent = ""
            solutions
                .filter { !it.explanation.isNullOrEmpty() }
                .forEach {
                    // Decryption is keyed by partId, so partId must already be set before this
                    // getter is read.
                    val explain: String = TextUtil.decryptQuestion(partId, it.explanation ?: "")
                    val type: String = it.type
                    // A type other than "text" or "image" adds nothing to the output.
                    when (type) {
                        "text" -> {
                            htmlContent += explain.replace("\n", "") + "</br>"
                        }

                        "image" -> {
                            htmlContent += "<img src=\'$explain\' onclick=\"onSelectImage(\'$explain\');\"/>"
                        }
                    }
                }

            return htmlContent
        }

    /**
     * Uses every structure part in stored order, with the same text and image handling as the
     * explanation getter.
     */
    val htmlContent: String
        get() {
            var htmlContent = ""
            structures.forEach {
                val value: String = TextUtil.decryptQuestion(partId, it.value ?: "")
                val type: String = it.type
                when (type) {
                    "text" -> {
                        htmlContent += value.replace("\n", "") + "</br>"
                    }

                    "image" -> {
                        htmlContent += "<img src=\'$value\' onclick=\"onSelectImage(\'$value\');\"/>"
                    }
                }
            }

            return htmlContent
        }

    /**
     * Same as htmlContent but keeps only the parts flagged isShowingInFullQuestion.
     */
    val fullHtmlContent: String
        get() {
            var htmlContent = ""
            structures.filter { it.isShowingInFullQuestion }
                .forEach {
                    val value: String = TextUtil.decryptQuestion(partId, it.value ?: "")
                    val type: String = it.type
                    when (type) {
                        "text" -> {
                            htmlContent += value.replace("\n", "") + "</br>"
                        }

                        "image" -> {
                            htmlContent += "<img src=\'$value\' onclick=\"onSelectImage(\'$value\');\"/>"
                        }
                    }
                }

            return htmlContent
        }

    /**
     * Reads each solution's value rather than its explanation, and keeps only parts flagged
     * isShowingInFullQuestion.
     */
    val fullSolutionHtmlContent: String
        get() {
            var htmlContent = ""
            solutions.filter { it.isShowingInFullQuestion }
                .forEach {
                    val value: String = TextUtil.decryptQuestion(partId, it.value ?: "")
                    val type: String = it.type
                    when (type) {
                        "text" -> {
                            htmlContent += value.replace("\n", "") + "</br>"
                        }

                        "image" -> {
                            htmlContent += "<img src=\'$value\' onclick=\"onSelectImage(\'$value\');\"/>"
                        }
                    }
                }

            return htmlContent
        }

    /**
     * The preview builders add no "</br>", so adjacent text parts run together: "a" then "b" gives
     * "ab".
     */
    fun getPreviewHtmlContent(): String {
        var htmlContent = ""
        structures.forEachIndexed { index, structure ->
            val decryptData = TextUtil.decryptQuestion(partId, structure.value ?: "")
            when (structure.type) {
                "text" -> {
                    htmlContent += decryptData.replace("\n", "")
                }
                "image" -> {
                    htmlContent += "<img src='$decryptData' onclick=\"onSelectImage('$decryptData');\"/>"
                }
            }
        }
        return htmlContent
    }

    /**
     * Preview form of fullHtmlContent: only flagged structures are used, and no line breaks are
     * added.
     */
    fun getPreviewFullHtmlContent(): String {
        var htmlContent = ""
        structures.filter { it.isShowingInFullQuestion }.forEachIndexed { index, structure ->
            val decryptData = TextUtil.decryptQuestion(partId, structure.value ?: "")
            when (structure.type) {
                "text" -> {
                    htmlContent += decryptData.replace("\n", "")
                }
                "image" -> {
                    htmlContent += "<img src='$decryptData' onclick=\"onSelectImage('$decryptData');\"/>"
                }
            }
        }
        return htmlContent
    }

    /**
     * Solution preview; for MCQ questions each decrypted value is first turned into a choice
     * label.
     */
    fun getPreviewSolutionHtmlContent(): String {
        var htmlContent = ""
        solutions.forEachIndexed { index, solution ->
            val decryptData = TextUtil.decryptQuestion(partId, solution.value ?: "")
            // For an MCQ, the decrypted value goes through getIndexAnswer and then getLabelAnswer
            // with the PSLE flag; other question types keep the raw text. This conversion also
            // applies to image parts.
            val solutionFormatData = if (type == Constant.QuestionType.MCQ.index) getLabelAnswer(psle == Constant.CONS_PSLE_TRUE, getIndexAnswer(decryptData))
            else decryptData

            when (solution.type) {
                "text" -> {
                    htmlContent += solutionFormatData.replace("\n", "")
                }
                "image" -> {
                    htmlContent += "<img src='${solutionFormatData}' onclick=\"onSelectImage('${solutionFormatData}');\"/>"
                }
            }
        }
        return htmlContent
    }

    /**
     * Preview form of explanationHtmlContent, without the "</br>" separators.
     */
    fun getPreviewExplanationHtmlContent(): String {
        var htmlContent = ""
        solutions.filter { !it.explanation.isNullOrEmpty() }.forEachIndexed { index, solution ->
            val decryptData = TextUtil.decryptQuestion(partId, solution.explanation ?: "")
            when (solution.type) {
                "text" -> {
                    htmlContent += decryptData.replace("\n", "")
                }
                "image" -> {
                    htmlContent += "<img src='$decryptData' onclick=\"onSelectImage('$decryptData');\" />"
                }
            }
        }
        return htmlContent
    }

    /**
     * Same output as getPreviewSolutionHtmlContent except that MCQ values are never converted to
     * labels.
     */
    fun getSolutionHtmlContent(): String {
        var htmlContent = ""
        solutions.forEachIndexed { index, solution ->
            val decryptData = TextUtil.decryptQuestion(partId, solution.value ?: "")

            when (solution.type) {
                "text" -> {
                    htmlContent += decryptData.replace("\n", "")
                }
                "image" -> {
                    htmlContent += "<img src='${decryptData}' onclick=\"onSelectImage('${decryptData}');\"/>"
                }
            }
        }
        return htmlContent
    }

    // The stored status is the ordinal of the reason.
    fun getRecyclingReason(): RecyclingQuestionReason = RecyclingQuestionReason.entries[recyclingStatus]
    /**
     * True when the linked answer has non-empty text or at least one image; a missing answer
     * entity gives false.
     */
    fun isHavingAnswer(): Boolean {
        return !(this.answer?.answer.isNullOrEmpty() &&
                this.answer?.answerImages.isNullOrEmpty())
    }

    /**
     * True when there is no answer or it has no marked value, or when a STRUCTURE question is not
     * yet verified or manually marked. Example: a structure question with marked set and
     * isVerifyTeacher null still returns true.
     */
    fun isMarking(): Boolean {
        return this.answer?.marked == null ||
                (this.type == Constant.QuestionType.STRUCTURE.index &&
                        this.isVerifyTeacher != Constant.VerifyStatus.VERIFIED.index &&
                        this.isVerifyTeacher != Constant.VerifyStatus.MANUAL_MARKING.index)
    }

    fun isContainAIAutoMarking(): Boolean {
        return this.isAIMarking == Constant.CONS_QUESTION_IS_AI_AUTO_MARKING
                || this.isAutoMarking == Constant.CONS_QUESTION_IS_AI_AUTO_MARKING
    }

    /**
     * A missing answer entity gives false.
     */
    fun isSubmitted(): Boolean {
        return this.answer?.submitStatus == Constant.QuestionSubmitStatus.Submitted.index
    }

    /**
     * Structure questions return the raw answer text, or "" when there is none; every other type
     * converts the text to a choice label using the PSLE flag.
     */
    fun getDisplayAnswer(): String {
        val isStructure = type == Constant.QuestionType.STRUCTURE.index
        var answerText = ""
        if (isStructure) {
            val answer = this.answer
            if (answer != null) {
                val text = answer.answer
                if (text != null) {
                    answerText = text
                }
            }
            return answerText
        }
        val isPsle = psle == Constant.CONS_PSLE_TRUE
        val answer = this.answer
        if (answer != null) {
            val text = answer.answer
            if (text != null) {
                answerText = text
            }
        }
        // With no answer entity, answerText stays "" and is still passed through getIndexAnswer
        // and getLabelAnswer.
        return getLabelAnswer(isPsle, getIndexAnswer(answerText))
    }

    companion object : RealmModelCompanion(QuestionEntity::class, QuestionEntity::id, listOf(QuestionEntity::id, QuestionEntity::partId, QuestionEntity::worksheetId, QuestionEntity::studentId, QuestionEntity::parentPartId, QuestionEntity::number, QuestionEntity::fullQuestionOrder, QuestionEntity::serverUpdateTime, QuestionEntity::downloaded, QuestionEntity::type, QuestionEntity::numOfOptions, QuestionEntity::marks, QuestionEntity::sharingCode, QuestionEntity::correctAnswer, QuestionEntity::answer, QuestionEntity::psle, QuestionEntity::comments, QuestionEntity::localUpdateTime, QuestionEntity::structures, QuestionEntity::solutions, QuestionEntity::isVerifyTeacher, QuestionEntity::videoExplainer, QuestionEntity::fullPartIds, QuestionEntity::isAutoMarking, QuestionEntity::isAIMarking, QuestionEntity::lastAttemptDate, QuestionEntity::predictedmarks, QuestionEntity::checkMarkRequest, QuestionEntity::recyclingStatus, QuestionEntity::correctStatistic, QuestionEntity::topics, QuestionEntity::knowledgeId)) {
        /**
         * Overwrites every field that QuestionLite supplies and replaces the solution, structure
         * and topic lists. It leaves number, fullQuestionOrder, comments and knowledgeId as they
         * were.
         */
        fun parse(
            realm: MutableRealm,
            studentId: String,
            worksheetId: String,
            question: QuestionLite,
            parentPartId: String? = null,
            questionEntity: QuestionEntity? = null
        ): QuestionEntity {
            val questionEntity = questionEntity ?: QuestionEntity()
            // Built before apply; a full question whose partId is null is stored as "".
            val newPartIds = realmListOf<String>()
            question.fullQuestions.forEach {
                newPartIds.add(it.partId ?: "")
            }

            questionEntity.apply {
                partId = question.partId ?: ""
                this.worksheetId = worksheetId
                this.studentId = studentId
                this.parentPartId = parentPartId
                serverUpdateTime = question.updateTime
                downloaded = Constant.QuestionDownloadStatus.UnDownloaded.index
                type = question.type ?: Constant.QuestionType.MCQ.index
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
                // Each child parser receives the realm and the same student and worksheet ids as
                // the question.
                solutions = SolutionEntity.parse(realm, studentId, worksheetId, question)
                structures = StructureEntity.parse(realm, studentId, worksheetId, question)
                topics = QuestionTopicEntity.parse(realm, studentId, worksheetId, question)
                fullPartIds = newPartIds

                // Both helpers run last, so they receive this entity with partId, type and the
                // child lists already filled.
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

        /**
         * Takes its fields from the detail, structure and answer-detail sections of a batch item.
         * Unlike the QuestionLite overload, it sets fullQuestionOrder and never touches the answer
         * entity, sharingCode, fullPartIds or recyclingStatus.
         */
        fun parse(
            realm: MutableRealm,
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
                // The numeric sectionId is stored as its string form, for example 2 becomes "2"; a
                // null section falls back to the MCQ index.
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


        /**
         * Needs no realm and creates no linked entities. It copies the marking flags, type and
         * marks, empties comments, structures, solutions and fullPartIds, and clears
         * correctStatistic. The answer link, psle and download state keep their existing values.
         */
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


    /**
     * The declaration order is what recyclingStatus stores, so reordering or inserting entries
     * changes how stored values are read.
     */
    enum class RecyclingQuestionReason {
        NONE,
        DATABASE_RUN_OUT_OF_QUESTIONS,
        INCORRECT_ANSWER_IN_LAST_ATTEMPT,
    }


}
