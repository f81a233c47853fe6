/*
 * Adds Kotlin extension helpers for views, text fields, numbers and strings: visibility toggles, a
 * retrying post-layout callback, silent text updates, dp and pixel conversions, title casing,
 * plural trimming, removal of listed UTF-8 byte sequences and spinner setup. The functions are
 * independent, and the only state they share is the private excludeEmojis list read by
 * filterBadWords. Conversions that take a nullable Context return 0 when it is null.
 */
package com.belritec.android.util

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner

import com.belritec.android.adapter.ExamResultSpinnerAdapter

import java.util.Comparator

import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.encodeUtf8

import kotlin.text.Charsets

import okio.ByteString

fun View.setVisibility(visible: Boolean) {
    if (visible) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}

/**
 * Behaves exactly like setVisibility despite its name: it sets visibility rather than reading it,
 * mapping false to GONE and never using INVISIBLE.
 */
fun View.isVisible(visibility: Boolean) {
    if (visibility) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}

fun View.measureListener(callback: () -> Boolean) {
    this.post(object : Runnable {
        override fun run() {
            // isNotGone is true only for a ViewGroup with children, so a zero height is tolerated
            // for leaf views and empty groups, while a zero width never is.
            val isNotGone = if (this@measureListener !is ViewGroup) false else this@measureListener.childCount > 0
            if (this@measureListener.measuredWidth == 0 || (this@measureListener.measuredHeight == 0 && isNotGone)) {
                this@measureListener.postDelayed(this, 100)
            } else {
                // Once measured, the loop retries every 100 ms while callback returns false and
                // stops when it returns true; there is no retry limit, so a view that never gets a
                // width keeps polling.
                if(callback.invoke()) {
                    this@measureListener.removeCallbacks(this)
                }else{
                    this@measureListener.postDelayed(this, 100)
                }
            }
        }
    })
}

fun EditText.updateTextWithDisablingTextWatcher(textWatcher: TextWatcher, text: CharSequence) {
    // Detaches this watcher around setText so the programmatic change fires no callbacks on it;
    // other watchers still run.
    this.removeTextChangedListener(textWatcher)
    this.setText(text)
    this.addTextChangedListener(textWatcher)
}

fun Number.pxToDp(context: Context?): Int {
    context ?: return 0
    val scale = context.resources.displayMetrics.density
    // toInt truncates before dividing, e.g. 26.9 px at density 2.625 becomes 26 / 2.625 = 9.9 and
    // returns 9.
    return (toInt() / scale).toInt()
}

/**
 * Upper-cases only the first character and leaves the rest untouched, so hELLO becomes HELLO, and
 * an empty string stays empty.
 */
fun String.toTitleCase() = mapIndexed { index, c -> if (index == 0) c.uppercaseChar() else c }.joinToString("")

/**
 * Drops one trailing s only when value is exactly 1, so days with 1 gives day, while 0 or 2 keep
 * days.
 */
fun String.removePlural(value:Int) =
    if (value == 1 && isNotEmpty() && last() == 's') dropLast(1) else this

/**
 * Dp to pixel extension function
 */
fun Int.dp(context: Context?): Int {
    // A null context gives 0, and the result is truncated, e.g. 3 at density 1.5 gives 4.5 and
    // returns 4.
    context ?: return 0
    val scale = context.resources.displayMetrics.density
    return (this * scale).toInt()
}

fun Float.dp(context: Context?): Float {
    context ?: return 0F
    val scale = context.resources.displayMetrics.density
    return (this * scale)
}

/**
 * JvmName exposes this to Java as dpOfFloat, taking the value first.
 */
@JvmName("dpOfFloat")
fun dp(value: Float, context: Context?): Float = value.dp(context)

fun Int.dpFloat(context: Context?): Float {
    context ?: return 0F
    val scale = context.resources.displayMetrics.density
    return (this * scale).toFloat()
}

// Removes the excluded emojis by working on the hex form of the UTF-8 bytes
fun String.filterBadWords(): String {
    // Hex-encodes the UTF-8 bytes and removes every listed hex sequence, longest first, so a long
    // pattern is removed before its shorter prefix can break it. The result is then decoded back,
    // and any failure returns the string unchanged.
    return try {
        var result : String = this.encodeUtf8().hex()
        val sorted = excludeEmojis.sortedWith(object : Comparator<String> {
            override fun compare(o1: String, o2: String): Int {
                return o2.length.compareTo(o1.length)
            }
        })
        sorted.forEach {
            result = result.replace(it, "")
        }
        val bytes: ByteString = result.decodeHex()
        String(bytes.toByteArray(), Charsets.UTF_8)
    } catch (e: Exception) {
        this
    }

}

/**
 * Hex forms of the UTF-8 byte sequences that filterBadWords removes; their order here does not
 * matter because the list is sorted by length before use.
 */
private val excludeEmojis = listOf(
        "f09f9695f09f8fbb",
        "f09f9695f09f8fbc",
        "f09f9695f09f8fbd",
        "f09f9695f09f8fbe",
        "f09f9695f09f8fbf",
        "f09fa49ef09f8fbb",
        "f09fa49ef09f8fbc",
        "f09fa49ef09f8fbd",
        "f09fa49ef09f8fbe",
        "f09fa49ef09f8fbf",
        "f09f9695",
        "f09fa49e"
)


/**
 * Each call replaces the spinner's adapter with a new ExamResultSpinnerAdapter over listData.
 */
fun Spinner.initSpinner(context: Context, listData: ArrayList<String>) {
    val spinnerAdapter = ExamResultSpinnerAdapter(context, listData)
    this.adapter = spinnerAdapter
}
