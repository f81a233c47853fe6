/*
 * Handles a dialog button press for one of four activity types, passing the dialog and the pressed
 * button id through unchanged. The index decides the activity cast, so an instance built with a
 * mismatched activity and index fails with ClassCastException only when the button is pressed.
 */
package com.belritec.android.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shared dialog click listener for several activities; the action index selects
 * the activity type and its handler.
 */
public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    public final int action;
    public final AppCompatActivity activity;

    public DialogClickListener2(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Indices 0 to 2 are matched explicitly; any other value targets WeeklyProgressActivity.
        switch (action) {
            case 0:
                ChatRoomMenuActivity.onMessageDialogOk((ChatRoomMenuActivity) activity, dialog, which);
                break;
            case 1:
                ChatRoomMenuActivityNew.onExitDialogConfirmed((ChatRoomMenuActivityNew) activity, dialog, which);
                break;
            case 2:
                NpsSurveyActivity.finishActivity((NpsSurveyActivity) activity, dialog, which);
                break;
            default:
                WeeklyProgressActivity.onRetryClick((WeeklyProgressActivity) activity, dialog, which);
                break;
        }
    }
}
