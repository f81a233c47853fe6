package com.belritec.android.listener

import helpers.ChatMessageBatchHelper

interface FragmentIObackpressed {

    /**
     * By default this delegates to ChatMessageBatchHelper. Implementers override it to handle back
     * presses themselves.
     */
    fun onBackPressed(): Boolean = ChatMessageBatchHelper.defaultOnBackPressed(this)
}
