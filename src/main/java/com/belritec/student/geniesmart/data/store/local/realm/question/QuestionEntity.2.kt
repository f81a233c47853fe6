package com.belritec.student.geniesmart.data.store.local.realm.question

import com.belritec.student.geniesmart.util.TextUtil
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.Locale

open class QuestionEntity : RealmObject {
    @PrimaryKey
    var id: RealmUUID = RealmUUID.random()

    var partId: String = ""

    var parentPartId: String? = null

    var fullQuestionOrder: Int = 0

    var type: String? = null

    var marks: Int? = null

    var numOfOptions: Int? = null

    var number: Int = 0

    var lastAttemptDate: String? = null

    var localUpdateTime: Long = 0L

    /**
     * Uses the device's default locale, so the result can differ between devices for the same
     * partId.
     */
    val lowerPartId: String
        get() = partId.lowercase(Locale.getDefault())

    // The HTML builders below decrypt each text or image part and join them; tapping an image calls onSelectImage.
    val explanationHtmlContent: String
        get() {
            var htmlContent = ""
            solutions
                .filter { !it.explanation.isNullOrEmpty() }
                .forEach {
                    // Decryption is keyed by this question's partId. The null fallback is never
                    // reached because empty explanations are filtered out above.
                    val explain: String = TextUtil.decryptQuestion(partId, it.explanation ?: "")
                    val type: String = it.type
                    // Parts whose type is neither "text" nor "image" add nothing to the HTML.
                    when (type) {
                        "text" -> {
                            // Newlines are dropped and each text part ends with a break. Decrypted
                            // parts "a\nb" and "c" become "ab</br>c</br>".
                            htmlContent += explain.replace("\n", "") + "</br>"
                        }

                        "image" -> {
                            htmlContent += "<img src=\'$explain\' onclick=\"onSelectImage(\'$explain\');\"/>"
                        }
                    }
                }

            return htmlContent
        }

    val htmlContent: String
        get() {
            // Parts are joined in list order. With no structures the result is an empty string.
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

    val fullHtmlContent: String
        get() {
            var htmlContent = ""
            // Only structures flagged for the full-question view are included.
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

    val fullSolutionHtmlContent: String
        get() {
            var htmlContent = ""
            solutions.filter { it.isShowingInFullQuestion }
                .forEach {
                    // Unlike explanationHtmlContent, this reads each solution's value, not its
                    // explanation.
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

    var structures: RealmList<StructureEntity> = realmListOf()

    var solutions: RealmList<SolutionEntity> = realmListOf()

    var fullPartIds: RealmList<String> = realmListOf()

    var knowledgeId: String = ""

}
