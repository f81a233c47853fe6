/*
 * Receives soft keyboard show and hide changes.
 */
package com.belritec.android.listener

interface SoftKeyboardListener {
    fun onVisibilityChanged(visible: Boolean)
}
