/*
 * One object implements five callback interfaces for the small LiveKit lesson activity. Only the
 * primary button reads the mode; report submission, the secondary button and the footer action
 * ignore it.
 */
package com.belritec.student.genieclass.activity;

/**
 * Forwards pop-up buttons, report submissions and footer actions to {@link SmallLiveLessonLiveKitActivity}.
 */
public final class SmallLiveLessonPopUpListener implements com.belritec.student.genieclass.dialog.ClassReportPopUp.OnPopUpButtonAction, com.belritec.student.genieclass.dialog.ClassPopUp.OnPopUpPrimaryButtonAction, com.belritec.student.genieclass.widget.smalllivelesson.MainSmallLiveLessonScreen.MainScreenAction, com.belritec.student.core.view.GBPopUp.OnPopUpPrimaryButtonAction, com.belritec.student.core.view.GBPopUp.OnPopUpSecondaryButtonAction {
    /**
     * Read only by onPrimaryButtonClick: 1 leaves the class, 2 leaves after the class ends, and 0
     * or any other value resets after an auth error.
     */
    public final int mode;
    public final com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity activity;

    public SmallLiveLessonPopUpListener(com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity act, int m) {
        this.mode = m;
        this.activity = act;
    }

    /**
     * The report text is passed on unchecked, with no filtering of null or empty strings.
     */
    @Override
    public final void onSubmitAndRefresh(String param) {
        com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity.submitReportAction(activity, param);
    }

    @Override
    public final void onPrimaryButtonClick() {
        switch (this.mode) {
            case 1:
                com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity.invokeLeaveClass(activity);
                break;
            case 2:
                com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity.leaveClassAfterEnd(activity);
                break;
            default:
                com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity.resetAfterAuthError(activity);
                break;
        }
    }

    /**
     * Every instance finishes the activity here, whatever its mode.
     */
    @Override
    public final void onSecondaryButtonClick() {
        com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity.finishActivity(activity);
    }

    /**
     * Calls enterExitFullScreenAction for every mode.
     */
    @Override
    public final void showFooterActions() {
        com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity.enterExitFullScreenAction(activity);
    }
}
