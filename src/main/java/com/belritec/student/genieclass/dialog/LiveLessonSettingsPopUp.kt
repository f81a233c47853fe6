/*
 * Shows the same settings layout as LiveLessonSettingsBottomDialog, but as a centred plain dialog,
 * and reuses that class's OnSettingAction callback and AudioOutputType enum. The init block sizes
 * the window to its content, makes the window background transparent and restyles the layout for a
 * floating card. show installs a listener that widens the content to a minimum width once it is on
 * screen. The audio, help, report and close handling works the same as in the bottom-sheet
 * version, with its own audioType state.
 */
package com.belritec.student.genieclass.dialog

import com.belritec.student.core.view.RadioGroupGB
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.belritec.student.core.util.dp
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.LayoutLiveLessonSettingPopUpBinding

class LiveLessonSettingsPopUp @JvmOverloads constructor(context: Context) : Dialog(context) {

    private val binding = LayoutLiveLessonSettingPopUpBinding.inflate(
        LayoutInflater.from(context)
    )

    /**
     * Uses the bottom-sheet dialog's callback type, so one host implementation can serve either
     * dialog.
     */
    var onSettingAction: LiveLessonSettingsBottomDialog.OnSettingAction? = null

    private var audioType: LiveLessonSettingsBottomDialog.AudioOutputType? = null

    init {
        setContentView(binding.root)
        // WRAP_CONTENT on both axes lets the content decide the dialog size. The transparent
        // window background leaves only the rounded background set in initViews visible.
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        initViews()
        initEvents()
    }

    private fun initEvents() {
        binding.ivClose.setOnClickListener { onCloseClicked(this, it) }
        binding.rbGroupAudio.onCheckedChangeListener = object : RadioGroupGB.OnCheckedChange {
            override fun onChecked(selectedId: Int) = handleAudioOutputChecked(this@LiveLessonSettingsPopUp, selectedId)
        }
        binding.llHelp.setOnClickListener { onHelpClicked(this, it) }
        binding.llReport.setOnClickListener { onReportClicked(this, it) }
    }

    /**
     * Hides the top line, gives the root a rounded 16 background and sets a 24.dp(context) top
     * margin on the title row, adapting the shared layout to a centred card.
     */
    private fun initViews() {
        binding.viewTopLine.visibility = View.GONE
        binding.root.background = ContextCompat.getDrawable(context, com.belritec.student.core.R.drawable.core_bg_rounded_16)
        binding.llTitleSettings.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0,24.dp(context),0,0)
        }
    }

    /**
     * Reads measuredWidth, which is only filled in after layout, so this is called from the show
     * listener rather than from init. It only widens the root and never narrows it; if the
     * measured width is already at least 463.dp(context), the layout params stay as they are.
     */
    private fun measureMinDialogWidth() {

        val currentDialogWidth = binding.root.measuredWidth

        val minDialogWidth = 463.dp(context)

        if (currentDialogWidth < minDialogWidth) {

            val layoutParams = binding.root.layoutParams

            layoutParams.width = minDialogWidth

            binding.root.layoutParams = layoutParams
        }

    }

    /**
     * Returns early if the type matches the last reported one, and otherwise checks exactly one of
     * the two buttons.
     */
    fun updateAudioSettingsView(outputType: LiveLessonSettingsBottomDialog.AudioOutputType) {
        if (outputType == audioType) return
        when (outputType) {
            LiveLessonSettingsBottomDialog.AudioOutputType.Speaker -> {
                binding.rbPhone.isChecked = false
                binding.rbSpeaker.isChecked = true
            }

            LiveLessonSettingsBottomDialog.AudioOutputType.Phone -> {
                binding.rbPhone.isChecked = true
                binding.rbSpeaker.isChecked = false
            }
        }
    }

    companion object {

        @JvmStatic
        fun onHelpClicked(up: LiveLessonSettingsPopUp, view: View?) {
            up.onSettingAction?.onTriggerHelp()
            up.dismiss()
        }

        /**
         * Any id other than rb_speaker counts as Phone. The callback fires only when the type
         * changes from the stored one, and null counts as a change, so the first selection always
         * reports.
         */
        @JvmStatic
        fun handleAudioOutputChecked(up: LiveLessonSettingsPopUp, checkedId: Int) {
            if (checkedId == R.id.rb_speaker){//speaker
                if (up.audioType == LiveLessonSettingsBottomDialog.AudioOutputType.Speaker) return
                up.onSettingAction?.onUpdateAudioOutputType(LiveLessonSettingsBottomDialog.AudioOutputType.Speaker)
                up.audioType = LiveLessonSettingsBottomDialog.AudioOutputType.Speaker
            }
            else {//phone
                if (up.audioType == LiveLessonSettingsBottomDialog.AudioOutputType.Phone) return
                up.onSettingAction?.onUpdateAudioOutputType(LiveLessonSettingsBottomDialog.AudioOutputType.Phone)
                up.audioType = LiveLessonSettingsBottomDialog.AudioOutputType.Phone
            }

        }

        /**
         * The DialogInterface argument is not used; only the width check runs.
         */
        @JvmStatic
        fun onShown(up: LiveLessonSettingsPopUp, di: DialogInterface) {
            up.measureMinDialogWidth()
        }

        @JvmStatic
        fun onCloseClicked(up: LiveLessonSettingsPopUp, view: View?) {
            up.dismiss()
        }

        @JvmStatic
        fun onReportClicked(up: LiveLessonSettingsPopUp, view: View?) {
            up.onSettingAction?.onTriggerReport()
            up.dismiss()
        }

    }

    /**
     * The show listener is set again on each call before super.show, so the width check runs every
     * time the dialog appears.
     */
    override fun show() {
        setOnShowListener { onShown(this, it) }
        super.show()
    }

}
