package com.belritec.student.geniesmart.data.store.local.realm.question

import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.presentation.template.view.getIndexAnswer
import com.belritec.student.geniesmart.presentation.template.view.getLabelAnswer
import com.belritec.student.geniesmart.util.TextUtil
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.UUID

open class QuestionEntity(
    @PersistedName(name = "id")
    @PrimaryKey
    private var primaryKeyId: String = UUID.randomUUID().toString(),
) : RealmObject {
    var partId: String = ""
    var studentId: String = ""

    var structures: RealmList<StructureEntity> = realmListOf()

    var solutions: RealmList<SolutionEntity> = realmListOf()

    var predictedmarks: String? = null

    var psle: String? = null

    /**
     * Must stay within 0..2, the ordinals of RecyclingQuestionReason. Any other value makes
     * getRecyclingReason throw IndexOutOfBoundsException.
     */
    var recyclingStatus: Int = 0

    var serverUpdateTime: String? = null

    var sharingCode: String? = null

    var type: String? = null

    enum class RecyclingQuestionReason {
        NONE,
        DATABASE_RUN_OUT_OF_QUESTIONS,
        INCORRECT_ANSWER_IN_LAST_ATTEMPT
    }

    fun getPreviewHtmlContent(): String {
        var htmlContent = ""
        structures.forEachIndexed { index, structure ->
            val decryptData = TextUtil.decryptQuestion(partId, structure.value ?: "")
            // Only "text" and "image" parts add output; any other type is skipped.
            when (structure.type) {
                "text" -> {
                    // Newlines are removed from text before it is joined into one HTML string.
                    htmlContent += decryptData.replace("\n", "")
                }
                "image" -> {
                    htmlContent += "<img src='$decryptData' onclick=\"onSelectImage('$decryptData');\"/>"
                }
            }
        }
        return htmlContent
    }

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

    fun getPreviewSolutionHtmlContent(): String {
        var htmlContent = ""
        solutions.forEachIndexed { index, solution ->
            val decryptData = TextUtil.decryptQuestion(partId, solution.value ?: "")
            // For MCQ questions the decrypted answer goes through getIndexAnswer and then
            // getLabelAnswer, with psle == "1" as the flag. Any other type is used as decrypted.
            val solutionFormatData = if (type == Constant.QuestionType.MCQ.index) getLabelAnswer(psle == "1", getIndexAnswer(decryptData))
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

    fun getPreviewExplanationHtmlContent(): String {
        var htmlContent = ""
        // Solutions with a null or empty explanation are skipped. The solution's own type decides
        // between text and image.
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
     * Unlike getPreviewSolutionHtmlContent, this never applies the MCQ label conversion. It always
     * emits the decrypted solution value.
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
}
