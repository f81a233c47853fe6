/*
 * Restyles the chat input box on every text change, then lets the activity refresh its send button
 * state. The card background switches by line count, and the text appearance switches by whether
 * the text is empty.
 */
package com.belritec.android.activity

import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import com.belritec.android.R
import com.belritec.android.databinding.ViewGsmGaQuestioningTeacherBinding

class GsmGaChatInputWatcher(
    private val childBinding: ViewGsmGaQuestioningTeacherBinding,
    private val activity: GenieAskChatNewActivity
) : TextWatcher {

    /**
     * Only the after-change callback is used.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {

        // bg
        childBinding.cardViewChatInput.setBackground(
            ContextCompat.getDrawable(
                activity,
                if (childBinding.etChatInput.lineCount >= 2) R.drawable.rounded_rectangle_8
                else R.drawable.rounded_rectangle_40dp
            )
        )

        // input text styling
        childBinding.etChatInput.apply {

            setTextAppearance(
                if (text.toString().isEmpty()) R.style.GeneralText_Title4
                else com.belritec.student.core.R.style.GeneralText_Body4
            )

            // This is set after the appearance, so this size is the one that holds.
            textSize = 14f
            setHintTextColor(ContextCompat.getColor(activity, R.color.new_theme_gray_light))
        }

        // Runs last, so the button state reflects the updated text.
        activity.updateStateBtnSend()
    }
}
