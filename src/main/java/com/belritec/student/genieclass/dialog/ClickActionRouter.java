/*
 * One OnClickListener class stands in for click handlers spread across many unrelated screens,
 * dialogs and widgets. A caller pairs a target object with an integer id. onClick then casts the
 * target to the type that id belongs to and calls that type's static handler with the target and
 * the clicked view. The id and target are final and set once, so an instance always dispatches to
 * the same handler. The pairing made at construction must match the table in the switch.
 */
package com.belritec.student.genieclass.dialog;

import android.view.View;

import com.belritec.student.genieclass.view.RecordedLessonCardsSection;
import com.belritec.student.genieclass.widget.chat.ChatInputView;
import com.belritec.student.genieclass.widget.inclassquiz.FillInTheBlankWidget;
import com.belritec.student.genieclass.widget.prepost.PrePostQuestionView;
import com.belritec.student.genieclass.widget.prepost.PrePostQuizMCQAnswerWidget;
import com.belritec.student.genieclass.widget.rating.RatingOptionWidget;
import com.belritec.student.genieclass.widget.smalllivelesson.MainSmallLiveLessonScreen;
import com.belritec.student.genieclass.widget.smalllivelesson.ParticipantScreenItem;
import com.belritec.student.genieclass.widget.smalllivelesson.ParticipantsView;
import com.belritec.student.geniesmart.presentation.badges.BadgesActivity;
import com.belritec.student.geniesmart.presentation.badges.dialog.BadgesDetailDialog;
import com.belritec.student.geniesmart.presentation.generate.SelectWorksheetTypeActivity;
import com.belritec.student.geniesmart.presentation.progress.ProgressFragment;
import com.belritec.student.geniesmart.presentation.question.dialog.ImageDetailDialog;
import com.belritec.student.geniesmart.presentation.question.dialog.MathBottomDialog;
import com.belritec.student.geniesmart.presentation.question.dialog.TimedWorksheetProceedDialog;
import com.belritec.student.geniesmart.presentation.question.view.MainQuestionView;
import com.belritec.student.geniesmart.presentation.report.CompleteReportActivity;
import com.belritec.student.geniesmart.presentation.template.dialog.WsAbuseDialog;
import com.belritec.student.geniesmart.presentation.topic.dialog.TopicFilterBottomDialog;
import com.belritec.student.geniesmart.presentation.worksheet.dialog.StreakDialog;
import com.belritec.student.geniesmart.presentation.worksheet.view.WorksheetCompleteLayout;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.belrozo.videobox.confapp.meeting.immersive.ZmImmersiveFragmentImplNew;
import com.belrozo.videobox.confapp.meeting.immersive.share.ZmImmersiveShareCoverView;
import com.belrozo.videobox.conference.ui.fragment.DriveUIFragmentProxy;
import com.belrozo.videobox.view.mm.IMVirtualBkgBottomView;

// Shared click listener; listenerId selects the target type and its handler.
public final class ClickActionRouter implements View.OnClickListener {
    public final int listenerId;
    /**
     * Held as Object because the switch needs many different types. A target whose runtime type
     * does not match its id's case fails with ClassCastException on the first click, not at
     * construction.
     */
    public final Object target;

