/*
 * An input filter that rejects a whole inserted chunk if any character is a surrogate, a
 * non-spacing mark or an other-symbol. Returning null accepts the text as typed.
 */
package com.belritec.android.component

import android.text.InputFilter
import android.text.Spanned

class EmojiFilter : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        for (index in start until end) {
            val type = source?.get(index)?.let { Character.getType(it) }
            if (type != null && (type == Character.SURROGATE.toInt() || type == Character.NON_SPACING_MARK.toInt() || type == Character.OTHER_SYMBOL.toInt())) {
                // Returning empty text drops the whole range from start to end, not just the
                // matching character.
                return ""
            }
        }
        return null
    }
}
