package com.belritec.android.activity

import android.content.Context
import android.view.View
import com.belritec.student.core.activity.signup.SignUpEnterOTPActivity
import kotlin.jvm.internal.Ref

/** Forwards a click to the handler chosen by [caseIndex] with the stored receiver and extra argument. */
class ClickDispatcher(
    private val caseIndex: Int,
    private val receiver: Any,
    private val extra: Any
) : android.view.View.OnClickListener {
    /**
     * view is forwarded as received to whichever handler caseIndex selects.
     */
    override fun onClick(view: View) {
        // Each index picks one handler, and any other index does nothing. receiver and extra are
        // cast only on click, so a type that doesn't match the case throws ClassCastException at
        // that point, not when the listener is built.
        when (caseIndex) {
            // Here extra is a plain String rather than a holder.
            0 -> (receiver as com.belritec.android.activity.ExamResultActivity).onDeleteConfirmed(
                extra as String,
                view
            )
            1 -> com.belritec.android.activity.GenieAskChatNewActivity.onRoomFunctionClick(
                receiver as com.belritec.android.activity.GenieAskChatNewActivity,
                extra as com.belritec.android.model.microservices.RoomView,
                view
            )
            7 -> com.belritec.android.adapter.GenieAskAdapter.onCardClick(
                receiver as com.belritec.android.adapter.GenieAskAdapter,
                extra as com.belritec.android.adapter.GenieAskAdapter.HolderChannelCard,
                view
            )
            // Cases 8 and 9 share a handler name but take different holder types, so swapping
            // their indices breaks the casts.
            8 -> (extra as com.belritec.android.adapter.GenieAskChatAdapter.FileHolder).let { it.onReplyClick(it.bindingAdapterPosition) }
            9 -> (extra as com.belritec.android.adapter.GenieAskChatAdapter.StickerHolder).let { it.onReplyClick(it.bindingAdapterPosition) }
            10 -> (extra as com.belritec.android.adapter.GenieAskChatAdapter.VideoFileHolder).let { it.onVideoClick(it) }
            // extra is the message itself rather than its holder.
            11 -> (receiver as com.belritec.android.adapter.PinnedChatMsgAdapter).onItemActionListener?.onItemClick(
                extra as com.belritec.android.model.microservices.ChatMessageView,
            )
            13 -> (extra as com.belritec.android.adapter.SubscriptionWorksheetPriceAdapter.WorksheetPriceViewHolder).let { it.onPriceItemClick(
                receiver as com.belritec.android.adapter.SubscriptionWorksheetPriceAdapter,
                it,
                view
            ) }
            // extra is the download event itself, captured when the listener was created.
            15 -> (receiver as com.belritec.android.fragment.ChatDocsFragment).openFileMsg(
                (extra as com.belritec.android.model.DownloadFileMsgFinishEvent).uri,
                "application/pdf"
            )
            // extra is the picture source dialog, dismissed once the gallery is asked for.
            17 -> com.belritec.android.util.ImageUtil.pickGalleryFromDialog(
                receiver as android.content.Context,
                extra as androidx.appcompat.app.AlertDialog,
                view
            )
            // The dialog is read from an ObjectRef at click time, even one assigned after this
            // listener was built.
            18 -> com.belritec.android.util.PermissionUtil.openSettingsAndDismiss(
                receiver as Context,
                extra as Ref.ObjectRef<android.app.Dialog?>,
                view
            )
            // extra is the EditText, not a holder, and receiver is the activity.
            19 -> (receiver as SignUpEnterOTPActivity).handleOTPFocused(extra as android.widget.EditText)
            26 -> (extra as com.belritec.student.genieclass.adapter.PrePostQuestionListAdapter.QuestionHolder).let { it.handleItemClick(it) }
        }
    }
}
