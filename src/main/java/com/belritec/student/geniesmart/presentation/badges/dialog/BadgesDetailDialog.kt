/*
 * Builds a one-off detail dialog for a single badge, filling everything in during construction. It
 * shows progress as counts and as a percentage bar, along with the name, icon and a description
 * whose {x} is replaced by the level's maximum. Badge id 17 is always shown as 1/1.
 */
package com.belritec.student.geniesmart.presentation.badges.dialog

import android.content.Context
import android.text.Html
import android.view.View
import com.belritec.student.core.view.GBMeasureDialog
import com.belritec.student.geniesmart.data.store.local.realm.badge.BadgeEntity
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeIcon
import com.belritec.student.geniesmart.databinding.DialogDetailBadgeBinding

class BadgesDetailDialog(
    context: Context,
    badge: BadgeEntity,
    isShowNextLevel: Boolean
) : GBMeasureDialog(context, 300) {
    private val binding: DialogDetailBadgeBinding

    init {
        binding = DialogDetailBadgeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The same setupInit flag the popup dialog passes as isCancelable = false.
        setupInit(false)

        // For id 17, both progress and total are forced to 1, so the bar shows 100%.
        val progress = when (badge.badgeId) {
            17 -> 1
            else -> badge.getLevel()?.progress ?: 0
        }

        // The {x} value comes from the level's real maximum, even for id 17. Without a level it is
        // 1.
        val maxProgress = badge.getLevel()?.maxProgress ?: 1
        val total = when (badge.badgeId) {
            17 -> 1
            else -> badge.getLevel()?.maxProgress ?: 1
        }
        // Integer division truncates: progress 7 of 12 gives 700 / 12 = 58. A total of 0 gives 0.
        val percentage = if (total != 0) ((progress * 100) / total) else 0

        binding.apply {

            progressBar.apply {

                this.progress = percentage
                max = 100
            }
            // Shows the raw counts, for example "7/12", while the bar shows the percentage.
            tvIndexProgress.text = "$progress/$total"
            tvTitle.text = badge.getLevel()?.badgeName
            tvDescription.text = if (isShowNextLevel)
                Html.fromHtml(
                    (badge.getNewDescription().replace("{x}", "$maxProgress"))
                )
            else
                Html.fromHtml(
                    (badge.description.replace("{x}", "$maxProgress"))
                )
            btnAction.setOnClickListener { onCloseClick(it) }

            BadgeIcon.parseDrawable(badge)?.let { icon -> binding.ivBadge.setImageResource(icon) }
        }
    }

    //region Private
    private fun onCloseClick(view: View?) {
        dismiss()
    }
    //endregion
}
