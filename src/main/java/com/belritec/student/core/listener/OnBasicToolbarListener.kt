package com.belritec.student.core.listener

/**
 * Both methods default to no-ops, so implementers override only the actions they use.
 */
interface OnBasicToolbarListener {
    fun backClicked() {
        //default implementation of interface
    }

    fun filterClicked() {
        //default implementation of interface
    }
}
