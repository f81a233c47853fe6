/*
 * One-method hook for asking the implementer to show a blocker page.
 */
package com.belritec.android.listener

interface OnRequestShowBlockerPage {
    fun onShowBlockerPage()
}
