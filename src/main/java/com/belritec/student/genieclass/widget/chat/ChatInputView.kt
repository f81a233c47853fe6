/*
 * A chat input bar that switches between an editable text field, an info label, a send button and
 * a progress indicator. Three flags (disabled, restricted and loading) and every text edit rerun
 * updateState, so the whole view is recomputed from those flags and the current text. Pressing
 * send passes the trimmed text to the listener and then sets isLoading. isLoading stays true until
 * a caller resets it.
 */
package com.belritec.student.genieclass.widget.chat

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.belritec.student.core.R
import com.belritec.student.genieclass.databinding.LayoutGcChatInputBinding

class ChatInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Declared before the init block, so the binding exists when init first calls updateState.
     */
    private val binding = LayoutGcChatInputBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each setter reruns updateState, even when the new value equals the old one.
     */
    var isDisabled: Boolean = false
        set(value) {
            field = value
            updateState()
        }
    var isLoading: Boolean = false
        set(value) {
            field = value
            updateState()
        }
    var isRestricted: Boolean = false
        set(value) {
            field = value
            updateState()
        }

    /**
     * Only colours change here, and updateState never touches them. The setter does not run for
     * the default false, so the white/GBInactive branch applies only after an explicit assignment.
     */
    var usingLightMode = false
        set(value) {
            field = value
            if (value) {
                binding.root.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.neutral_sketchbook)
                binding.txtInfo.setTextColor(ContextCompat.getColor(context, R.color.neutral_graphite))
            } else {
                binding.root.backgroundTintList = ContextCompat.getColorStateList(context, R.color.white)
                binding.txtInfo.setTextColor(ContextCompat.getColor(context, R.color.GBInactive))
            }
        }

    interface OnEditTextAction {
        fun onSendClick(content: String)
        fun onTextChange(content: String)
    }

    var onEditTextActionListener: OnEditTextAction? = null

    init {
        binding.txtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs on every edit, including clearText. For empty text the state still updates but
            // the listener is not told, so deleting the last character produces no onTextChange.
            override fun afterTextChanged(s: Editable?) {
                updateState()
                if ("$s" != "") {
                    onEditTextActionListener?.onTextChange("$s")
                }
            }
        })
        binding.btnSend.setOnClickListener{
            // The button is enabled only for non-blank text while the view is neither disabled nor
            // restricted.
            if (binding.btnSend.isEnabled) {
                // The trimmed text is sent as typed; line breaks inside it are kept.
                val text = binding.txtContent.text.toString().trim()
                onEditTextActionListener?.onSendClick(text)
                // Set after the callback. Until a caller resets it, the send button stays hidden
                // and the field stays locked.
                isLoading = true
            }
        }
        // With all flags false and empty text, this shows the hint and disables send.
        updateState()
    }

    private fun updateState() {
        // Disabled takes precedence over restricted.
        if (isDisabled) {
            binding.txtContent.clearFocus()
            binding.txtContent.visibility = GONE
            binding.txtInfo.visibility = VISIBLE
            binding.txtInfo.text = "Type your message here"
            binding.btnSend.isEnabled = false
        } else if (isRestricted) {
            binding.txtContent.clearFocus()
            binding.txtContent.visibility = GONE
            binding.txtInfo.text = "   \u20e0 Chat is temporarily disabled"
            binding.txtInfo.visibility = VISIBLE
            binding.btnSend.isEnabled = false
        } else {
            binding.txtContent.visibility = VISIBLE
            val content = binding.txtContent.text.toString()
            // For text "   " the content is not empty, so the hint hides, but send stays disabled
            // because the trimmed text is empty.
            if (content.isEmpty()) {
                binding.txtInfo.visibility = VISIBLE
                binding.txtInfo.text = "Type your message here"
                binding.btnSend.isEnabled = false
            } else {
                binding.txtInfo.visibility = GONE
                binding.btnSend.isEnabled = content.trim().isNotEmpty()
            }
        }
        // Applied after the branches above, so a disabled or restricted view can still show
        // progress.
        if (isLoading) {
            binding.pgLoading.visibility = VISIBLE
            binding.btnSend.visibility = GONE
            binding.txtContent.isFocusableInTouchMode = false
            binding.txtContent.isEnabled = false
            binding.txtContent.isFocusable = false
        } else {
            binding.pgLoading.visibility = GONE
            binding.btnSend.visibility = VISIBLE
            binding.txtContent.isFocusableInTouchMode = true
            binding.txtContent.isEnabled = true
            binding.txtContent.isFocusable = true
        }
    }

    /**
     * Clearing fires afterTextChanged, which brings the hint back without calling the listener.
     */
    fun clearText() {
        binding.txtContent.text.clear()
    }
}
