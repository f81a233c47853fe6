/*
 * Shows a non-cancelable popup for each badge in a BadgePopupData, one at a time. The dismiss
 * button moves to the next item and closes the dialog after the last one. The action button hands
 * back the ids of every badge in the popup. Nothing is shown unless the content session allows it.
 */
package com.belritec.student.geniesmart.presentation.badges.dialog

import android.content.Context
import android.text.Html
import android.view.View
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.util.dp
import com.belritec.student.core.view.GBMeasureDialog
import com.belritec.student.core.view.template.LinearParam
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeIcon
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupData
import com.belritec.student.geniesmart.databinding.DialogBadgeBinding

/**
 * onClick gets null when the action is pressed before any popup has been stored.
 */
class BadgePopupDialog(
    context: Context,
    private val onClick: (ids: IntArray?) -> Unit
) : GBMeasureDialog(context, 300) {
    private val mBinding by lazy { DialogBadgeBinding.inflate(layoutInflater) }
    private var mPopup: BadgePopupData? = null
    /**
     * mRemainingIndex is the position of the item on screen, and mPopupSize is the item count
     * captured on the first show.
     */
    private var mRemainingIndex: Int = 0
    private var mPopupSize: Int = 0

    init {
        setContentView(mBinding.root)
        setupInit(isCancelable = false)
        mBinding.btnDismiss.setOnClickListener { onNextPopupClick(it) }
        mBinding.btnAction.setOnClickListener { onActionClick(it) }
    }

    //region Private
    private fun onNextPopupClick(view: View?) {
        // With three items, indices 0 and 1 move forward and index 2 dismisses. With no popup
        // stored, the dialog just closes.
        mPopup?.also { popup ->
            if (mPopupSize - 1 == mRemainingIndex) {
                dismiss()
            } else {
                mRemainingIndex += 1
                show(popup, mRemainingIndex)
            }
        } ?: dismiss()
    }

    /**
     * The action button does not dismiss the dialog. It collects the ids of all items, not only
     * the one on screen.
     */
    private fun onActionClick(view: View?) {
        mPopup?.badgeItems?.map {
            it.badgesId
        }?.toIntArray()?.also { onClick(it) } ?: onClick(null)
    }
    //endregion

    //region Public
    fun show(popup: BadgePopupData, index: Int = 0) {

        // When the flag is off, the method returns before storing the popup, so an earlier mPopup
        // stays in place.
        if (!ContentSession(context).isShowForNonJCSubject)
            return
        mPopup = popup
        // Only a call with index 0 resets the counters. Later indices reuse the size captured
        // then.
        if (index == 0) {
            mRemainingIndex = 0
            mPopupSize = popup.badgeItems.size
        }
        // An out-of-range index shows nothing.
        popup.badgeItems.getOrNull(index)?.let { badge ->
            val level = badge.level
            // Level 1 uses the first-badge title and text. Every other value, including null, uses
            // the level-up texts.
            when (level?.toString()) {
                "1" -> {
                    // The name is wrapped in bold tags and then parsed, so it renders in bold.
                    mBinding.tvDescription.text =
                        Html.fromHtml(context.resources.getString(R.string.gsm_badge_popup_desc_first, "<b>${badge.name}</b>"))
                    mBinding.tvTitle.text = context.resources.getString(R.string.gsm_badge_popup_title_first)
                }
                else -> {
                    mBinding.tvDescription.text =
                        Html.fromHtml(
                            context.resources
                                .getString(R.string.gsm_badge_popup_dessc, level?.toString(), "<b>${badge.name}</b>")
                        )
                    mBinding.tvTitle.text = context.resources.getString(R.string.gsm_level_up)
                }
            }

            mBinding.ivBadge.apply {
                // The badge image is fixed at 120 dp square, unlike the sizes in the list.
                layoutParams = LinearParam(120.dp(context), 120.dp(context))
            }
            BadgeIcon.parseDrawable(badge)?.let { icon -> mBinding.ivBadge.setImageResource(icon) }
            show()
        }
    }
    //endregion
}
