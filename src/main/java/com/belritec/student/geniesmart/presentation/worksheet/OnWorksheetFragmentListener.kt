/*
 * Declares the single callback for passing a search key upward.
 */
package com.belritec.student.geniesmart.presentation.worksheet

interface OnWorksheetFragmentListener {
    fun onSendSearchEvent(key : String)
}
