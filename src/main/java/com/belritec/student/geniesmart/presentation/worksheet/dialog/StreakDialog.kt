/*
 * Shows a one-button dialog describing the streak result held in StreakData. popupState picks the
 * image, title and message: 0 and 1 show the missed text, 2 the lost text and 3 the success text.
 * The button only closes the dialog.
 */
package com.belritec.student.geniesmart.presentation.worksheet.dialog

import android.content.Context
import android.view.View
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.view.GBMeasureDialog
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.remote.model.streak.StreakData
import com.belritec.student.geniesmart.databinding.DialogGsmStreakBinding

class StreakDialog(context: Context, streakData: StreakData) : GBMeasureDialog(context, 300) {

    private val binding = DialogGsmStreakBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setupInit(false)

        val popupDetail = streakData.popUpDetail

        // The image is hidden when the session flag is off, but its resource is still set below,
        // so turning the flag on later would show the picture matching the state.
        binding.ivStreak.visibility = if (ContentSession(context).isShowForNonJCSubject) View.VISIBLE else View.GONE
        // A popupState outside 0 to 3 matches no branch and leaves the layout's own default image
        // and text.
        when (streakData.popupState) {
            0, 1 -> {
                binding.ivStreak.setImageResource(R.drawable.img_gsm_streak_missed)
                binding.tvTitle.text = context.getString(R.string.gsm_streak_missed_title)
                // Both counts are turned into strings before formatting; for example dayMissed 2
                // and bubbleMissed 5 fill the missed message's two placeholders with "2" and "5".
                binding.tvDescription.text = context.getString(
                    R.string.gsm_streak_missed_desc,
                    popupDetail.dayMissed.toString(),
                    popupDetail.bubbleMissed.toString()
                )
            }
            2 -> {
                binding.ivStreak.setImageResource(R.drawable.img_gsm_streak_lost)
                binding.tvTitle.text = context.getString(R.string.gsm_streak_lost_title)
                // Only dayMissed is used here, so bubbleMissed has no effect on a lost streak.
                binding.tvDescription.text = context.getString(
                    R.string.gsm_streak_lost_desc,
                    popupDetail.dayMissed.toString()
                )
            }
            3 -> {
                binding.ivStreak.setImageResource(R.drawable.img_gsm_streak_success)
                binding.tvTitle.text = context.getString(R.string.gsm_streak_success_title)
                // The success text has no placeholders, so popUpDetail is read but unused in this
                // state.
                binding.tvDescription.text = context.getString(R.string.gsm_streak_success_desc)
            }
        }
        binding.btnAction.setOnClickListener { dismiss() }
    }
}
