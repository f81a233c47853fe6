/*
 * Shows the live-lesson settings as a bottom sheet with a close button, a speaker/phone audio
 * choice, a help row and a report row, and passes each choice on through the nullable
 * onSettingAction callback. The host calls updateAudioSettingsView to check the radio button that
 * matches the current output. The radio group's callback goes to handleAudioOutputChecked, which
 * reports a type only when it differs from the last one reported. Help and report call the
 * callback first and then dismiss the sheet, while close only dismisses it.
 */
package com.belritec.student.genieclass.dialog

import com.belritec.student.core.view.RadioGroupGB
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.LayoutLiveLessonSettingPopUpBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class LiveLessonSettingsBottomDialog @JvmOverloads constructor(context: Context) : BottomSheetDialog(context) {
    enum class AudioOutputType {
        Speaker,
        Phone
    }

    interface OnSettingAction {
        fun onTriggerReport()
        fun onTriggerHelp()
        fun onUpdateAudioOutputType(audioOutputType: AudioOutputType)
    }

    /**
     * Last output type sent through onUpdateAudioOutputType, or null until the first report. Only
     * handleAudioOutputChecked writes it, so updateAudioSettingsView compares against what was
     * last reported, not against what it last checked.
     */
    private var audioType: AudioOutputType? = null

    private val binding = LayoutLiveLessonSettingPopUpBinding.inflate(
        LayoutInflater.from(context)
    )

    var onSettingAction: OnSettingAction? = null

    /**
     * setContentView must run before initViews, because initViews looks up the sheet container by
     * id and gets null if no content is set yet.
     */
    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        initViews()
        initEvents()
    }

    private fun initEvents() {
        binding.ivClose.setOnClickListener { onCloseClicked(this, it) }
        binding.rbGroupAudio.onCheckedChangeListener = object : RadioGroupGB.OnCheckedChange {
            override fun onChecked(selectedId: Int) = handleAudioOutputChecked(this@LiveLessonSettingsBottomDialog, selectedId)
        }
        binding.llHelp.setOnClickListener { onHelpClicked(this, it) }
        binding.llReport.setOnClickListener { onReportClicked(this, it) }
    }

    private fun initViews() {
        // If the design_bottom_sheet container is not found, none of the height, drag or
        // background settings are applied.
        val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val sheetBehavior = BottomSheetBehavior.from(it)
            val screenHeight = context.resources.displayMetrics.heightPixels
            // Caps the sheet at 80% of the screen height; a 2000 px tall screen gives a max height
            // of 1600 px.
            val maxHeight = ( screenHeight * 0.8f).toInt()

            sheetBehavior.maxHeight = maxHeight
            // With dragging off and the state set to expanded, the sheet opens fully and cannot be
            // swiped down, so it closes only through cancel, outside touch or the buttons.
            sheetBehavior.isDraggable = false
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            it.setBackgroundColor(ContextCompat.getColor(context, R.color.gc_transparent))
        }
    }

    /**
     * Does nothing when the requested type equals the last reported type. Otherwise it sets both
     * buttons explicitly so exactly one of them is checked.
     */
    fun updateAudioSettingsView(outputType: AudioOutputType) {
        if (outputType == audioType) return
        when (outputType) {
            AudioOutputType.Speaker -> {
                binding.rbPhone.isChecked = false
                binding.rbSpeaker.isChecked = true
            }
            AudioOutputType.Phone -> {
                binding.rbPhone.isChecked = true
                binding.rbSpeaker.isChecked = false
            }
        }
    }

    companion object {

        /**
         * Treats rb_speaker as Speaker and every other id as Phone. The first selection always
         * reports, because audioType starts as null; repeating the same choice is ignored. The
         * callback runs before audioType is stored.
         */
        @JvmStatic
        fun handleAudioOutputChecked(dialog: LiveLessonSettingsBottomDialog, checkedId: Int) {
            if (checkedId == R.id.rb_speaker){//speaker
                if (dialog.audioType == AudioOutputType.Speaker) return
                dialog.onSettingAction?.onUpdateAudioOutputType(AudioOutputType.Speaker)
                dialog.audioType = AudioOutputType.Speaker
            }
            else {//phone
                if (dialog.audioType == AudioOutputType.Phone) return
                dialog.onSettingAction?.onUpdateAudioOutputType(AudioOutputType.Phone)
                dialog.audioType = AudioOutputType.Phone
            }

        }

        /**
         * The help callback runs before dismiss, so the host gets it while the dialog is still
         * showing.
         */
        @JvmStatic
        fun onHelpClicked(dialog: LiveLessonSettingsBottomDialog, view: View?) {
            dialog.onSettingAction?.onTriggerHelp()
            dialog.dismiss()
        }

        @JvmStatic
        fun onCloseClicked(dialog: LiveLessonSettingsBottomDialog, view: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onReportClicked(dialog: LiveLessonSettingsBottomDialog, view: View?) {
            dialog.onSettingAction?.onTriggerReport()
            dialog.dismiss()
        }
    }

}
