/*
 * Helpers for multiple choice answers and the soft keyboard: answer strings map to zero-based
 * option indexes and back, as letters or, when isPSLE is set, as digits, and two View extensions
 * show or hide the keyboard, logging any exception instead of throwing.
 */
package com.belritec.student.geniesmart.presentation.template.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import timber.log.Timber

/**
 * Digits and letters of either case are accepted, e.g. "b" gives 1, while null or "E" gives -1.
 */
fun getIndexAnswer(answer: String?): Int {
    return when (answer) {
        "1", "A", "a" -> 0
        "2", "B", "b" -> 1
        "3", "C", "c" -> 2
        "4", "D", "d" -> 3
        else -> -1
    }
}

fun View.hideKeyboard() {
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    } catch (e: Exception) {
        Timber.d(e.message)
    }
}

fun View.showKeyboard() {
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, 1)
    } catch (e: Exception) {
        Timber.d(e.message)
    }
}

/**
 * Inverse of getIndexAnswer for uppercase letters only; any index outside 0 to 3 gives null.
 */
fun getAnswer(index: Int): String? {
    return when (index) {
        0 -> "A"
        1 -> "B"
        2 -> "C"
        3 -> "D"
        else -> null
    }
}

/**
 * Out of range indexes give an empty string rather than null, e.g. (true, 2) gives "3" and (false,
 * 5) gives "".
 */
fun getLabelAnswer(isPSLE: Boolean, index: Int): String {
    return when (index) {
        0 -> {
            if (isPSLE) "1" else "A"
        }
        1 -> {
            if (isPSLE) "2" else "B"
        }
        2 -> {
            if (isPSLE) "3" else "C"
        }
        3 -> {
            if (isPSLE) "4" else "D"
        }
        else -> {
            ""
        }
    }
}
