package com.belritec.android.listener

interface FragmentIObackpressed {

    /**
     * Implementers handle back presses themselves.
     */
    fun onBackPressed(): Boolean
}
