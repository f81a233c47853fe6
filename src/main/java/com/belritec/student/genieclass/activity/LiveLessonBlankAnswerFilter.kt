package com.belritec.student.genieclass.activity

import android.text.InputFilter
import android.text.Spanned

// Rejects a line break when the answer already contains one.
class LiveLessonBlankAnswerFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Returning an empty string drops a typed newline; null keeps the input, so pasted
        // multi-character text passes.
        return when {
            source == "\n" && dest?.contains("\n") == true -> ""
            else -> null
        }
    }
}
