package com.belritec.android.listener

interface FragmentIObackpressed {

    /**
     * By default the back press is left unhandled (false). Implementers override it to handle back
     * presses themselves.
     */
    fun onBackPressed(): Boolean = false
}
