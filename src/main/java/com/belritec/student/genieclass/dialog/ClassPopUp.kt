/*
 * Non-cancelable leave or end-of-class dialog whose texts, colors and buttons change when type is
 * assigned, which runs updateUi. Both buttons run an optional caller action and then dismiss the
 * dialog. Callers set className before setting type to ClassEndedC2S, because the message is
 * formatted from it at that moment. Actions are attached either as fun interfaces or through the
 * lambda setters. Each show() installs a show listener that widens the content to a minimum width.
 */
package com.belritec.student.genieclass.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.belritec.student.core.util.dp
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.LayoutLeaveClassPopUpBinding

class ClassPopUp @JvmOverloads constructor(
    context: Context,
) : Dialog(context) {

    private var binding: LayoutLeaveClassPopUpBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutLeaveClassPopUpBinding.inflate(inflater)

        setContentView(binding.root)

        // The window wraps its content and has a transparent background, so only the layout's own
        // background appears.
        window?.apply {
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back presses and outside taps are ignored, so within this class only the two buttons
        // dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Actions are read at click time, so they may be assigned after construction; a null
        // action just closes the dialog.
        binding.btnPrimary.setOnClickListener {
            onPopUpPrimaryButtonAction?.onPrimaryButtonClick()
            dismiss()
        }

        binding.btnSecondary.setOnClickListener {
            onPopUpSecondaryButtonAction?.onSecondaryButtonClick()
            dismiss()
        }
    }

    /**
     * The initializer does not run the setter, so the layout's default texts show until type is
     * assigned. Assigning the same value again still refreshes the UI.
     */
    var type: LeaveType = LeaveType.UserLeave
        set(value) {
            field = value
            updateUi(value)
        }

    /**
     * Runs from the show listener, after the wrapper has been measured. For example, a wrapper
     * measured narrower than 280.dp(context) has its width pinned to that minimum, while a wider
     * one is left as is.
     */
    private fun measureMinDialogWidth() {
        val currentWidth = binding.clWrapper.measuredWidth
        val minimumWidth = 280.dp(context)
        if (currentWidth < minimumWidth) {
            val lp = binding.clWrapper.layoutParams
            lp.width = minimumWidth
            binding.clWrapper.layoutParams = lp
        }
    }

    private fun updateUi(type: LeaveType) {
        when (type) {
            LeaveType.UserLeave -> {
                binding.tvTitle.text = context.getString(R.string.gc_you_leaving_label)
                binding.tvContent.text = context.getString(R.string.gc_you_leaving_description)

                binding.btnPrimary.apply {
                    buttonBackgroundColor = com.belritec.student.core.R.color.alert_error_chili
                    buttonShadowColor = com.belritec.student.core.R.color.alert_error_chili
                    label = context.getString(R.string.gc_action_yes)
                }

                binding.btnSecondary.apply {
                    label = this@ClassPopUp.context.getString(R.string.gc_action_no)
                    visibility = View.VISIBLE
                }
            }

            LeaveType.ClassEnded -> {
                binding.tvTitle.text = context.getString(R.string.gc_class_has_ended)
                binding.tvContent.text = context.getString(R.string.gc_label_thanks_joining_GenieClass)

                binding.btnPrimary.apply {
                    buttonBackgroundColor = com.belritec.student.core.R.color.GBOrange
                    buttonShadowColor = com.belritec.student.core.R.color.GBOrangeShadow
                    label = context.getString(R.string.gc_action_close)
                }

                binding.btnSecondary.apply {
                    visibility = View.GONE
                }
            }

            // className is read here, so the empty default yields the message with an empty name.
            LeaveType.ClassEndedC2S -> {
                val orderMsg = context.getString(R.string.gc_create_ws_after_class_label, className)
                binding.tvTitle.text = context.getString(R.string.gc_class_has_ended)

                // The two-argument fromHtml exists from API 24, and older devices use the
                // one-argument form. Either way, markup in the formatted string resource is
                // rendered.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvContent.text = Html.fromHtml(orderMsg, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    binding.tvContent.text = Html.fromHtml(orderMsg)
                }

                binding.btnPrimary.apply {
                    buttonBackgroundColor = com.belritec.student.core.R.color.GBOrange
                    buttonShadowColor = com.belritec.student.core.R.color.GBOrangeShadow
                    label = context.getString(R.string.gc_create_ws)
                }

                binding.btnSecondary.apply {
                    label = this@ClassPopUp.context.getString(R.string.gc_back_to_classes)
                    visibility = View.VISIBLE
                }
            }
        }
    }

    var className: String = ""

    var onPopUpPrimaryButtonAction: OnPopUpPrimaryButtonAction? = null
    var onPopUpSecondaryButtonAction: OnPopUpSecondaryButtonAction? = null

    /**
     * Wraps the lambda in the fun interface, replacing any earlier primary action.
     */
    fun setOnPopUpPrimaryButtonAction(action: () -> Unit) {
        onPopUpPrimaryButtonAction = OnPopUpPrimaryButtonAction { action() }
    }

    fun setOnPopUpSecondaryButtonAction(action: () -> Unit) {
        onPopUpSecondaryButtonAction = OnPopUpSecondaryButtonAction { action() }
    }

    /**
     * The listener is set again on every show, replacing any show listener a caller attached.
     */
    override fun show() {
        setOnShowListener { measureMinDialogWidth() }
        super.show()
    }

    enum class LeaveType {
        UserLeave, // when user close class
        ClassEnded, // when class end
        ClassEndedC2S, // when class end (C2S)
    }

    fun interface OnPopUpPrimaryButtonAction {
        fun onPrimaryButtonClick()
    }

    fun interface OnPopUpSecondaryButtonAction {
        fun onSecondaryButtonClick()
    }
}