    /**
     * The constructor validates nothing: the id range, the target's type and its nullness all go
     * unchecked. A null target passes the cast and reaches the handler as null.
     */
    public ClickActionRouter(Object obj, int i) {
        this.listenerId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.listenerId;
        Object obj = this.target;
        // Ids 0 to 23 reach handlers on this app's own views, dialogs, activities and fragments.
        // For example, id 7 casts the target to RatingOptionWidget, calls
        // RatingOptionWidget.bindView$lambda$1(widget, view), and returns.
        switch (i) {
            case 0:
                // Each case casts, calls and returns at once, so exactly one handler runs per
                // click and no case falls through to the next.
                ClassReportPopUp.onBindView$lambda$5((ClassReportPopUp) obj, view);
                return;
            case 1:
                LevelFilterBottomSheet.onBindView$lambda$1((LevelFilterBottomSheet) obj, view);
                return;
            case 2:
                // Ids 2, 9 and 23 call handlers with descriptive names (onShowMoreClick,
                // onItemClick, onActiveTabClick) instead of the bindView-style names; the dispatch
                // works the same way.
                RecordedLessonCardsSection.onShowMoreClick((RecordedLessonCardsSection) obj, view);
                return;
            case 3:
                ChatInputView.onBindView$lambda$7((ChatInputView) obj, view);
                return;
            case 4:
                FillInTheBlankWidget.onBindView$lambda$4((FillInTheBlankWidget) obj, view);
                return;
            case 5:
                PrePostQuestionView.onBindView$lambda$4((PrePostQuestionView) obj, view);
                return;
            case 6:
                PrePostQuizMCQAnswerWidget.onBindView$lambda$2((PrePostQuizMCQAnswerWidget) obj, view);
                return;
            case 7:
                RatingOptionWidget.bindView$lambda$1((RatingOptionWidget) obj, view);
                return;
            case 8:
                MainSmallLiveLessonScreen.onFinishInflate$lambda$20((MainSmallLiveLessonScreen) obj, view);
                return;
            case 9:
                ParticipantScreenItem.onItemClick((ParticipantScreenItem) obj, view);
                return;
            case 10:
                ParticipantsView.onBindView$lambda$2((ParticipantsView) obj, view);
                return;
            case 11:
                BadgesActivity.onBindView$lambda$1((BadgesActivity) obj, view);
                return;
            case 12:
                BadgesDetailDialog.bindView$lambda$2((BadgesDetailDialog) obj, view);
                return;
            case 13:
                SelectWorksheetTypeActivity.onBindView$lambda$1((SelectWorksheetTypeActivity) obj, view);
                return;
            case 14:
                ProgressFragment.onShowView$lambda$8((ProgressFragment) obj, view);
                return;
            case 15:
                ImageDetailDialog.onBindView$lambda$1((ImageDetailDialog) obj, view);
                return;
            case 16:
                MathBottomDialog.onBindView$lambda$12((MathBottomDialog) obj, view);
                return;
            case 17:
                TimedWorksheetProceedDialog.onBindView$lambda$7((TimedWorksheetProceedDialog) obj, view);
                return;
            case 18:
                MainQuestionView.onBindView$lambda$13((MainQuestionView) obj, view);
                return;
            case 19:
                CompleteReportActivity.onBindView$lambda$1((CompleteReportActivity) obj, view);
                return;
            // Example: new ClickActionRouter(dialog, 20) built on a WsAbuseDialog makes every
            // click run WsAbuseDialog.onBindView$lambda$4(dialog, view). Passing 20 with a
            // StreakDialog would throw at this cast instead.
            case 20:
                WsAbuseDialog.onBindView$lambda$4((WsAbuseDialog) obj, view);
                return;
            case 21:
                TopicFilterBottomDialog.onBindView$lambda$6((TopicFilterBottomDialog) obj, view);
                return;
            case 22:
                StreakDialog.bindView$lambda$11((StreakDialog) obj, view);
                return;
            case 23:
                WorksheetCompleteLayout.onActiveTabClick((WorksheetCompleteLayout) obj, view);
                return;
            // Ids 24 to 28 call static helpers on Material date picker and com.belrozo.videobox
            // types. These ids share the same switch, so they follow the same id-to-type rule.
            case 24:
                MaterialDatePicker.d((MaterialDatePicker) obj, view);
                return;
            case 25:
                ZmImmersiveFragmentImplNew.h((ZmImmersiveFragmentImplNew) obj, view);
                return;
            case 26:
                ZmImmersiveShareCoverView.a((ZmImmersiveShareCoverView) obj, view);
                return;
            case 27:
                DriveUIFragmentProxy.b((DriveUIFragmentProxy) obj, view);
                return;
            case 28:
                // The nested types h_2 and i_2 are not imported, so they are written out in full.
                // The cast is to h_2, while the handler is on h_2.i_2.
                com.belrozo.videobox.fragment.settings.h_2.i_2.d((com.belrozo.videobox.fragment.settings.h_2) obj, view);
                return;
            // The default case catches every id outside 0 to 28, including negative ids, and
            // always casts to IMVirtualBkgBottomView. An unexpected id paired with a different
            // target therefore throws ClassCastException instead of doing nothing.
            default:
                IMVirtualBkgBottomView.j((IMVirtualBkgBottomView) obj, view);
                return;
        }
    }
}
