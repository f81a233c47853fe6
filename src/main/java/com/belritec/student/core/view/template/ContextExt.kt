package com.belritec.student.core.view.template

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Function forms of the display values in CalculateGroupUtil, and the soft keyboard for a view.
 */
fun Context.getDensity(): Float = density

fun Context.getMaxWidth(): Int = maxWidth

fun Context.getMaxHeight(): Int = maxHeight

fun Context.showSoftKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun Context.hideSoftKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

// The same, called with the context as the first argument.
@JvmName("getMaxHeightOf")
fun getMaxHeight(context: Context): Int = context.getMaxHeight()

@JvmName("showSoftKeyboardFor")
fun showSoftKeyboard(context: Context, view: View) = context.showSoftKeyboard(view)

@JvmName("hideSoftKeyboardFor")
fun hideSoftKeyboard(context: Context, view: View) = context.hideSoftKeyboard(view)
