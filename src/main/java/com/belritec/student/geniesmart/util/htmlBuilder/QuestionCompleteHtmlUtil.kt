/*
 * Renders a worksheet's questions as one HTML string appended to the caller's StringBuilder, for a
 * page whose scripts handle onSelectImage, onClickDropDown, onClickFullQuestion and
 * onSelectedChat. buildContents stores the worksheet, config and per-part full-question lists in
 * fields, then walks the questions. For each one, buildPreview emits a header, the parsed question
 * body, an optional collapsible multi-part full question, and a hidden bottom block with the
 * answer, solution and chat button, followed by a dropdown toggle. Counters give each toggle the
 * index its script call receives, and the fields must be set by buildContents before any builder
 * method runs.
 */
package com.belritec.student.geniesmart.util.htmlBuilder

import android.content.Context
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.model.question.configuration.QuestionConfig
import com.belritec.student.geniesmart.util.DateUtil
import com.belritec.student.geniesmart.util.htmlBuilder.model.HtmlButton
import org.jsoup.parser.Parser
import io.realm.kotlin.query.RealmResults

/**
 * The builder belongs to the caller; methods here only append to it and never clear it, so
 * repeated buildContents calls keep adding to the same output.
 */
class QuestionCompleteHtmlUtil(val context: Context, private val builder: StringBuilder) {

    /**
     * Count of dropdown toggles emitted so far, passed to onClickDropDown; it grows only when
     * buildButtonView emits a dropdown.
     */
    private var dropDownIndex = 0
    /**
     * Count of full-question sections emitted so far, passed to onClickFullQuestion; buildContents
     * resets it to zero.
     */
    private var fullQuestionIndex = 0
    /**
     * Maps a question's partId to the sub-questions shown as Part A, Part B and so on; a missing
     * key means no full-question section.
     */
    private var fullQuestionMaps: LinkedHashMap<String, List<QuestionEntity>> = LinkedHashMap()
    private var mConfig: QuestionConfig? = null
    private var mWorksheet: WorksheetEntity? = null

    /**
     * Writes the "your answer" title and display text, then an image strip; it writes nothing when
     * the question has no answer, and skips the strip when there are no images.
     */
    private fun buildAnswer(questionEntity: QuestionEntity) {
        val answer = questionEntity.answer ?: return
        builder.append("<p class=\"q-title\">" + context.getString(R.string.gsm_your_answer) + "</p>")
        builder.append("<div class=\"q-div-content\">" + questionEntity.getDisplayAnswer() + "</div>")

        if (answer.answerImages.isEmpty()) {
            return
        }

        builder.append("<div class=\"q-div-image\">")
        answer.answerImages.forEach {
            val imageUrl = it.imageUrl.orEmpty()
            // The URL is HTML-escaped for src, but for onclick it is first escaped as a JS
            // single-quoted string and then as HTML, because the browser decodes attribute
            // entities before the script runs; a quote becomes \' and then \&#39;, which decodes
            // back to \'.
            builder.append(
                "<img src=\"" + escapeAttribute(imageUrl) + "\" onclick=\"onSelectImage('" +
                        escapeAttribute(escapeJsString(imageUrl)) + "');\">"
            )
        }
        builder.append("</div>")
    }

    /**
     * Replaces the five HTML-special characters with entities so the value cannot close the
     * attribute or open a tag; for example a"b becomes a&quot;b.
     */
    private fun escapeAttribute(value: String): String = buildString {
        value.forEach { c ->
            when (c) {
                '&' -> append("&amp;")
                '<' -> append("&lt;")
                '>' -> append("&gt;")
                '"' -> append("&quot;")
                '\'' -> append("&#39;")
                else -> append(c)
            }
        }
    }

