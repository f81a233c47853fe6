/*
 * Builds the HTML fragments for question cards shown in a WebView and runs the page's JavaScript
 * helpers that insert, replace, toggle and typeset that HTML. generateQuestion and
 * generateQuestionFullMaster each assemble one card from four sections in order: the number with
 * its statistics, the question body, the student's answer and the teacher comments; the body in
 * turn holds topics, question parts, the collapsible full-question block and the solution with its
 * explanation. Image items are resolved through ImageUtil.getCacheOrDownloadImage, so every
 * builder that can reach an image is a suspend function. The WebView page must define
 * appendContent, replaceContent, renderMathJax, renderMathJaxAsync, refreshToggleFullQuestion,
 * triggerToggle, zoomImage, onImageAnswerClicked and onSeeFullExplanations. Sorting helpers and
 * comparators order question lists before they are rendered.
 */
package com.belritec.android.util

import android.content.Context
import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.annotation.RequiresApi
import com.belritec.android.R
import com.belritec.android.database.preferences.KotlinContentPreferencesManager
import com.belritec.android.model.geniesmart.ImageAnswerStructure
import com.belritec.android.model.geniesmart.KotlinTopicLite
import com.belritec.android.model.geniesmart.QuestionBatchItem
import com.belritec.android.model.geniesmart.QuestionLite
import com.belritec.android.model.geniesmart.QuestionStructure
import com.belritec.android.model.geniesmart.QuestionStructureItem
import com.belritec.android.model.geniesmart.SolutionStructureItem
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetData
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class KotlinQuestionUtil {
    companion object {
        /**
         * Phrases that highlightCalculatorUse marks up. Alternation tries them left to right at
         * each position, so a longer phrase must come before any phrase that is its prefix:
         * "Without the use of calculators" is listed before "without the use of calculator", and
         * with case ignored it matches the full word instead of stopping before the "s". The
         * phrases are joined unescaped, so a new entry with characters such as '.' or '(' would
         * change the pattern.
         */
        @JvmStatic
        val calculatorHighlight = listOf(
                "Do not use calculators",
                "Do not use a calculator",
                "Without using a calculator",
                "Without using calculator",
                "Without use of calculators",
                "Without using your calculator",
                "Without the use of a calculator",
                "Without the use of calculators",
                "Calculators are not allowed",
                "without the use of calculator",
                "no calculator is allowed",
                "you are not allowed to use a calculator",
                "not permitted to use a calculator")
        /**
         * Built once, when the companion is initialised, as "(phrase1|phrase2|...)". Editing
         * calculatorHighlight later has no effect on this pattern.
         */
        @JvmStatic
        val calculatorHighlightMatcher = Regex(calculatorHighlight.joinToString(separator = "|", prefix = "(", postfix = ")"), RegexOption.IGNORE_CASE)
        /**
         * GONE removes the container from layout entirely instead of leaving an empty gap, as
         * INVISIBLE would.
         */
        private fun hideImageAnswer(mImageAnswerContainer: View) {
            mImageAnswerContainer.visibility = View.GONE
        }

        /**
         * Registers a bridge object under the name "Android", so page script can call
         * Android.onFinishMathjax(). Android exposes injected objects only after the next page
         * load, so this must run before the content is loaded. Bridge calls arrive on a WebView
         * background thread, not the main thread, so the listener must post any UI work. A null
         * listener makes the call a no-op.
         */
        @RequiresApi(Build.VERSION_CODES.KITKAT)
        @JvmStatic
        fun attachFinishMathjaxListener(view: WebView, onFin: OnFinishMathJaxListener?) {
            // Exposed to the page's scripts as "Android" so they can report that MathJax finished
            class WebAppInterface(private val onFin: OnFinishMathJaxListener?, private val context: Context) {
                /**
                 * On API 17 and above, only methods with this annotation are visible to
                 * JavaScript.
                 */
                @JavascriptInterface
                fun onFinishMathjax() {
                    onFin?.onFinishMathjax()
                }
            }
            view.addJavascriptInterface(WebAppInterface(onFin, view.context), "Android")
        }

        /**
         * Maps the answer state to a CSS class, checked in this order: submitted "0", then marked
         * null, then correct. For example, submitted "1", marked null and correct "1" gives
         * "un-marked", because the marked check comes first. Any submitted value other than "0",
         * including null, falls through to the marked check.
         */
        @JvmStatic
        fun defineHtmlClasses(question: QuestionLite): String {
            return if (question.submitted == "0") {
                "un-submit"
            } else if (question.marked == null) {
                "un-marked"
            } else {
                if (question.correct == "1") {
                    "correct"
                } else {
                    "wrong"
                }
            }
        }

        /**
         * Only a multiple-choice answer (type "1") with psle "1" is rewritten: a first character
         * of A, B, C or D replaces the whole text with 1 to 4, so "B" and "B)" both become "2".
         * Every other case returns the text unchanged, and null or empty text gives "". The
         * declared return type is nullable, but every path returns a non-null string.
         */
        @JvmStatic
        fun displayAnswerText(questionType: String, psle: String, answerText: String?): String? {
            // The local var shadows the parameter so the conversion below can reassign it, and the
            // elvis operator turns a null answer into "".
            var answerText = answerText ?: return ""
            // This empty check keeps the answerText[0] reads below from running on a zero-length
            // string.
            if (TextUtil.isEmpty(answerText)) {
                return ""
            }
            if (questionType == "1") {
                // A type "1" answer with no psle value is returned as is, before any letter
                // conversion.
                if (TextUtil.isEmpty(psle)) {
                    return answerText
                }
                if (psle == "1") {
                    answerText = if (answerText[0] == 'A') {
                        "1"
                    } else if (answerText[0] == 'B') {
                        "2"
                    } else if (answerText[0] == 'C') {
                        "3"
                    } else if (answerText[0] == 'D') {
                        "4"
                    } else {
                        answerText
                    }
                }
            }
            return answerText
        }


        /**
         * evaluateJavascript must be called on the UI thread, hence the switch to
         * Dispatchers.Main. JSONObject.quote turns the content into a JavaScript string literal
         * with quotes, backslashes and newlines escaped. container and id are inserted raw between
         * double quotes, so they must not contain a double quote or a backslash. The script result
         * is discarded because no callback is passed.
         */
        @RequiresApi(Build.VERSION_CODES.KITKAT)
        @JvmStatic
        suspend fun evaluateScriptAppendContent(view: WebView, container: String, id: String, content: String) : Unit = withContext(Dispatchers.Main) {
            view.evaluateJavascript("javascript: appendContent(\"" + container + "\", \"" + id + "\", " + JSONObject.quote(content) + ");", null)
        }

        
        /**
         * Same script as evaluateScriptAppendContent but with no thread switch, so Java callers
         * must already be on the main thread.
         */
        @RequiresApi(Build.VERSION_CODES.KITKAT)
        @JvmStatic
        fun evaluateScriptAppendContentInJava(view: WebView, container: String, id: String, content: String) {
            view.evaluateJavascript("javascript: appendContent(\"" + container + "\", \"" + id + "\", " + JSONObject.quote(content) + ");", null)
        }

        /**
         * renderMathJax() is part of the same script, so typesetting runs only after
         * replaceContent has put the new HTML in place.
         */
        @RequiresApi(Build.VERSION_CODES.KITKAT)
        @JvmStatic
        suspend fun evaluateScriptReplaceContent(view: WebView, id: String, content: String) : Unit = withContext(Dispatchers.Main) {
            view.evaluateJavascript("javascript: replaceContent(\"" + id + "\", " + JSONObject.quote(content) + ");" + "renderMathJax();", null)
        }

        
        /**
         * Non-suspending twin of evaluateScriptReplaceContent; the caller must be on the main
         * thread.
         */
        @RequiresApi(Build.VERSION_CODES.KITKAT)
        @JvmStatic
        fun evaluateScriptReplaceContentInJava(view: WebView, id: String, content: String) {
            view.evaluateJavascript("javascript: replaceContent(\"" + id + "\", " + JSONObject.quote(content) + ");" + "renderMathJax();", null)
        }

        /**
         * Produces the answer block only when there is answer text or at least one image answer;
         * otherwise it returns "". The wrapper class joins "q-ans-cont" with the state class, for
         * example "q-ans-cont wrong" when the answer is marked and correct is "0".
         */
        @JvmStatic
        fun generateAnswerContent(context: Context, index: Int, question: QuestionLite): String {
            var string1 = ""
            if (!TextUtil.isEmpty(question.answer) || question.imageAnswer != null && question.imageAnswer!!.size > 0) {
                val qAnsClass = "q-ans-cont " + defineHtmlClasses(question)
                string1 = "" +
                        "                    <div class=\"" + qAnsClass + "\">\n" +
                        "                        " + generateImageAnswer(index, question) + "\n" +
                        "                        " + generateTextAnswer(context, question) + "\n" +
                        "                    </div>\n"
                // trimIndent removes the smallest indent shared by all non-blank lines and drops
                // the blank last line. When a fragment inserted here contains unindented lines,
                // the shared indent is zero and only that last line goes, which leaves harmless
                // whitespace in the HTML.
                string1 = string1.trimIndent()
            }
            // string1 is non-empty whenever the branch above ran, so "" comes back only when there
            // is neither text nor an image.
            if (!TextUtil.isEmpty(string1)) {
                return string1
            }
            return ""
        }

        /**
         * Returns "" when there are no teacher comments. Otherwise it wraps the localized comment
         * heading and the generateTeacherCommentsHtml list in a "q-cmt-cont" div.
         */
        @JvmStatic
        fun generateCommentContent(question: QuestionLite, context: Context): String {
            var string1 = ""
            if (question.teacherComments != null && question.teacherComments != null && question.teacherComments!!.size > 0) {
                string1 += "" +
                        "                    <div class=\"q-cmt-title\">" + context.getString(R.string.question_comment) + "</div>\n" +
                        "                    " + generateTeacherCommentsHtml(context, question) + "\n"
                string1 = string1.trimIndent()
            }
            if (!TextUtil.isEmpty(string1)) {
                string1 = "<div class=\"q-cmt-cont\">$string1</div>"
            } else {
                return ""
            }
            return string1
        }

        /**
         * Wraps the full-question list in the collapsible block with isShown false, so the title
         * bar carries "show" and the list starts hidden. The inner div id is "fq-" plus partId,
         * for example "fq-12", and is empty when partId is null.
         */
        @JvmStatic
        suspend fun generateFullQuestion(context: Context, question: QuestionLite, fullQuestions: ArrayList<QuestionLite>?,
                                         subjectId: String): String {

            // This comes back empty for subject id "1" and for questions with no full questions,
            // and in that case the method returns "" below.
            var content = generateFullQuestionContentOnly(context, question, fullQuestions, subjectId)

            var title = ""
            var titleMargin = ""

            if (question.partId != null) {
                titleMargin = "fq-" + question.partId
            }

            // The title is added under the same subject and non-empty checks that produced the
            // content.
            if (isFullQuestionAllowedToDisplay(subjectId) && question.fullQuestions != null) {
                if (question.fullQuestions?.isNotEmpty() == true) {
                    val subjectText = context.getString(R.string.gsm_show_more_full_question)
                    title += "<div class=\"q-ques-q-full-title\">$subjectText</div>"
                }
            }

            if (!TextUtil.isEmpty(content)) {
                content = generateFullQuestionHtml("full-ques-cont glob-q-vertical", title, content, titleMargin, false)
            } else {
                return ""
            }
            return content
        }

        /**
         * The outer check reads question.fullQuestions, but the list that is rendered is the
         * fullQuestions parameter. When that parameter is null, a "loader" div is emitted instead
         * of the list. The opening "q-ques-q-full-content-cont" div is closed by the "</div>"
         * appended after either branch. Images use overrideParent true, so clicking one does not
         * also trigger the collapsible block's triggerToggle handler.
         */
        @JvmStatic
        suspend fun generateFullQuestionContentOnly(context: Context, question: QuestionLite, fullQuestions: ArrayList<QuestionLite>?,
                                                    subjectId: String): String {

            var content_ = ""
            if (isFullQuestionAllowedToDisplay(subjectId) && question.fullQuestions != null) {
                if (question.fullQuestions?.isNotEmpty() == true) {
                    var content = ""
                    content_ += "<div class=\"q-ques-q-full-content-cont\">"

                    var fullQuestionContent = ""
                    if (fullQuestions != null) {
                        // With type "A", the browser labels the entries A, B, C, and so on.
                        fullQuestionContent += "<ol type=\"A\" list-style-position=\"outside\" class=\"q-ques-q-full-ol\">"
                        for (fullQuestion in fullQuestions) {
                            fullQuestionContent += "<li class=\"q-ques-q-full-li\">"
                            val items: List<QuestionStructureItem?> = fullQuestion.questionStructure?.items
                                    ?: listOf()
                            for (item in items) {
                                // Only structure items whose flag1 is "1" are shown for a full
                                // question; all other items are skipped.
                                if (item?.flag1 == "1") {
                                    if (item?.type == "text") {
                                        fullQuestionContent += getQuestionTextStyle(TextUtil.prepareMathJax(item?.value?.trim()?.toString() ?: ""))
                                    } else if (item?.type == "image") {
                                        val imageUri = ImageUtil.getCacheOrDownloadImage(context, 2, item?.value)
                                        if (imageUri != null) {
                                            fullQuestionContent += getQuestionImageStyle(imageUri.toString(), true)
                                        }
                                    }
                                }
                            }
                            // A solution is rendered only when flag is exactly 1. Any other value,
                            // including null, shows the "full solution exists" notice instead.
                            if (fullQuestion.flag != null && fullQuestion.flag == 1) {
                                fullQuestionContent += "<div class=\"q-ques-q-full-sol-title\">${context.getString(R.string.question_solution)}</div>"
                                val solutionItems: List<SolutionStructureItem?> = fullQuestion.solutionStructure
                                        ?: listOf()
                                for (item in solutionItems) {
                                    if (item?.type == "text") {
                                        // Solution text goes through displayAnswerText with the
                                        // full question's own type and psle, so a letter answer
                                        // can show as a digit here.
                                        val answerText = displayAnswerText(fullQuestion.type ?: "", fullQuestion.psle
                                                ?: "", item?.value) ?: ""
                                        fullQuestionContent += getQuestionTextStyle(TextUtil.prepareMathJax(answerText))
                                    } else if (item?.type == "image") {
                                        val imageUri = ImageUtil.getCacheOrDownloadImage(context, 2, item?.value)
                                        if (imageUri != null) {
                                            fullQuestionContent += getQuestionImageStyle(imageUri.toString(), true)
                                        }
                                    }
                                }
                            } else {
                                fullQuestionContent += "<div class=\"q-ques-q-full-sol-exist\">${context.getString(R.string.question_full_solution_exist)}</div>"
                            }
                            fullQuestionContent += "</li>"
                        }
                        fullQuestionContent += "</ol>"
                    } else {
                        // The placeholder replaces the list; the closing "</div>" after this
                        // branch still pairs with the opening container div.
                        fullQuestionContent = "<div class=\"loader\"></div>"
                    }
                    fullQuestionContent += "</div>"
                    content = fullQuestionContent
                    content_ += content
                }
            }
            return content_
        }

        /**
         * isShown picks which half gets the "show" class: true puts it on the content and leaves
         * it off the title bar, false does the reverse. Both halves call triggerToggle on click.
         */
        @JvmStatic
        fun generateFullQuestionHtml(htmlClass: String, titleHtml: String, contentHtml: String, contentId: String, isShown: Boolean): String {
            return """
                <div class="$htmlClass" data-type="full-question">
                    <div class="fq-fqb ${if (isShown) "" else "show"}" onclick="triggerToggle(this)">$titleHtml</div>
                    <div class="fq-fqc ${if (!isShown) "" else "show"}" onclick="triggerToggle(this)"><div id="$contentId">$contentHtml</div></div>
                </div>
            """.trimIndent()
        }

        @JvmStatic
        @JvmOverloads
        fun generateFullQuestionHtml(titleHtml: String, contentHtml: String, isShown: Boolean, contentId: String = ""): String {
            return """
                <div data-type="full-question">
                    <div class="fq-fqb ${if (isShown) "" else "show"}" onclick="triggerToggle(this)">$titleHtml</div>
                    <div class="fq-fqc ${if (!isShown) "" else "show"}" onclick="triggerToggle(this)"><div class="block__content" id="$contentId">$contentHtml</div></div>
                </div>
            """.trimIndent()
        }

        /**
         * Shows the image count with a singular or plural label: a size of 1 gives "1" and
         * "image", a size of 3 gives "3" and "images". A click calls onImageAnswerClicked with the
         * caller's index. The container class is "q-ans-img-cont" followed by a space and the
         * state class.
         */
        @JvmStatic
        fun generateImageAnswer(index: Int, question: QuestionLite): String {
            var content = ""
            var answerStyle = ""
            if (question.imageAnswer != null && question.imageAnswer!!.isNotEmpty()) {
                answerStyle = " " + defineHtmlClasses(question)
                content += "" +
                        "                        <div class=\"q-ans-img-number\">" + question.imageAnswer!!.size + "</div>\n" +
                        "                        <div class=\"q-ans-img-desc\">image" + (if (question.imageAnswer!!.size > 1) "s" else "") + "</div>\n" +
                        "                    "
                content = content.trimIndent()
            }
            if (!TextUtil.isEmpty(content)) {
                content = "<div class=\"q-ans-img-cont$answerStyle\" onclick=\"onImageAnswerClicked($index)\">$content</div>"
            } else {
                return ""
            }
            return content
        }

        /**
         * Sections are emitted in a fixed order: number, body, answer, comments. Because worksheet
         * is non-null here, the body always evaluates the solution section.
         */
        @JvmStatic
        suspend fun generateQuestion(context: Context, index: Int, question: QuestionLite, fullQuestion: ArrayList<QuestionLite>?,
                                     subjectId: String, worksheet: WorksheetData, numberStyle: Int,
                                     allowExplanation: Int): String {
            var string = ""
            string += "" +
                    "                <div>\n" +
                    "                    " + generateQuestionNumber(question, numberStyle, context) + "\n" +
                    "                    " + generateQuestionContent(context, question, fullQuestion, subjectId, worksheet, allowExplanation) + "\n" +
                    "                    " + generateAnswerContent(context, index, question) + "\n" +
                    "                    " + generateCommentContent(question, context) + "\n" +
                    "                </div>\n"
            string = string.trimIndent()
            return string
        }

        /**
         * The full-question block is built only when the question's own fullQuestions list is
         * non-empty. The solution and explanation are included only when worksheet is non-null.
         */
        @JvmStatic
        suspend fun generateQuestionContent(context: Context, question: QuestionLite, fullQuestion: ArrayList<QuestionLite>?,
                                            subjectId: String, worksheet: WorksheetData?, allowExplanation: Int): String {
            var string = ""
            string += "" +
                    "                <div class=\"q-ques-cont\">\n" +
                    "                    " + generateQuestionTopic(question.topics) + "\n" +
                    "                    " +
                    (question.questionStructure?.let { generateQuestionPart(context, it) } ?: "") + "\n" +
                    "                    " +
                    (if (question.fullQuestions != null && !question.fullQuestions!!.isEmpty()) {
                        generateFullQuestion(context, question, fullQuestion, subjectId)
                    } else "") + "\n" +
                    "                    " +
                    (if (worksheet != null) generateSolutionAndExplanation(context, question, worksheet, allowExplanation) else "") + "\n" +
                    "                </div>\n"
            string = string.trimIndent()
            return string
        }


        /**
         * Same layout as generateQuestion, except that showFullQuestion decides whether the
         * full-question block can appear.
         */
        @JvmStatic
        suspend fun generateQuestionFullMaster(context: Context, index: Int, question: QuestionLite, fullQuestion: ArrayList<QuestionLite>?,
                                               subjectId: String, worksheet: WorksheetData, numberStyle: Int,
                                               allowExplanation: Int, showFullQuestion: Boolean): String {
            var string = ""
            string += "" +
                    "                <div>\n" +
                    "                    " + generateQuestionNumber(question, numberStyle, context) + "\n" +
                    "                    " + generateQuestionFullMasterContent(context, question, fullQuestion,
                    subjectId, worksheet, allowExplanation, showFullQuestion) + "\n" +
                    "                    " + generateAnswerContent(context, index, question) + "\n" +
                    "                    " + generateCommentContent(question, context) + "\n" +
                    "                </div>\n"
            string = string.trimIndent()
            return string
        }

        /**
         * Like generateQuestionContent, except that the full-question block also requires
         * showFullQuestion, and the solution section is always evaluated because worksheet is
         * non-null.
         */
        @JvmStatic
        suspend fun generateQuestionFullMasterContent(context: Context, question: QuestionLite, fullQuestion: ArrayList<QuestionLite>?,
                                                      subjectId: String, worksheet: WorksheetData, allowExplanation: Int, showFullQuestion: Boolean): String {
            var string = ""
            string += "" +
                    "                <div class=\"q-ques-cont\">\n" +
                    "                    " + generateQuestionTopic(question.topics) + "\n" +
                    "                    " + (question.questionStructure?.let { generateQuestionPart(context, it) } ?: "") + "\n" +
                    "                    " +
                    (if (showFullQuestion && question.fullQuestions != null && !question.fullQuestions!!.isEmpty()) {
                        generateFullQuestion(context, question, fullQuestion, subjectId)
                    } else "") + "\n" +
                    "                    " + generateSolutionAndExplanation(context, question, worksheet, allowExplanation) + "\n" +
                    "                </div>\n"
            string = string.trimIndent()
            return string
        }

        /**
         * The statistics line reads "<percent>% <answer_correct text> | <users> <question_users
         * text>". For example, percentageShow "75" and userShow "120" give "75% " + answer_correct
         * + " | 120 " + question_users. With no statistic, the numbers are simply empty.
         */
        @JvmStatic
        fun generateQuestionNumber(question: QuestionLite, numberStyle: Int, context: Context): String {
            var results = question.correctnessStatistic?.percentageShow
                    ?: ""
            results += "% " + context.getString(R.string.answer_correct) + " | "
            val user = if (question.correctnessStatistic != null && question.correctnessStatistic!!.userShow != null) {
                question.correctnessStatistic!!.userShow
            } else ""
            results += user + " " +
                    context.getString(R.string.question_users)
            var label: String

            // numberStyle 0 shows the question's own numbering. Any other value is shown as a
            // mistake index, so 3 gives the question_mistake text followed by " 3".
            if (numberStyle == 0) {
                // String.format uses the default locale to fill the resource's placeholder.
                label = String.format(context.getString(R.string.question_label_with_number),
                        question.numbering)
            } else {
                label = "" + context.getString(R.string.question_mistake) + " " + numberStyle
            }
            var content = "" +
                    "                <div class=\"q-num-con\">\n" +
                    "                    <div class=\"q-num-number\">" + label + "</div>\n" +
                    "                    <div class=\"q-num-stat\">" + results + "</div>\n" +
                    "                </div>\n"
            content = content.trimIndent()
            return content
        }

        /**
         * Every item appends "<br>", even an unknown type or an image that could not be resolved,
         * so a non-empty item list always produces the wrapper div. Images use overrideParent
         * false. The return type is nullable, but the method only ever returns a string.
         */
        @JvmStatic
        suspend fun generateQuestionPart(context: Context, questionStructure: QuestionStructure): String? {
            var content = ""
            val items = questionStructure.items
            if (items != null) {
                for (item in items) {
                    if (item!!.type == "text") {
                        content += getQuestionTextStyle(TextUtil.prepareMathJax(item.value?.trim()?.toString() ?: ""))
                    } else if (item.type == "image") {
                        val imageUri = ImageUtil.getCacheOrDownloadImage(context, 2, item.value)
                        if (imageUri != null) {
                            content += getQuestionImageStyle(imageUri.toString(), false)
                        }
                    }
                    content += "<br>"
                }
            }
            if (!TextUtil.isEmpty(content)) {
                content = "<div class=\"q-ques-q-part glob-q-vertical\">$content</div>"
            } else {
                return ""
            }
            return content
        }

        /**
         * Topic names are joined with "<br>". A null topic or a null name is rendered as the text
         * "null" by the string template. An empty or null list gives "".
         */
        @JvmStatic
        fun generateQuestionTopic(topics: List<KotlinTopicLite?>?): String {
            var topic = ""
            topic += topics?.joinToString(separator = "<br>", transform = { "${it?.name}" }) ?: ""
            if (!TextUtil.isEmpty(topic)) {
                topic = "<div class=\"q-ques-topic\">$topic</div>"
            } else {
                return ""
            }
            return topic
        }

        /**
         * When worksheet.state is 1, nothing is built and the result is "". Otherwise an empty
         * submitted value returns "" at once, "1" builds the solution, and any other value also
         * ends in "". The explanation comes from the last text item whose explanation is
         * non-empty, because each such item overwrites the previous one.
         */
        @JvmStatic
        suspend fun generateSolutionAndExplanation(context: Context, question: QuestionLite,
                                                   worksheet: WorksheetData,
                                                   allowExplanation: Int): String {

            var solution = ""
            var explanation = ""
            var explanationContent = ""
            if (worksheet.state == null || worksheet.state != 1) {
                if(!TextUtil.isEmpty(question.submitted)) {
                    if (question.submitted == "1") {
                        solution += "<br>" + getSolutionTitle(context)
                        for (item in question.solutionStructure ?: listOf()) {
                            val answerText = item?.value
                            if (item?.type == "text") {
                                val answerText_ = displayAnswerText(
                                        question.type ?: "", question.psle ?: "", answerText)
                                        ?: ""
                                solution += getQuestionTextStyle(TextUtil.prepareMathJax(answerText_))
                                if (!TextUtil.isEmpty(item?.explanation)) {
                                    // Without allowExplanation 1, the explanation is replaced by
                                    // the subscribe string, and that string is what the checks
                                    // below compare against to choose the link block.
                                    if (allowExplanation == 1) {
                                        explanation = item?.explanation ?: ""
                                    } else {
                                        explanation = context.getString(R.string.explanation_subscribe)
                                    }
                                }
                            } else if (item?.type == "image") {
                                val imageUri = ImageUtil.getCacheOrDownloadImage(context, 2, item?.value)
                                if (imageUri != null) {
                                    solution += getQuestionImageStyle(imageUri.toString(), false)
                                }
                            }
                        }
                        if (!TextUtil.isEmpty(explanation)) {
                            if (explanation.equals(context.getString(R.string.explanation_subscribe), ignoreCase = true)) {
                                // The subject id and name from preferences are placed raw inside
                                // single-quoted JavaScript arguments of onSeeFullExplanations.
                                explanationContent = "<div class=\"s-req\" onclick=\"onSeeFullExplanations('" + KotlinContentPreferencesManager.getSelectedSubjectId(context) + "', '" + KotlinContentPreferencesManager.getSelectedSubjectName(context) + "')\">" + context.getString(R.string.explanation_see_full) + "</div>"
                            } else {
                                explanationContent = "<br>" + getExplanationTitle(context) + getQuestionTextStyle(TextUtil.prepareMathJax(explanation))
                            }
                        }
                        // solution always starts with "<br>" and the title once submitted is "1",
                        // so the wrapper is always applied in this branch.
                        if (!TextUtil.isEmpty(solution)) {
                            solution = "<div class=\"q-ques-q-sol glob-q-vertical\">$solution</div>"
                        } else {
                            solution = ""
                        }
                        if (!TextUtil.isEmpty(explanationContent)) {
                            explanationContent = if (explanation.equals(context.getString(R.string.explanation_subscribe), ignoreCase = true)) {
                                "<div class=\"q-ques-q-ex-sub\">$explanationContent</div>"
                            } else {
                                "<div class=\"q-ques-q-ex glob-q-vertical\">$explanationContent</div>"
                            }
                        } else {
                            explanationContent = ""
                        }


                    }
                }else{
                    return ""
                }
            }
            // Both parts go into a shared container only if at least one of them is non-empty.
            return if (!TextUtil.isEmpty(solution) || !TextUtil.isEmpty(explanationContent)) {
                "" +
                        """
                    <div class="q-ques-q-sol-ex-cont">
                        $solution
                        $explanationContent
                    </div>
                """.trimIndent()
            } else ""
        }

        /**
         * Each comment gets an index class, starting at cmt-0. The byline is "By <first name>", "
         * - <date>" when both are present, or only the date. The date is formatted by
         * KotlinDateUtil.displayDate with DATE_FORMAT_1 and the server timezone. The comment text
         * then goes through TextUtil.prepareMathJax.
         */
        @JvmStatic
        fun generateTeacherCommentsHtml(context: Context?, question: QuestionLite): String {
            var html = ""

            if (question.teacherComments != null && question.teacherComments != null &&
                    question.teacherComments!!.size > 0 &&
                    question.teacherComments != null) {
                for ((i,comment) in question.teacherComments!!.withIndex()) {

                    var commentText: String? = ""
                    if (!TextUtil.isEmpty(comment.commentText)) {
                        // "\\n" in Kotlin is a backslash followed by n, so only those
                        // two-character sequences become <br/>; real newline characters are left
                        // as they are.
                        commentText = comment.commentText
                                ?.replace("\\n", "<br/>")
                    }
                    var teacherName = ""
                    if (!TextUtil.isEmpty(comment.teacherFirstName)) {
                        teacherName = "By " + comment.teacherFirstName
                    }
                    if (!TextUtil.isEmpty(comment.teacherFirstName) && !TextUtil.isEmpty(comment.dateUpdated)) {
                        teacherName += " - "
                    }
                    if (!TextUtil.isEmpty(comment.dateUpdated)) {
                        teacherName += KotlinDateUtil.displayDate(context,
                                comment.dateUpdated,
                                KotlinDateUtil.DATE_FORMAT_1,
                                KotlinDateUtil.serverTimezone,
                                true,
                                true)
                    }
                    html += """
                        <div class="cmt-item-cont cmt-$i">
                            <hr class="cmt-item-hr">
                            ${if (TextUtil.isEmpty(teacherName)) "" else "<div class=\"cmt-item-by\">$teacherName</div>"}
                            <div class="cmt-item glob-q-vertical">${TextUtil.prepareMathJax(commentText
                            ?: "")}</div>
                        </div>
                    """.trimIndent()
                }
            }

            if (!TextUtil.isEmpty(html)) {
                return "<div>$html</div>"
            }
            return ""
        }

        /**
         * The answer's length after displayAnswerText picks the layout. One character or fewer
         * stays as raw short text with no MathJax preparation. From 2 to 48 characters it becomes
         * short text with the "glob-q-ans" class. Longer answers go into a separate long block.
         * For example, psle "1" turns "B" into "2", which is short and raw. The status text
         * follows the same precedence as defineHtmlClasses.
         */
        @JvmStatic
        fun generateTextAnswer(context: Context, question: QuestionLite): String {
            var answerStyle = ""
            var answerContentShort = ""
            var answerContentLong = ""
            if (!TextUtil.isEmpty(question.answer)) {
                var answer = displayAnswerText(
                        question.type ?: "", question.psle ?: "", question.answer)
                if (answer != null) {
                    if (answer!!.length <= 1) {
                        answerContentShort = answer
                    } else if (answer!!.length <= 48) {
                        answerContentShort = TextUtil.prepareMathJax(answer)
                        answerStyle = " glob-q-ans"
                    } else {
                        answerContentLong = TextUtil.prepareMathJax(answer)
                    }
                }
            }
            val content = if (question.submitted == "0") {
                context.getString(R.string.answer_unsubmitted)
            } else if (question.marked == null) {
                context.getString(R.string.answer_marking)
            } else {
                if (question.correct == "1") {
                    context.getString(R.string.answer_correct)
                } else {
                    context.getString(R.string.answer_wrong)
                }
            }
            var html = ""
            val qAnsStatClass = defineHtmlClasses(question)
            html += """
                <div class="q-ans-text-cont">
                    <div class="q-ans-text-stat-cont">
                        <div class="q-ans-text-short$answerStyle">$answerContentShort</div>
                        ${if (TextUtil.isEmpty(content)) "" else "<div class=\"q-ans-stat $qAnsStatClass\">$content</div>"}
                    </div>
                    ${if (!TextUtil.isEmpty(answerContentLong)) "<div class=\"q-ans-text-long glob-q-ans\">$answerContentLong</div>" else ""}
                </div>
            """.trimIndent()
            return html
        }

        /**
         * Grey, bold heading with inline style. A null context makes the concatenation emit the
         * text "null".
         */
        @JvmStatic
        fun getCommentTitle(context: Context?): String {
            val commentDiv = "<div style=\"color: #616161; margin-top: 0.1em; margin-bottom: 0.5em;\"><b>"
            return commentDiv + context?.getString(R.string.question_comment) + "</b></div>"
        }

        /**
         * Same inline heading style as getCommentTitle, using the explanation string.
         */
        @JvmStatic
        fun getExplanationTitle(context: Context?): String {
            val explanationDiv = "<div style=\"color: #616161; margin-top: 0.1em; margin-bottom: 0.5em;\"><b>"
            return explanationDiv + context?.getString(R.string.question_explanation) + "</b></div>"
        }

        /**
         * dateUpdated strings are compared as text, so the result is the latest date only if the
         * date format sorts chronologically, as "yyyy-MM-dd HH:mm:ss" does. Null dates sort last
         * in descending order, and an empty or null list gives null.
         */
        @JvmStatic
        fun getLastCommentDate(question: QuestionLite): String? {
            return question.teacherComments?.sortedByDescending { it.dateUpdated }?.firstOrNull()?.dateUpdated
        }

        /**
         * Same selection as the QuestionLite overload, applied to a batch item's comments.
         */
        @JvmStatic
        fun getLastCommentDate(question: QuestionBatchItem): String? {
            return question.teacherComments?.sortedByDescending { it.dateUpdated }?.firstOrNull()?.dateUpdated
        }

        /**
         * Keeps only marked questions whose correct value is "0", in a new list sorted by
         * QuestionMistakeComparator, so lower-percentage questions come first. The input list is
         * not modified, and null input gives an empty list.
         */
        @JvmStatic
        fun getMistakesQuestionAnswer(mQuestions: List<QuestionLite>?): List<QuestionLite> {

            if (mQuestions != null) {
                var mistakeQuestions = ArrayList<QuestionLite>()
                for (question in mQuestions) {
                    if (question.marked != null && question.correct == "0") {
                        mistakeQuestions.add(question)
                    }
                }

                Collections.sort(mistakeQuestions, QuestionMistakeComparator())

                return mistakeQuestions
            } else {
                return arrayListOf()
            }
        }

        /**
         * The URL is placed both in src and inside single quotes in the zoomImage call.
         * overrideParent adds event.stopPropagation() so the click does not reach an enclosing
         * triggerToggle handler.
         */
        @JvmStatic
        @JvmOverloads
        fun getQuestionImageStyle(imageUrl: String, overrideParent: Boolean = false): String {
            val onClickFullScreenImage = "onClick=\"zoomImage('${imageUrl}') ${if(overrideParent) "; event.stopPropagation();" else ""}\" "
            val html = "<div>" +
                    "<img " +
                    "src=\"$imageUrl\" " +
                    onClickFullScreenImage +
                    "/>" +
                    "</div>"
            return html
        }

        /**
         * Null text gives "", so callers can append the result without a null check.
         */
        @JvmStatic
        fun getQuestionTextStyle(questionText: String?): String {
            return if (questionText != null) {
                "<div>${questionText}</div>"
            } else {
                ""
            }
        }

        @JvmStatic
        fun getSolutionTitle(context: Context?): String {
            val solutionDiv = "<div style=\"color: #616161; margin-top: 0.1em; margin-bottom: 0.5em;\"><b>"
            return solutionDiv + context?.getString(R.string.question_solution) + "</b></div>"
        }

        /**
         * Each match keeps its original casing through match.value. For example, "Do NOT use
         * calculators." becomes a red, bold span around "Do NOT use calculators", and the period
         * stays outside it.
         */
        @JvmStatic
        fun highlightCalculatorUse(question: String): String {
            return calculatorHighlightMatcher.replace(question) { match ->
                "<span style=\"color:#f47983;font-weight:bold\">${match.value}</span>"
            }
        }

        /**
         * Only subject id "1" hides full questions; every other id, including "", allows them.
         */
        @JvmStatic
        fun isFullQuestionAllowedToDisplay(subjectId: String): Boolean {
            return "1" != subjectId
        }

        /**
         * Sorts the caller's list in place by numSequence, so it must be mutable at runtime. The
         * result is a new list with type "1" questions first and all others after, each group
         * keeping sequence order. For example, sequences 1 (type "2"), 2 (type "1") and 3 (type
         * "1") come out as 2, 3, 1.
         */
        @JvmStatic
        fun questionSorting(mQuestions: List<QuestionLite>?): ArrayList<QuestionLite> {
            if (mQuestions != null) {
                Collections.sort(mQuestions, QuestionSequenceComparator())

                val mcqQuestions: ArrayList<QuestionLite> = arrayListOf()
                val sqQuestions: ArrayList<QuestionLite> = arrayListOf()
                for (question in mQuestions) {
                    if (question.type == "1") {
                        mcqQuestions.add(question)
                    } else {
                        sqQuestions.add(question)
                    }
                }

                var questions = arrayListOf<QuestionLite>()
                questions.addAll(mcqQuestions)
                questions.addAll(sqQuestions)
                return questions
            } else {
                return arrayListOf()
            }
        }

        /**
         * Runs on the main thread. The optional callback receives the script's result as a
         * JSON-encoded string.
         */
        @JvmStatic
        @RequiresApi(Build.VERSION_CODES.KITKAT)
        suspend fun refreshToogleFullQuestion(view: WebView, resultCallback: ValueCallback<String>? = null) : Unit = withContext(Dispatchers.Main) {
            view.evaluateJavascript("javascript: refreshToggleFullQuestion();", resultCallback)
        }

        /**
         * Null passes through as null. Otherwise the only change is the calculator-phrase
         * highlighting.
         */
        @JvmStatic
        fun sanitizeQuestion(question: String?): String? {
            if (question == null) {
                return null
            }
            return highlightCalculatorUse(question)
        }

        /**
         * Sorts the caller's list in place by answerUpdateTime, then overwrites numSequence and
         * numbering with 1 to n. For example, three questions end up numbered "1", "2" and "3" in
         * answer-time order.
         */
        @JvmStatic
        fun sortingCompleted(mQuestions: List<QuestionLite>): List<QuestionLite> {
            Collections.sort(mQuestions, QuestionCompletedComparator())
            var questionSequenceNumber = 1
            for (question in mQuestions) {
                question.numSequence = questionSequenceNumber
                question.numbering = "" + questionSequenceNumber
                questionSequenceNumber += 1
            }
            return mQuestions
        }

        @JvmStatic
        @RequiresApi(Build.VERSION_CODES.KITKAT)
        suspend fun renderMathJax(view: WebView, resultCallback: ValueCallback<String>? = null): Unit = withContext(Dispatchers.Main) {
            view.evaluateJavascript("javascript: renderMathJax();", resultCallback)
        }

        /**
         * compareValues orders null before any value, so questions with no answerUpdateTime come
         * first.
         */
        class QuestionCompletedComparator : Comparator<QuestionLite> {
            override fun compare(o1: QuestionLite, o2: QuestionLite): Int {
                return compareValues(o1.answerUpdateTime, o2.answerUpdateTime)
            }
        }

        class QuestionMistakeComparator : Comparator<QuestionLite> {
            /**
             * Descending order of correctness percentage
             */
            override fun compare(o1: QuestionLite, o2: QuestionLite): Int {
                // percentageShow is parsed as an integer, and a missing statistic counts as 0, so
                // those questions sort last.
                val r1 = o2.correctnessStatistic?.percentageShow?.toInt() ?: 0
                val r2 = o1.correctnessStatistic?.percentageShow?.toInt() ?: 0
                return compareValues(r1, r2)
            }
        }

        class QuestionSequenceComparator : Comparator<QuestionLite> {
            override fun compare(o1: QuestionLite, o2: QuestionLite): Int {
                // Ascending by numSequence, with null first, as compareValues orders it.
                return compareValues(o1.numSequence, o2.numSequence)
            }
        }

        /**
         * Returns 1 or 2 when completed is 0 (2 if any answers exist), otherwise 3 while any
         * answer is unmarked, and 4 after that. For example, (0, 5, 0) gives 2, (3, 3, 1) gives 3
         * and (3, 3, 0) gives 4.
         */
        fun getWorksheetState(completed: Int, totalAnswer: Int, unmarked: Int) : Int {
            return when {
                completed == 0 -> {
                    if (totalAnswer > 0) {
                        2
                    }else {
                        1
                    }
                }

                unmarked > 0 -> {
                    3
                }

                else -> 4
            }
        }

        @JvmStatic
        @RequiresApi(Build.VERSION_CODES.KITKAT)
        suspend fun renderMathJaxAsync(view: WebView): Unit = withContext(Dispatchers.Main) {
            view.evaluateJavascript("javascript: renderMathJaxAsync();", null)
        }

        /**
         * Orders image answers by counter ascending, with a null counter first.
         */
        class ImageAnswerComparator : Comparator<ImageAnswerStructure> {
            override fun compare(o1: ImageAnswerStructure, o2: ImageAnswerStructure): Int {
                return compareValues(o1.counter, o2.counter)
            }
        }

        /**
         * Called from the JavaScript bridge in attachFinishMathjaxListener, and so on a background
         * thread rather than the main thread.
         */
        interface OnFinishMathJaxListener {
            fun onFinishMathjax()
        }
    }
}
