/*
 * An input method service whose only override returns the superclass's extract text view
 * unchanged.
 */
package com.belritec.student.genieclass.widget.chat

import android.inputmethodservice.InputMethodService
import android.view.View

class ChatInputMethod : InputMethodService() {
    override fun onCreateExtractTextView(): View {
        return super.onCreateExtractTextView()
    }
}