    /**
     * Backslash-escapes characters that would end or break a quoted JS string literal, including
     * the U+2028 and U+2029 line separators.
     */
    private fun escapeJsString(value: String): String = buildString {
        value.forEach { c ->
            when (c) {
                '\\' -> append("\\\\")
                '\'' -> append("\\'")
                '"' -> append("\\\"")
                '\n' -> append("\\n")
                '\r' -> append("\\r")
                '\u2028' -> append("\\u2028")
                '\u2029' -> append("\\u2029")
                else -> append(c)
            }
        }
    }

    /**
     * Emits an outer div with an optional onclick, an inner div styled with the HtmlButton's
     * colors, shadow and padding, an optional icon, the label and an optional indicator; the
     * values are inserted as given, without escaping.
     */
    private fun buildButton(button: HtmlButton) {
        builder.append("<div class=\"bg-button\"")
        button.jsClickListener?.let {
            builder.append("onclick=\"$it\"")
        }

        builder.append(">")
        builder.append(
            "<div class=\"bg-button-content\" style=\"background:${button.background}; box-shadow: -4px 4px 0px ${button.shadowBackground}; padding: ${button.paddingVertical}px ${button.paddingHorizontal}px;\" >"
        )

        var paddingText = 0
        button.icon?.let {
            builder.append(
                "<img src=\"$it\" style=\"width: ${button.iconWidth}px; left: ${button.paddingHorizontal}px;\" />"
            )
            // The label is shifted right by the icon width plus 12 px; iconWidth 16 gives
            // margin-left 28px, and without an icon it stays at 0.
            paddingText += 12 + button.iconWidth
        }
        builder.append("<p style=\"margin-left: ${paddingText}px;\" >${button.name}</p>")

        builder.append("</div>")
        if (button.isShowIndicator) {
            builder.append("<div class=\"bg-button-indicator\"></div>")
        }
        builder.append("</div>")
    }

    /**
     * The hidden q-bottom div is always written, but a dropdown follows only when the div received
     * the answer or the solution block, so dropDownIndex counts dropdowns rather than questions.
     */
    private fun buildButtonView(index: Int, questionEntity: QuestionEntity) {
        builder.append("<div class=\"q-bottom hidden\">")

        var isShowFooter = false
        if (questionEntity.isSubmitted()) {
            buildAnswer(questionEntity)
            isShowFooter = true
        }

        // Solutions show in any of three cases: a DA worksheet for a VN user, a worksheet whose
        // isShowSolutionMockExam returns true, or a submitted question on a worksheet that is not
        // force-marked; a null worksheet makes all three false.
        val isShowSolutionExplanationDA =
            mWorksheet?.isDAWorksheet == true && mConfig?.isVNUser() == true
        val isShowSolutionExplanationMock =
            mWorksheet?.isShowSolutionMockExam(dateUtil) == true
        val isShowSolutionExplanationRFT =
            mWorksheet?.isForceMarking == false && questionEntity.isSubmitted()
        if (isShowSolutionExplanationDA || isShowSolutionExplanationRFT || isShowSolutionExplanationMock) {
            isShowFooter = true
            buildSolutionExplanation(questionEntity)

            // Build chat button
            val questionNumber = (index + 1).toString()
            val activityId = questionEntity.partId
            buildChatButton(questionNumber, activityId)
        }

        builder.append("</div>")

        if (isShowFooter) {
            buildDropDown()
            dropDownIndex += 1
        }
        builder.append("<hr>")
    }

    /**
     * Shows the chat button only when the worksheet flags teacher chat and the config's subject
     * has isHaveGenieAsk; a null worksheet or subject suppresses it. A click calls onSelectedChat
     * with the part id and the question number.
     */
    private fun buildChatButton(questionNumber: String, activityId: String) {
        if (mWorksheet?.isNeedToShowTeacherChat != true) return
        if (mConfig?.realmSubject?.isHaveGenieAsk != true) return

        val buttonChat = HtmlButton.default("Discuss question").copy(
            background = "#C8EBFA",
            shadowBackground = "#43BDF2",
            isShowIndicator = false,
            icon = "file:///android_asset/img/chat.svg",
            iconWidth = 16,
            paddingHorizontal = 8,
            paddingVertical = 0,
            jsClickListener = "onSelectedChat('$activityId','$questionNumber');"
        )
        buildButton(buttonChat)
    }

