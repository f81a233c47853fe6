/*
 * Dialog answers that each carry the "show until next exam" flag.
 */
package com.belritec.android.listener

interface OnExamResultDialogCheckChangeListener {

    // checkbox check changed
    fun onNotYetClicked(isShownUntilNextExam : Boolean)
    fun onYesClicked(isShownUntilNextExam : Boolean)

}
