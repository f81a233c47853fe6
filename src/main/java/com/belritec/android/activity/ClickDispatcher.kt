package com.belritec.android.activity

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.belritec.student.core.activity.signup.SignUpEnterOTPActivity
import com.belritec.student.core.adapter.SelectLevelAdapter
import com.belritec.student.core.adapter.SelectSubjectAdapter
import com.belritec.student.core.view.CountryCodeAdapter
import com.belritec.student.core.view.toolbar.MainToolbar
import kotlin.jvm.internal.Ref

/** Forwards a click to the handler chosen by [caseIndex] with the stored receiver and extra argument. */
class ClickDispatcher(
    private val caseIndex: Int,
    private val receiver: Any,
    private val extra: Any
) : android.view.View.OnClickListener {
    /**
     * view is forwarded exactly as received, null included, to whichever handler caseIndex
     * selects.
     */
    override fun onClick(view: View?) {
        // Indices 0 to 28 each pick one handler, and any other value, negatives included, falls to
        // the last branch. receiver and extra are cast only on click, so a type that doesn't match
        // the case throws ClassCastException at that point, not when the listener is built.
        when (caseIndex) {
            // Here extra is a plain String rather than a holder.
            0 -> com.belritec.android.activity.ExamResultActivity.onDeleteConfirmed(
                receiver as com.belritec.android.activity.ExamResultActivity,
                extra as String,
                view
            )
            1 -> com.belritec.android.activity.GenieAskChatNewActivity.onRoomFunctionClick(
                receiver as com.belritec.android.activity.GenieAskChatNewActivity,
                extra as com.belritec.android.model.microservices.RoomView,
                view
            )
            // receiver is the adapter, and extra is the attachment rather than its holder.
            2 -> com.belritec.android.adapter.ChatGalleryAdapter.HolderGalleryFile.forwardItemClick(
                receiver as com.belritec.android.adapter.ChatGalleryAdapter,
                extra as com.belritec.android.model.microservices.base.BaseAttachmentView,
                view
            )
            // Cases 3 to 5 pass the adapter as receiver and one of its holders as extra.
            3 -> com.belritec.android.adapter.ChatMemberMentioningAdapter.MemberHolder.forwardMemberClick(
                receiver as com.belritec.android.adapter.ChatMemberMentioningAdapter,
                extra as com.belritec.android.adapter.ChatMemberMentioningAdapter.MemberHolder,
                view
            )
            4 -> com.belritec.android.adapter.EmoticonKeyboardAdapter.HolderEmoticon.onEmoticonClick(
                receiver as com.belritec.android.adapter.EmoticonKeyboardAdapter,
                extra as com.belritec.android.adapter.EmoticonKeyboardAdapter.HolderEmoticon,
                view
            )
            5 -> com.belritec.android.adapter.FormerTeachersAdapter.FormerTeacherHolder.onTeacherItemClick(
                receiver as com.belritec.android.adapter.FormerTeachersAdapter,
                extra as com.belritec.android.adapter.FormerTeachersAdapter.FormerTeacherHolder,
                view
            )
            // Unlike its neighbours, this case captures a String, not the holder.
            6 -> com.belritec.android.adapter.GAGSMRecommendationsAdapter.BaseViewHolder.onRecommendationClick(
                receiver as com.belritec.android.adapter.GAGSMRecommendationsAdapter,
                extra as String,
                view
            )
            7 -> com.belritec.android.adapter.GenieAskAdapter.HolderChannelCard.onCardClick(
                receiver as com.belritec.android.adapter.GenieAskAdapter,
                extra as com.belritec.android.adapter.GenieAskAdapter.HolderChannelCard,
                view
            )
            // Cases 8 and 9 share a handler name but take different holder types, so swapping
            // their indices breaks the casts.
            8 -> com.belritec.android.adapter.GenieAskChatAdapter.FileHolder.onReplyClick(
                receiver as com.belritec.android.adapter.GenieAskChatAdapter,
                extra as com.belritec.android.adapter.GenieAskChatAdapter.FileHolder,
                view
            )
            9 -> com.belritec.android.adapter.GenieAskChatAdapter.StickerHolder.onReplyClick(
                receiver as com.belritec.android.adapter.GenieAskChatAdapter,
                extra as com.belritec.android.adapter.GenieAskChatAdapter.StickerHolder,
                view
            )
            10 -> com.belritec.android.adapter.GenieAskChatAdapter.VideoFileHolder.onVideoClick(
                receiver as com.belritec.android.adapter.GenieAskChatAdapter,
                extra as com.belritec.android.adapter.GenieAskChatAdapter.VideoFileHolder,
                view
            )
            // extra is the message itself rather than its holder.
            11 -> com.belritec.android.adapter.PinnedChatMsgAdapter.HolderPinnedChat.onPinnedChatClick(
                receiver as com.belritec.android.adapter.PinnedChatMsgAdapter,
                extra as com.belritec.android.model.microservices.ChatMessageView,
                view
            )
            12 -> com.belritec.android.adapter.SubscriptionSubjectAdapter.ViewHolder.onItemClick(
                receiver as com.belritec.android.adapter.SubscriptionSubjectAdapter,
                extra as com.belritec.android.adapter.SubscriptionSubjectAdapter.ViewHolder,
                view
            )
            13 -> com.belritec.android.adapter.SubscriptionWorksheetPriceAdapter.WorksheetPriceViewHolder.handlePriceClick(
                receiver as com.belritec.android.adapter.SubscriptionWorksheetPriceAdapter,
                extra as com.belritec.android.adapter.SubscriptionWorksheetPriceAdapter.WorksheetPriceViewHolder,
                view
            )
            // receiver is the caller's listener, and the dialog sits in an ObjectRef. The handler
            // therefore sees whatever dialog is stored there at click time, even one assigned
            // after this listener was built.
            14 -> com.belritec.android.component.DialogManager.notifyListenerAndDismiss(
                receiver as android.content.DialogInterface.OnClickListener,
                extra as Ref.ObjectRef<android.app.AlertDialog?>,
                view
            )
            // extra is the download event itself, captured when the listener was created.
            15 -> com.belritec.android.fragment.ChatDocsFragment.openDownloadedFile(
                receiver as com.belritec.android.fragment.ChatDocsFragment,
                extra as com.belritec.android.model.DownloadFileMsgFinishEvent,
                view
            )
            // Argument order is reversed here: the Button is receiver and the fragment is extra.
            16 -> com.belritec.android.fragment.GenieAskFragment.onCancelMuteDialogClick(
                receiver as android.widget.Button,
                extra as com.belritec.android.fragment.GenieAskFragment,
                view
            )
            // The dialog is cast as nullable, but extra is declared non-null, so a null never
            // reaches this case.
            17 -> com.belritec.android.util.ImageUtil.onGalleryOptionClick(
                receiver as android.content.Context,
                extra as androidx.appcompat.app.AlertDialog?,
                view
            )
            // As in case 14, the dialog is read from an ObjectRef at click time.
            18 -> com.belritec.android.util.PermissionUtil.openSettingsAndDismiss(
                receiver as Context,
                extra as Ref.ObjectRef<AlertDialog?>,
                view
            )
            // extra is the EditText, not a holder, and receiver is the activity.
            19 -> com.belritec.student.core.activity.signup.SignUpEnterOTPActivity.onOtpFieldClicked(
                receiver as SignUpEnterOTPActivity,
                extra as android.widget.EditText,
                view
            )
            20 -> com.belritec.student.core.adapter.SelectLevelAdapter.LevelHolder.onLevelItemClick(
                receiver as SelectLevelAdapter,
                extra as SelectLevelAdapter.LevelHolder,
                view
            )
            21 -> com.belritec.student.core.adapter.SelectSubjectAdapter.SubjectHolder.onSubjectItemClick(
                receiver as SelectSubjectAdapter,
                extra as SelectSubjectAdapter.SubjectHolder,
                view
            )
            22 -> com.belritec.student.core.view.CountryCodeAdapter.HolderFilter.handleItemClick(
                receiver as CountryCodeAdapter,
                extra as CountryCodeAdapter.HolderFilter,
                view
            )
            // This case and the last take a Context as extra instead of a holder.
            23 -> com.belritec.student.core.view.toolbar.MainToolbar.handleSearchClose(
                receiver as MainToolbar,
                extra as Context,
                view
            )
            24 -> com.belritec.student.genieclass.adapter.CatalogLevelFilterAdapter.HolderFilter.onLevelClicked2(
                receiver as com.belritec.student.genieclass.adapter.CatalogLevelFilterAdapter,
                extra as com.belritec.student.genieclass.adapter.CatalogLevelFilterAdapter.HolderFilter,
                view
            )
            25 -> com.belritec.student.genieclass.adapter.CatalogTopicFilterAdapter.HolderTopic.onTopicClicked(
                receiver as com.belritec.student.genieclass.adapter.CatalogTopicFilterAdapter,
                extra as com.belritec.student.genieclass.adapter.CatalogTopicFilterAdapter.HolderTopic,
                view
            )
            26 -> com.belritec.student.genieclass.adapter.PrePostQuestionListAdapter.QuestionHolder.handleItemClick(
                receiver as com.belritec.student.genieclass.adapter.PrePostQuestionListAdapter,
                extra as com.belritec.student.genieclass.adapter.PrePostQuestionListAdapter.QuestionHolder,
                view
            )
            27 -> com.belritec.student.geniesmart.presentation.question.adapter.MCQAdapter.MCQHolder.onItemClicked(
                receiver as com.belritec.student.geniesmart.presentation.question.adapter.MCQAdapter,
                extra as com.belritec.student.geniesmart.presentation.question.adapter.MCQAdapter.MCQHolder,
                view
            )
            28 -> com.belritec.student.geniesmart.presentation.question.adapter.QuestionAdapter.QuestionHolder.onItemClicked(
                receiver as com.belritec.student.geniesmart.presentation.question.adapter.QuestionAdapter,
                extra as com.belritec.student.geniesmart.presentation.question.adapter.QuestionAdapter.QuestionHolder,
                view
            )
            else -> com.belritec.student.geniesmart.presentation.question.view.QuestionView.toggleFullQuestion(
                receiver as com.belritec.student.geniesmart.presentation.question.view.QuestionView,
                extra as android.content.Context,
                view
            )
        }
    }
}
