/*
 * Provides an abstract convert contract plus static helpers: a MIME-style Base64 encoder, a
 * mapping from Realm PropertyType to RealmStorageType, a table-cell check, a recursive walker that
 * feeds HTML into a MathView, and a Context extension that shows a two-button dialog.
 * renderElement takes an element's inner HTML as a working string and consumes each child's
 * markup, together with the text before it, in document order. It recurses into children that have
 * their own children and finally emits whatever text is left.
 */
package app.latex.html

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import app.html.HtmlTableHelper
import app.realm.EnumMappings
import border.FrameStyle
import border.RuleStyle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorlalin.jlatexmath.MathView
import dialog.DialogData
import dimension.DimensionUtils
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.schema.RealmStorageType
import listener.DialogClickListener
import org.jsoup.nodes.Element
import org.jsoup.parser.ParseSettings
import org.jsoup.parser.Parser
import org.jsoup.parser.Tag
import parser.token.Base64Tables

abstract class HtmlMathRenderer {
    abstract fun convert(lessonId: String, tags: List<String>): List<String>

    companion object {

        @Volatile
        var rendering = false

        // Base64 gaya MIME: 76 karakter per baris, tiap baris diakhiri '\n'
        fun encodeMime(bytes: ByteArray): ByteArray {
            val lineLength = 76
            val table = Base64Tables.encodeTable
            // Capacity reserves one newline per 57 input bytes (one 76-character line), four
            // characters per full triple and four for a partial one. For example, 58 bytes give 2
            // + 76 + 4 = 82.
            val buffer = StringBuilder((if (bytes.isNotEmpty()) ((bytes.size - 1) / 57 + 1) else 0) + ((bytes.size / 3) * 4) + (if (bytes.size % 3 > 0) 4 else 0))
            var i = 0
            // len counts the four-character groups still allowed on the current line, which starts
            // at 76/4 = 19.
            var len = lineLength / 4

            while (i + 3 <= bytes.size) {
                // Three bytes are packed big-endian into 24 bits and split into four 6-bit table
                // indices.
                val triple = (bytes[i].toInt() and 255 shl 16) or (bytes.get(i + 1).toInt() and 255 shl 8) or (bytes.get(i + 2).toInt() and 255)
                buffer.append(table[(triple shr 18) and 63].toInt().toChar())
                    .append(table[(triple shr 12) and 63].toInt().toChar())
                    .append(table[(triple shr 6) and 63].toInt().toChar())
                    .append(table[triple and 63].toInt().toChar())
                i += 3
                len--
                if (len == 0) {
                    buffer.append('\n')
                    len = lineLength / 4
                }
            }

            // One leftover byte is shifted left 4 to make 12 bits, giving two characters plus
            // '=='. Two leftover bytes make 18 bits, giving three characters plus '='. Both cases
            // then end the line.
            if (i == bytes.size - 1) {
                val rest = (bytes[i].toInt() and 255 shl 4)
                buffer.append(table[(rest shr 6) and 63].toInt().toChar())
                    .append(table[rest and 63].toInt().toChar())
                    .append('=')
                    .append('=')
                    .append('\n')
            } else if (i == bytes.size - 2) {
                val rest = (bytes[i].toInt() and 255 shl 10) or (bytes.get(i + 1).toInt() and 255 shl 2)
                buffer.append(table[(rest shr 12) and 63].toInt().toChar())
                    .append(table[(rest shr 6) and 63].toInt().toChar())
                    .append(table[rest and 63].toInt().toChar())
                    .append('=')
                    .append('\n')
            } else if (buffer.isNotEmpty() && len != lineLength / 4) {
                // With no leftover bytes, a newline is added only if the last line is partly
                // filled. So any non-empty output ends in '\n', and exactly 57 bytes give one
                // line.
                buffer.append('\n')
            }
            val chars = buffer.toString().toCharArray()
            val result = ByteArray(chars.size)
            for (index in chars.indices) {
                result[index] = chars[index].code.toByte()
            }
            return result
        }

        fun toValueType(type: PropertyType): RealmStorageType {
            // The ordinal is looked up in EnumMappings.`$EnumSwitchMapping$0`, and the resulting
            // code from 1 to 13 picks the storage type. Codes 9 and 10 both give OBJECT, and any
            // other code throws IllegalStateException.
            return when (EnumMappings.`$EnumSwitchMapping$0`[type.ordinal]) {
                1 -> RealmStorageType.INT
                2 -> RealmStorageType.BOOL
                3 -> RealmStorageType.STRING
                4 -> RealmStorageType.BINARY
                5 -> RealmStorageType.ANY
                6 -> RealmStorageType.TIMESTAMP
                7 -> RealmStorageType.FLOAT
                8 -> RealmStorageType.DOUBLE
                9 -> RealmStorageType.OBJECT
                10 -> RealmStorageType.OBJECT
                11 -> RealmStorageType.DECIMAL128
                12 -> RealmStorageType.OBJECT_ID
                13 -> RealmStorageType.UUID
                else -> throw IllegalStateException(("Unknown storage type: $type").toString())
            }
        }

        fun isInTableCell(element: Element): Boolean {
            // True when any ancestor's tag name is "th" or "td".
            return element.parents().any { it.tagName() == "th" || it.tagName() == "td" }
        }

        fun renderElement(view: MathView, element: Element) {
            // displayText starts as the element's inner HTML and shrinks as children are consumed,
            // so each later indexOf searches only what follows the last handled child.
            var displayText = element.html()
            // Table elements and anything inside a th or td are rendered in table mode. Such
            // elements are first appended with empty text, and the flag is passed to the later
            // appends.
            val elementsRecursive = element.tagName() in arrayOf("td", "th", "table") || isInTableCell(element)
            if (elementsRecursive) {
                view.append(element, "", null, isInTableCell(element))
            }

            // [TAHAP 2] DEFINISI STYLE & PADDING

            val settings = view.settings
            val inlineStyles = HtmlTableHelper.parseInlineStyle(element.attr("style"))

            // Gaya bingkai, garis, dan font bawaan (tidak dipakai lebih lanjut)
            val defaultFrameStyle = FrameStyle.NONE
            val defaultRuleStyle = RuleStyle.NONE
            val defaultTypeface = Typeface.defaultFromStyle(Typeface.NORMAL)

            // LOGIKA MENGAMBIL PADDING
            // Urutan Prioritas: text-indent > padding-left
            val indent = inlineStyles?.let { HtmlTableHelper.getJsonString(it, "text-indent") }
            val paddingAll = if (indent != null) DimensionUtils.parseDimension(settings, indent, null)
                else DimensionUtils.getDimension(settings, inlineStyles, "padding-left")

            // Tambahkan elemen kosong hanya jika ada padding pada <p> atau <span>
            if (paddingAll != null && (element.tagName() == "p" || element.tagName() == "span" )) {
                // A p or span that has either dimension gets an extra empty-text append before its
                // content.
                val spaces = ""
                view.append(element, spaces)
            }

            // [TAHAP 3] MESIN RENDER UTAMA (Looping Anak)

            var isFirstIteration = true

            for (it in element.children()) {
                val matchedText = it.outerHtml()
                val start = displayText.indexOf(matchedText) // indexOf biasa (bukan regex)
                // indexOf returns -1 when the child's markup is not found verbatim in the
                // remaining text, and no clamps that to 0.
                val no = if (start <= 0) 0 else start

                val range = no .. no + (matchedText.count() - 1)
                val startPoint = range.first

                // Ambil teks sebelum tag anak
                val beforeStartPoint = try {
                    displayText.substring(0, startPoint)
                } catch (e: Exception) {
                    Log.e("Debug Content", "Error find : $displayText | ${e.message}")
                    ""
                }

                // The removal range runs from 0 through the end of the child's markup, so the
                // preceding text and the child are removed together. For example, displayText
                // "a<b>x</b>c" with child "<b>x</b>" at 1 removes 0..8 and leaves "c".
                val pair = if(beforeStartPoint.isNotEmpty()) {
                    Pair(beforeStartPoint, 0..range.last)
                } else {
                    Pair(beforeStartPoint, range)
                }
                val (beforeTag, endPoint) = pair

                val stringBuilderTrimmed = beforeTag.trim()

                // Preceding text is rendered and consumed only when the child has a parent element
                // and its markup was found in displayText.
                val parent = it.parentNode() as Element?
                if (parent != null && start >= 0) {
                    // A. Render Teks Biasa
                    if (stringBuilderTrimmed.isNotEmpty()) {
                        view.append(
                            parent,
                            beforeTag,
                            if (elementsRecursive) "p" else null,
                            elementsRecursive,
                            isFirstIteration
                        )
                        // isFirstIteration turns false only after non-blank preceding text has
                        // been appended, and the same flag is also passed to leaf children.
                        isFirstIteration = false
                    }

                    // Hapus teks yang sudah dirender
                    try {
                        displayText = displayText.removeRange(endPoint).toString()
                    } catch (e: Exception) {
                        Log.e("Debug content", "Error remove : $displayText | ${e.message}")
                        displayText = ""
                    }
                }

                // B. Render Anak
                if (it.children().isEmpty()) {
                    // A child with no element children contributes its own text directly; any
                    // other child is walked recursively with the same view.
                    val text = it.ownText()
                    view.append(it, text, null, elementsRecursive, isFirstIteration)
                } else {
                    // Rekursif
                    renderElement(view, it)
                }
            }

            // [TAHAP 4] SISA TEKS (FOOTER / AKHIR KALIMAT)

            val document = Parser.htmlParser().parseInput(displayText, "")
            document.outputSettings().prettyPrint(false)
            // If the parsed remainder has any child elements, the remaining text is discarded.
            document.body().apply {
                if (children().isNotEmpty()) {
                    displayText = ""
                }
            }
            // A remainder made only of whitespace counts as empty.
            val shouldHaveSpace = displayText.trim().isNotEmpty()

            // Tables append their remainder with the "close-table" marker and return early, so
            // they skip the trailing-text handling and the br.
            if (element.tagName() == "table") {
                view.append(element, displayText, "close-table", isInTableCell(element))
                return
            }

            if (shouldHaveSpace) {
                val addStart = elementsRecursive
                view.append(element, displayText, if (addStart) "p" else null, elementsRecursive)
            }

            if (element.tagName() == "p") {
                // Each p ends with a newly built br element, appended with empty text.
                val pem = Element(Tag.valueOf("br", ParseSettings.htmlDefault), "", null)
                view.append(pem, "", null, elementsRecursive)
            }
        }

        fun Context.showDialog(dialogData: DialogData, function: (() -> Unit)?) {
            // The positive button carries the callback with code 0, and the negative button has no
            // callback and code 1. show() displays the dialog at once.
            MaterialAlertDialogBuilder(this)
                .setTitle(dialogData.title)
                .setMessage(dialogData.message)
                .setPositiveButton(dialogData.positiveText, DialogClickListener(function, 0))
                .setNegativeButton(dialogData.negativeText, DialogClickListener(null, 1))
                .show()
        }
    }
}
