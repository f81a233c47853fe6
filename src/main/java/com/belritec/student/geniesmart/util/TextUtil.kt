/*
 * Helpers for question text. It escapes answers and hints, pulls digits out of strings and maps
 * level ids to names. It also checks for blank text, strips braces around MathJax-style signs and
 * decrypts AES-encrypted questions. They sit on the companion with JvmStatic so Java can call them
 * statically. Decryption builds its IV from a part id through createIV and trims control
 * characters from the result.
 */
package com.belritec.student.geniesmart.util

import android.util.Base64

import com.belritec.student.core.util.ApiKeyUtil
import com.belritec.student.geniesmart.config.Constant

import java.util.regex.Pattern

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class TextUtil {
    companion object {
        @JvmStatic
        val String.cleanDollarSymbol: String
            get() = mapIndexed { index, it ->
                if (it == '$') {
                    val previousChar = getOrNull(index - 1)
                    if (previousChar != null && previousChar == '\\') {
                        it.toString()
                    } else "\\$"
                } else it.toString()
            }.joinToString(separator = "")

        /**
         * Dollars are escaped first, so the next replace doubles the backslash added there and "$"
         * ends up as "\\$". Newlines become the two characters \n.
         */
        val String.encodeAnswer: String
            get() = cleanDollarSymbol
                .replace("\\", "\\\\")
                .replace("\n", "\\n")
                .replace("\"", "\\\"")
                .replace("\'", "\'")

        val String.encodeHints: String
            get() {
                var str = ""
                for (i in 0 until this.length) {
                    val it = this[i]
                    // Newlines become "</br>" and each backslash is doubled. Every other
                    // character, quotes included, is kept as it is.
                    str += when (it) {
                        '\n' -> "</br>"
                        '\"' -> "\""
                        '\\' -> "\\\\"
                        else -> it
                    }
                }
                return str
            }

        val String.findNumber: Int
            get() {
                val match = "\\D"
                val r = Regex(pattern = match)
                // Text with no non-digit is parsed whole; otherwise the digit runs are joined, so
                // "a1b23" gives 123. Empty text, text with no digits, or more digits than an Int
                // holds throws NumberFormatException.
                return if (!r.containsMatchIn(this))
                    this.toInt()
                else {
                    var num = ""
                    val p = Pattern.compile("\\d+")
                    val m = p.matcher(this)
                    while (m.find())
                        num += m.group()
                    num.toInt()
                }
            }

        /**
         * An unknown level id gives an empty string; the short-name getter below works the same
         * way.
         */
        @JvmStatic
        val String.longLevelName: String
            get() = Constant.Levels.values().find { it.id == this }?.longName?:""

        @JvmStatic
        val String.shortLevelName: String
            get() = Constant.Levels.values().find { it.id == this }?.shortName?:""

        // Treats every character up to and including a space as blank.
        @JvmStatic
        fun isEmpty(text: String?): Boolean
            = text?.trim { it <= ' ' }.isNullOrEmpty()

        @JvmStatic
        fun cleanMathJax(newContent: String): String {
            var formattedText = newContent
            // Double-braced forms are replaced before single ones, or "{{+}}" would only shrink to
            // "{+}".
            formattedText = formattedText.replace(Regex("\\{\\s*\\{\\s*\\+\\s*\\}\\s*\\}"), "+")
            formattedText = formattedText.replace(Regex("\\{\\s*\\+\\s*\\}"), "+")
            formattedText = formattedText.replace(Regex("\\{\\s*\\{\\s*\\-\\s*\\}\\s*\\}"), "-")
            formattedText = formattedText.replace(Regex("\\{\\s*\\-\\s*\\}"), "-")
            formattedText = formattedText.replace(Regex("\\{\\s*\\{\\s*\\.\\s*\\}\\s*\\}"), " .")
            formattedText = formattedText.replace(Regex("\\{\\s*\\.\\s*\\}"), " .")

            // Each {^{...}} match loses its outer braces, so "{^{2}}" becomes "^{2}".
            val pattern = "\\{\\^\\{.*?\\}\\}".toRegex()
            val matches = pattern.findAll(formattedText).toList()
            // Start from the last match and work backwards
            for (i in matches.indices.reversed()) {
                val resultReverse = matches[i]
                // Removing the last brace before the first keeps the first index valid. Going
                // backwards leaves the earlier matches' offsets unchanged.
                formattedText = formattedText.removeRange(resultReverse.range.last, resultReverse.range.last + 1)
                    .removeRange(resultReverse.range.first, resultReverse.range.first + 1).toString()
            }

            return formattedText
        }

        @JvmStatic
        fun cleanHInts(newContent: String): String {
            var formattedText = newContent
            formattedText = formattedText.replace(Regex("\\{\\s*\\{\\s*\\+\\s*\\}\\s*\\}"), "+")
            formattedText = formattedText.replace(Regex("\\{\\s*\\+\\s*\\}"), "+")
            formattedText = formattedText.replace(Regex("\\{\\s*\\{\\s*\\-\\s*\\}\\s*\\}"), "-")
            formattedText = formattedText.replace(Regex("\\{\\s*\\-\\s*\\}"), "-")
            formattedText = formattedText.replace(Regex("\\{\\s*\\{\\s*\\.\\s*\\}\\s*\\}"), " .")
            formattedText = formattedText.replace(Regex("\\{\\s*\\.\\s*\\}"), " .")

            val pattern = "\\{\\^\\{.*?\\}\\}".toRegex()
            val matches = pattern.findAll(formattedText).toList()
            // Start from the last match and work backwards
            for (i in matches.indices.reversed()) {
                val resultReverse = matches[i]
                formattedText = formattedText.removeRange(resultReverse.range.last, resultReverse.range.last + 1)
                    .removeRange(resultReverse.range.first, resultReverse.range.first + 1).toString()
            }

            return formattedText
        }

        @JvmStatic
        fun decryptQuestion(partId: String, content: String): String {
            // With NoPadding any fill bytes stay in the plain text, which is why the result is
            // trimmed below. The key and the IV are the UTF-8 bytes of their strings.
            val cipherAES = Cipher.getInstance("AES/CBC/NoPadding")
            val aesKey = ApiKeyUtil.getGbAesKey()
            val secretKeySpec = SecretKeySpec(aesKey.toByteArray(), "AES")
            val ivParameter = IvParameterSpec(createIV(partId).toByteArray())
            cipherAES.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameter)
            val textDecrypt = cipherAES.doFinal(Base64.decode(content, Base64.DEFAULT))
            val decodedCodes = String(textDecrypt)
            if (!isEmpty(decodedCodes))
            {
                // Strips characters with codes up to 32 from both ends. Blank plain text returns
                // the encrypted content unchanged.
                return decodedCodes.substring(
                    if (decodedCodes.indexOfFirst { it.code > 32 } == -1) 0
                    else decodedCodes.indexOfFirst { it.code > 32 },
                    decodedCodes.indexOfLast { it.code > 32 } + 1)
            }
            else return content
        }

        @JvmStatic
        fun createIV(partId: String): String
        {
            var iv = partId
            // Ids shorter than 16 characters are padded with '#', so "ab12" becomes
            // "ab12############". Longer ids are returned as they are.
            while (iv.length < 16) {iv = "$iv${"#"}"}
            return iv
        }
    }
}
