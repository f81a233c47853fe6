/*
 * Renders a batch of question previews as HTML into the caller's StringBuilder. buildContents
 * first gathers the topics of all questions into a summary line that is cut to fit maxLimit
 * characters, ending in a "+N more" link, and writes a hidden full list beside it. It then appends
 * each question's content followed by a collapsible solution and explanation block. Each
 * dropdown's index comes from dropDownIndex, which counts from zero on each call and is passed to
 * onClickDropDown.
 */
package com.belritec.student.geniesmart.util.htmlBuilder

import android.content.Context
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchItem
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionTopic

class QuestionPreviewHtmlUtil(val context: Context, private val builder: StringBuilder) {

    private var dropDownIndex = 0
    private var mSubjectId: String = ""

    /**
     * Questions with neither a solution nor an explanation get only a separator and no dropdown,
     * so they do not advance dropDownIndex.
     */
    private fun buildButtonView(question: QuestionBatchItem) {
        if (question.getSolutionHtmlContent().isEmpty() && question.getExplanationHtmlContent().isEmpty()) {
            builder.append("<hr>")
            return
        }

        builder.append("<div class=\"q-bottom hidden\">")
        buildSolutionExplanation(question)
        builder.append("</div>")
        buildDropDown(dropDownIndex)
        builder.append("<hr>")
        dropDownIndex += 1
    }

    /**
     * Content is inserted as returned by the question, without parsing or escaping.
     */
    private fun buildContent(htmlContent: String) {
        builder.append("<div class=\"q-div-content\">" + htmlContent + "</div>")
    }

    private fun buildDropDown(number: Int) {
        builder.append("<div class=\"q-dropdown\" onclick=\"onClickDropDown($number, '$showMore', '$lessMore');\">")
        builder.append("<u>$showMore</u><img src=\"file:///android_asset/img/chevron.svg\">")
        builder.append("</div>")
    }

    private fun buildPreview(question: QuestionBatchItem) {
        buildContent(question.getHtmlContent())
        buildButtonView(question)
    }

    private fun buildSolutionExplanation(question: QuestionBatchItem) {
        if (question.getSolutionHtmlContent().isNotEmpty()) {
            builder.append("<p class=\"q-title\">" + context.getString(R.string.gsm_solution) + "</p>")
            buildContent(question.getSolutionHtmlContent())
        }
        if (question.getExplanationHtmlContent().isNotEmpty()) {
            builder.append("<p class=\"q-title\">" + context.getString(R.string.gsm_explanation) + "</p>")
            buildContent(question.getExplanationHtmlContent())
        }
    }

    private val lessMore: String
        get() = context.getString(R.string.gsm_show_less_solution)

    /**
     * Character budget for the topic preview line, larger on tablets.
     */
    private val maxLimit: Int
        get() = if (context.resources.getBoolean(com.belritec.student.core.R.bool.isTablet)) 190 else 90

    private val showMore: String
        get() = context.getString(R.string.gsm_show_more_solution)

    /**
     * Resets dropDownIndex so that each call numbers its dropdowns from zero.
     */
    fun buildContents(subjectId: String, questions: ArrayList<QuestionBatchItem>) {
        mSubjectId = subjectId
        dropDownIndex = 0

        // Keyed by topic id, so a topic shared by several questions is listed once and its last
        // occurrence wins; topics without an id are skipped, and HashMap iteration decides the
        // listing order.
        val listTopic: HashMap<String, QuestionTopic> = HashMap()
        questions.forEach { question ->
            question.topics.forEach { topic ->
                val topicId = topic.id ?: return@forEach
                listTopic[topicId] = topic
            }
        }

        if (listTopic.isNotEmpty()) {
            builder.append(
                "<span class=\"q-number-title\">" +
                        "${context.getString(R.string.gsm_topic_covered)}</span>"
            )
            val titleData = listTopic.values.joinToString(
                separator = ", ",
                transform = { it.name ?: "" })

            // row is the preview length so far plus the next name plus two for ", ". With maxLimit
            // 90 and 5 topics, if adding the fourth (index 3) makes row 95, the loop appends a
            // comma and a "+2 more" link and stops; the count includes the topic that did not fit.
            var row = 0
            var preview = ""
            for ((index, topic) in listTopic.values.withIndex()) {
                row = 2 + topic.name.orEmpty().length + preview.length
                if (index == 0 || row > maxLimit) {
                    preview += ""
                } else {
                    preview += ", "
                }

                if (row > maxLimit) {
                    preview += ", <u class=\"q-topic-text-dropdown\" onclick=\"onTopicExpand();\" >+${listTopic.values.size - index} more</u>"
                    break
                }
                preview += topic.name
            }

            // The untruncated, comma-joined list is written hidden next to the shortened preview
            // line.
            builder.append("<p class=\"q-topic-full-text hidden\">$titleData</p>")
            builder.append("<p class=\"q-topic-text\">$preview</p>")
            builder.append("<hr>")
        }

        builder.append("<span class=\"q-number-title\">${context.getString(R.string.gsm_questions)}</span>")
        questions.forEach { question ->
            buildPreview(question)
        }
    }
}
