package com.belritec.android.util.question

import android.os.Build
import android.text.Html
import android.text.Spanned
import com.belritec.android.model.question.CustomTableColumn
import com.belritec.android.model.question.QuestionHtmlIndentation
import com.belritec.android.model.question.QuestionSpan
import com.belritec.android.model.question.QuestionTable
import com.belritec.android.model.question.QuestionText
import com.belritec.android.model.question.SpanType
import org.jsoup.nodes.Document
import org.jsoup.parser.Parser
import org.jsoup.select.Elements
import timber.log.Timber

class GenerateQuestionContentUtil {
    companion object{

        private const val MATHJAX_BRACKET = '$'
        private const val OPEN_SPAN_BRACKET = '%'
        private const val newIndentBlock = "%%"

        private val TABLE_REGEX = Regex("(<table[^>]*>)|<\\/table>")
        private val TABLE_TR_REGEX = Regex("(<tr[^>]*>)|<\\/tr>")
        private val TABLE_TD_TH_REGEX = Regex("((<td[^>]*>)|<\\/td>)|((<th[^>]*>)|<\\/th>)")

        private val BR_REGEX = Regex("<\\s*\\/?(br|Br|BR)\\s*\\/?>")
        private val START_END_BR_REGEX = Regex("^(<\\s*\\/?br\\s*\\/?>+)|(<\\s*\\/?br\\s*\\/?>+)[\\.?!\\s]*$")
        private val MULTI_BR_REGEX = Regex("(<\\s*\\/?(br|Br|BR)[\\s]*\\/?\\>[\\s]*)|\\n{3,4}")
        private val LAST_MULTI_BR_REGEX = Regex("(<\\s*\\/?(br|Br|BR)[\\s]*\\/?\\>[\\s]*){2,3}(?=<table)")

        private val MULTI_TR_REGEX = Regex("(<tr[\\s]*\\/?\\>[\\s]*){2,4}")
        private val MULTI_TR_CLOSE_REGEX = Regex("(<\\/tr[\\s]*\\/?\\>[\\s]*){2,4}")

        private val STAR_INSIDE_BEGIN_END_REGEX = Regex("(?<=(\\\\begin\\{))|(?<=(\\\\end\\{))|\\**(?=\\})")
        private val CUSTOM_SPAN_BRACKET_REGEX = Regex("(\\$|\\%\\%|\\\\begin\\{.*\\}|\\\\end\\{.*\\})")

        private val contentSpanRegex = Regex("(?<=(\\<\\s{0,3}span[^\\>]{0,9999}\\>))((?!(<\\s*\\/*span\\s*))(\\n|.))*")
        private val openSpanRegex = Regex("(\\<\\s*span[^\\>]*\\>)")
        private val closeSpanRegex = Regex("(\\<\\s*\\/+span*\\>)")

        private val contentParagraphRegex = Regex("(?<=(\\<\\s{0,3}p[^\\>]{0,99999}\\>))((?!(<\\s*\\/*p\\s*))(\\n|.))*")
        private val openParagraphRegex = Regex("(\\<\\s*p[^\\>]*\\>)")
        private val closeParagraphRegex = Regex("(\\<\\s*\\/+p*\\>)")

        private fun String.cleanupStarInsideBegin(): String {
            return if(!STAR_INSIDE_BEGIN_END_REGEX.containsMatchIn(this)) this
            else this.replace(STAR_INSIDE_BEGIN_END_REGEX, "")
        }

        private fun cleanupTR(content: String): String {
            return if(!MULTI_TR_REGEX.containsMatchIn(content)) content
            else content.replace(MULTI_TR_REGEX, "<tr>").replace(MULTI_TR_CLOSE_REGEX, "</tr>")
        }

        private fun String.clearStartEndBR(): String {
            return if(!START_END_BR_REGEX.containsMatchIn(this)) this
            else this.replace(START_END_BR_REGEX, "")
        }

        private fun generateLatexObject(
            content: String,
            start: Int,
            end: Int,
            block: SpanType
        ): QuestionSpan? {
            return try {
                val contentLatex = content.substring(start, end)
                val scale = if (contentLatex.contains("frac") || contentLatex.contains("enclose")) 0.85f else 1.0f
                QuestionSpan().apply {
                    this.content = contentLatex.replace(newIndentBlock, "")
                    this.start = start
                    this.end = end
                    this.scale = scale
                    this.type = block
                }
            } catch (e: Exception) {
                Timber.d(e)
                null
            }
        }

        private fun getIndentParagraph(
            content: String,
            groupIndentation: Float? = null
        ): Pair<String, ArrayList<QuestionHtmlIndentation>> {
            val document: Document = Parser.htmlParser().parseInput(content, "")
            val contents: Elements = document.select("p")
            val pMatchGroups = contentParagraphRegex.findAll(content).toList()
            val contentParagraphs = ArrayList<QuestionHtmlIndentation>()

            var newContent = content
            if(contents.isNotEmpty() && pMatchGroups.isNotEmpty()) {
                contents.forEachIndexed { index, element ->
                    val matched = pMatchGroups.getOrNull(index)
                    if(matched != null) {
                        val contentParagraph = QuestionHtmlIndentation.instantiate(matched.value, element, groupIndentation)
                        contentParagraphs.add(contentParagraph)
                        newContent = safeReplace(newContent, matched, contentParagraph.content)
                    }
                }

                newContent = newContent.replace(closeParagraphRegex, "")
                newContent = newContent.replace(openParagraphRegex, newIndentBlock)
            }

            return newContent to contentParagraphs
        }

        private fun getIndentSpan(
            content: String,
            groupIndentation: Float? = null
        ): Pair<String, ArrayList<QuestionHtmlIndentation>> {
            val document: Document = Parser.htmlParser().parseInput(content, "")
            val contents: Elements = document.select("span")
            val spanMatchGroups = contentSpanRegex.findAll(content).toList()
            val contentSpans = ArrayList<QuestionHtmlIndentation>()

            var newContent = content
            if(contents.isNotEmpty() && spanMatchGroups.isNotEmpty()) {
                contents.forEachIndexed { index, element ->
                    val matched = spanMatchGroups.getOrNull(index)
                    if(matched != null) {
                        val contentSpan = QuestionHtmlIndentation.instantiate(matched.value, element, groupIndentation)
                        contentSpans.add(contentSpan)
                        newContent = safeReplace(newContent, matched, contentSpan.content)
                    }
                }

                newContent = newContent.replace(closeSpanRegex, "")
                newContent = newContent.replace(openSpanRegex, newIndentBlock)
            }

            return newContent to contentSpans
        }

        private fun safeReplace(content: String, matcher: MatchResult, replace: String): String {
            return try {
                content.replaceRange(matcher.range, replace).toString()
            } catch (e: Exception) {
                content
            }
        }
        
        private fun String.getIndentText(
            groupIndentation: Float? = null
        ): Pair<String, ArrayList<QuestionHtmlIndentation>> {
            var newContent: String = this
            val indentations = ArrayList<QuestionHtmlIndentation>()

            if(contentSpanRegex.containsMatchIn(this)) {
                val spanOutput = getIndentSpan(newContent, groupIndentation)
                newContent = spanOutput.first
                indentations.addAll(spanOutput.second)
            }

            if(contentParagraphRegex.containsMatchIn(this)) {
                val paragraphOutput = getIndentParagraph(newContent, groupIndentation)
                newContent = paragraphOutput.first
                indentations.addAll(paragraphOutput.second)
            }

            return newContent to indentations
        }

        private fun String.isCustomSpanBlock(): Boolean {
            return this == newIndentBlock
        }

        private fun Char?.isMathJaxBracket(): Boolean {
            return this != null && this == MATHJAX_BRACKET
        }

        private fun String?.isBeginBlock(): Boolean {
            return this?.lowercase() == "\\begin{align}"
        }

        private fun String?.isEndBlock(): Boolean {
            return this?.lowercase() == "\\end{align}"
        }

        private fun String.removeMultiBR(): String {
            return if(!BR_REGEX.containsMatchIn(this)) this
            else {
                val s = this.replace(MULTI_BR_REGEX, "<br>")
                s.replace(LAST_MULTI_BR_REGEX, "")
            }
        }

        private fun splitTable(content: String): ArrayList<Any> {
            val texts = ArrayList<Any>()
            val editedContent = content
            val tables: List<String> = TABLE_REGEX.split(editedContent, 0)


            if(tables.isEmpty()) {
                val rawText = QuestionText().apply {
                    value = editedContent
                }
                return arrayListOf(rawText)
            }

            val document: Document = Parser.htmlParser().parseInput(content, "")
            val tableElements: Elements = document.select("table")

            var tableIndex = 0

            tables.forEach { table ->
                val cleanedTable = cleanupTR(table)
                val tableDocument: Document = Parser.parse(table, "")
                val tableText = tableDocument.text()
                if(tableText.isEmpty()) return@forEach

                if(!TABLE_TR_REGEX.containsMatchIn(table)) {
                    texts.add(QuestionText().apply {
                        value = table
                    })
                }else {

                    val tdDoc: Document = Parser.htmlParser().parseInput("<table>$cleanedTable</table>", "")
                    val tdElements: Elements = tdDoc.select("tr")

                    val questionTable = QuestionTable()
                            .instantiate(tableElements.getOrNull(tableIndex))

                    var rowIndex = 0
                    tdElements.forEach { row ->
                        val rowHTML = row.html()
                        if(TABLE_TD_TH_REGEX.containsMatchIn(rowHTML)) {
                            val rowText = row.text()
                            if(rowText.isEmpty()) return@forEach

                            var cellIndex = 0
                            val rowContent = row.html()
                            val toDocument = Parser.htmlParser().parseInput("<table><tr>$rowContent</tr></table>", "")
                            val contentTD = toDocument.select("td, th")
                            contentTD.forEach { col ->
                                questionTable.contens.add(CustomTableColumn.instantiate(rowIndex, cellIndex, col))
                                cellIndex++
                            }

                            rowIndex++
                        }
                    }
                    tableIndex++
                    texts.add(questionTable)
                }
            }
            
            return texts
        }

        fun parseContent(content: String, groupIndentation: Float? = null): QuestionText {
            val contentCleaned = content.clearStartEndBR().cleanupStarInsideBegin()
            val contentIndent = contentCleaned.getIndentText(groupIndentation)
            val newContent = contentIndent.first

            val htmlContent: Spanned =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(newContent, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(newContent)
                }

            if(!newContent.contains(CUSTOM_SPAN_BRACKET_REGEX)) {
                return QuestionText().apply {
                    value = newContent
                }
            }

            val indentations = contentIndent.second

            val customSpans = ArrayList<QuestionSpan>()

            val stringIndex = StringBuffer()
            var mathjaxStart = -1
            var mathjaxStartD = -1
            var latexStart = -1
            var indentIndex = 0

            var dislayMath: Boolean = false
            var inlineMath: Boolean = false
            var insideLatex: Boolean = false

            // Walk the rendered text, rebuilding it while recording LaTeX and indentation spans
            var i = 0
            while (i < htmlContent.count()) {
                val char = htmlContent[i]
                val next = htmlContent.getOrNull(i+1)
                val nextNext = htmlContent.getOrNull(i+2)
                val lastChar = htmlContent.getOrNull(i-1)

                val previousIndent: Boolean = !dislayMath && !inlineMath && !insideLatex


                val latexAlignStart: String? = try {
                    htmlContent.subSequence(i, i + "\\begin{align}".length).toString()
                }catch (e: Exception) {
                    null
                }

                val latexAlignEnd: String? = try {
                    htmlContent.subSequence(i, i + "\\end{align}".length).toString()
                }catch (e: Exception) {
                    null
                }

                val alignBlock = latexAlignStart.isBeginBlock() || latexAlignEnd.isEndBlock()

                if(!alignBlock && char == '\\' && next.isMathJaxBracket()) {
                    // escaped bracket is kept as a literal "$"
                    stringIndex.append(MATHJAX_BRACKET)
                }else if(!alignBlock && char.isMathJaxBracket() && lastChar != null && lastChar == '\\'){
                    // already written for the preceding backslash
                }else if(!alignBlock && !char.isMathJaxBracket() && !"$char$next".isCustomSpanBlock()){
                    stringIndex.append(char)
                }else {
                    when {
                        "$char$next".isCustomSpanBlock() && (nextNext == null || nextNext != OPEN_SPAN_BRACKET) -> {
                            stringIndex.append(char)
                            if(previousIndent) {
                                indentations.getOrNull(indentIndex)?.let { indent ->
                                    val newSpan = QuestionSpan().apply {
                                        this.start = stringIndex.lastIndex
                                        this.end = stringIndex.lastIndex + 1 + indent.end
                                        this.content = indent.content
                                        this.type = SpanType.Html
                                        this.style = indent.style
                                    }
                                    customSpans.add(newSpan)
                                    indentIndex++
                                }
                            }else {
                                indentIndex++
                            }
                        }

                        latexAlignStart.isBeginBlock() -> {
                            if(previousIndent) {
                                insideLatex = true
                                latexStart = stringIndex.length
                            }
                            stringIndex.append(char)
                        }
                        latexAlignEnd.isEndBlock() -> {
                            stringIndex.append(char)
                            if(insideLatex) {
                                val latex = stringIndex.toString() + "end{align}"
                                val newSpan = generateLatexObject(
                                    latex,
                                    latexStart, stringIndex.lastIndex + "\\end{align}".length, SpanType.LatexBlock)
                                if(newSpan != null) {
                                    customSpans.add(newSpan)
                                    latexStart = -1
                                }
                                insideLatex = false
                            }
                        }
                        mathjaxStart >= 0 && !dislayMath -> {
                            mathjaxStart = -1
                        }
                        next.isMathJaxBracket() && dislayMath -> {
                            stringIndex.append(MATHJAX_BRACKET)
                            stringIndex.append(MATHJAX_BRACKET)

                            val contentText = stringIndex.toString()
                            val newSpan = generateLatexObject(contentText, mathjaxStart, stringIndex.length, SpanType.LatexBlock)
                            if(newSpan != null) {
                                customSpans.add(newSpan)
                            }

                            dislayMath = false
                        }
                        next.isMathJaxBracket() && inlineMath -> {
                            stringIndex.append(MATHJAX_BRACKET)
                            val contentText = stringIndex.toString()
                            val newSpan = generateLatexObject(contentText, mathjaxStartD, stringIndex.length, SpanType.LatexInline)
                            if(newSpan != null) {
                                customSpans.add(newSpan)
                                mathjaxStartD = -1
                            }
                            inlineMath = false
                        }
                        next.isMathJaxBracket() -> {
                            stringIndex.append(MATHJAX_BRACKET)
                            stringIndex.append(MATHJAX_BRACKET)
                            mathjaxStart = stringIndex.lastIndex - 1
                            dislayMath = true
                        }
                        !inlineMath || next.isMathJaxBracket() -> {
                            if(!next.isMathJaxBracket() && !dislayMath) {
                                stringIndex.append(MATHJAX_BRACKET)
                                mathjaxStartD = stringIndex.lastIndex
                                inlineMath = true
                            }
                        }
                        else -> {
                            stringIndex.append(MATHJAX_BRACKET)
                            val contentText = stringIndex.toString()
                            val newSpan = generateLatexObject(contentText, mathjaxStartD, stringIndex.length, SpanType.LatexInline)
                            if(newSpan != null) {
                                customSpans.add(newSpan)
                                mathjaxStartD = -1
                            }
                            inlineMath = false
                        }
                    }
                }

                i++
            }

            val questionText = QuestionText().apply {
                value = newContent.replace("\\\$", "$")
                this.customSpans = customSpans
            }

            return questionText
        }


        fun parseContents(content: String): ArrayList<Any> {
            val newHtmlContent = content.removeMultiBR()
            return splitTable(newHtmlContent)
        }
    }
}
