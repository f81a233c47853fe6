/*
 * Blocks a text insertion when any inserted character is a surrogate, other-symbol or
 * non-spacing-mark character, following Android's InputFilter contract.
 */
package com.belritec.student.core.util

import android.text.InputFilter
import android.text.Spanned

internal class EmojiFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Rejects the input if it contains surrogate, symbol or combining-mark characters (e.g. emoji)
        for (index in start until end) {
            val type = source?.get(index)?.let { Character.getType(it) }
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt() || type == Character.NON_SPACING_MARK.toInt()) {
                // An empty string discards the whole inserted range, not just the offending
                // character.
                return ""
            }
        }
        return null
    }
}