    /**
     * Wraps already-prepared HTML in a content div without escaping it.
     */
    private fun buildContent(htmlContent: String) {
        builder.append("<div class=\"q-div-content\">" + htmlContent + "</div>")
    }

    /**
     * The toggle passes its index and both labels to onClickDropDown, and it starts out showing
     * the "show more" label.
     */
    private fun buildDropDown() {
        builder.append("<div class=\"q-dropdown\" onclick=\"onClickDropDown($dropDownIndex, '$showMore', '$lessMore');\">")
        builder.append("<u>$showMore</u><img src=\"file:///android_asset/img/chevron.svg\">")
        builder.append("</div>")
    }

    /**
     * Writes nothing when the part has no sub-questions or when Constant.isHideFullQuestion is
     * true for the subject; otherwise writes a collapsed section whose title toggles its hidden
     * content through onClickFullQuestion.
     */
    private fun buildFullQuestion(questionEntity: QuestionEntity) {
        val fullQuestionList = fullQuestionMaps[questionEntity.partId] ?: ArrayList()

        if (fullQuestionList.isEmpty()) {
            return
        }

        if (Constant.isHideFullQuestion(mConfig?.subjectId)) {
            return
        }

        builder.append("<div class=\"q-full-question\">")
        builder.append("<div class=\"q-full-question-title\" onclick=\"onClickFullQuestion($fullQuestionIndex, '$lessMoreFullQuestion', '$showMoreFullQuestion');\">")
        builder.append("<h7>$showMoreFullQuestion</h7><img src=\"file:///android_asset/img/chevron.svg\">")
        builder.append("</div>")
        builder.append("<div class=\"q-full-question-content hidden\">")

        // Parts are lettered by Char arithmetic: 'A' + 1 is 'B', so the third sub-question is
        // labelled Part C.
        var partNumber = 'A'
        fullQuestionList.forEachIndexed { index, fullQuestion ->
            if (index != 0) {
                builder.append("<div class=\"space\"></div>")
            }
            builder.append("<p class=\"q-title\">Part $partNumber</p>")
            // Runs the stored markup through jsoup's HTML parser and inserts its serialized
            // output.
            val htmlContent = Parser.parse(fullQuestion.getPreviewFullHtmlContent(), "").html()
            buildContent(htmlContent)
            partNumber += 1

            val isShowSolutionExplanationDA =
                mWorksheet?.isDAWorksheet == true && mConfig?.isVNUser() == true
            val isShowSolutionExplanationMock =
                mWorksheet?.isShowSolutionMockExam(dateUtil) == true
            val isShowSolutionExplanationRFT =
                mWorksheet?.isForceMarking == false && questionEntity.isSubmitted()
            // Uses the same three visibility conditions as buildButtonView, but the submitted
            // check looks at the parent question, not the sub-question.
            if (isShowSolutionExplanationDA || isShowSolutionExplanationRFT || isShowSolutionExplanationMock) {
                builder.append("</br>")
                buildSolutionExplanation(fullQuestion)
            }
        }

        builder.append("</div>")
        builder.append("</div>")
        // Incremented only after a section is written, so each index equals the number of earlier
        // full-question sections.
        fullQuestionIndex += 1
    }

