/*
 * Blocks a second line break in any text field that uses this filter.
 */
package com.belritec.student.genieclass.activity

import android.text.InputFilter
import android.text.Spanned

class BlankAnswerInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Only an insertion equal to a single newline is checked. Returning an empty string drops
        // it when the text already has a line break, and returning null keeps it.
        return if (source == "\n" && dest?.contains("\n") == true) "" else null
    }
}