    /**
     * The badge is chosen in order: unattempted if not submitted; marking if before the mock exam
     * period, if the question is marking, or if the worksheet is force-marked; otherwise the
     * score, where marked 3 of marks 5 gives "3/5 marks". The badge is dropped when the worksheet
     * is null.
     */
    private fun buildHeader(question: QuestionEntity, worksheet: WorksheetEntity?) {
        // The singular label is used only when marks equals 1; null marks also falls through to
        // the plural.
        val markText = if (question.marks?.equals(1) == true) {
            R.string.gsm_mark
        } else {
            R.string.gsm_marks
        }

        val htmlImageWorksheet = when {
            !question.isSubmitted() -> "<span class=q-mark-expired>${context.getString(R.string.gsm_unattempted)}</span>"
            worksheet?.isBeforeMockExamPeriod(dateUtil) == true ->
                "<span class=\"q-mark-marking\">${context.getString(R.string.gsm_worksheet_marking)}</span>"
            question.isMarking() || worksheet?.isForceMarking == true ->
                "<span class=\"q-mark-marking\">${context.getString(R.string.gsm_worksheet_marking)}</span>"
            else -> "<span class=\"q-mark-marked\">" +
                    "${question.answer?.marked}/${question.marks} " +
                    "${context.getString(markText)}" +
                    "</span>"

        }

        builder.append(
            "<div><span class=\"q-number-title\">" +
                    "${context.getString(R.string.gsm_question)} ${question.number}" +
                    "</span>${htmlImageWorksheet.takeIf { worksheet != null } ?: ""}</div>"
        )
    }

    /**
     * Full-question sections show for any worksheet that is not a mock exam, for mock exams only
     * when allowFunctionWithMockExam is true, and never when the worksheet is null.
     */
    private fun buildPreview(index: Int, questionEntity: QuestionEntity) {
        buildHeader(questionEntity, mWorksheet)
        val htmlContent = Parser.parse(questionEntity.getPreviewHtmlContent(), "").html()
        buildContent(htmlContent)
        val worksheet = mWorksheet
        if (worksheet != null) {
            if (worksheet.isMockExam) {
                if (mWorksheet?.allowFunctionWithMockExam(dateUtil) == true) {
                    buildFullQuestion(questionEntity)
                }
            } else {
                buildFullQuestion(questionEntity)
            }
        }
        buildButtonView(index, questionEntity)
    }

    /**
     * Each block is written only when its source HTML is non-empty, so a question with neither
     * writes nothing.
     */
    private fun buildSolutionExplanation(questionEntity: QuestionEntity) {
        if (questionEntity.getPreviewSolutionHtmlContent().isNotEmpty()) {
            builder.append("<p class=\"q-title\">" + context.getString(R.string.gsm_solution) + "</p>")
            val htmlSolution =
                Parser.parse(questionEntity.getPreviewSolutionHtmlContent(), "").html()
            buildContent(htmlSolution)
        }
        if (questionEntity.getPreviewExplanationHtmlContent().isNotEmpty()) {
            builder.append("<p class=\"q-title\">" + context.getString(R.string.gsm_explanation) + "</p>")
            val htmlExplanation =
                Parser.parse(questionEntity.getPreviewExplanationHtmlContent(), "").html()
            buildContent(htmlExplanation)
        }
    }

    /**
     * Each access builds a new DateUtil from the context.
     */
    private val dateUtil: DateUtil
        get() = DateUtil(context)

    /**
     * Labels are looked up from resources on every access.
     */
    private val lessMore: String
        get() = context.getString(R.string.gsm_show_less)

    private val lessMoreFullQuestion: String
        get() = context.getString(R.string.gsm_show_less_full_question)

    private val showMore: String
        get() = context.getString(R.string.gsm_show_more)

    private val showMoreFullQuestion: String
        get() = context.getString(R.string.gsm_show_more_full_question)

    /**
     * Resets the full-question counter and stores the inputs for the builder methods, then renders
     * the questions in result order, passing each position as the index.
     */
    fun buildContents(
        questions: RealmResults<QuestionEntity>,
        fullQuestions: LinkedHashMap<String, List<QuestionEntity>>,
        worksheet: WorksheetEntity?,
        config: QuestionConfig
    ) {
        fullQuestionIndex = 0
        fullQuestionMaps = fullQuestions
        mConfig = config
        mWorksheet = worksheet
        questions.forEachIndexed { index, questionEntity ->
            buildPreview(index, questionEntity)
        }
    }
}
