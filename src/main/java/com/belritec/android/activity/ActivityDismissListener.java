/*
 * Dialog dismiss listener that forwards to one of two activity handlers and passes along the
 * dismissed DialogInterface.
 */
package com.belritec.android.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityDismissListener(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Only kind 0 reaches CreateOrEditExamActivity. Every other value casts the activity to
        // GenieAskChatNewActivity, so pairing such a kind with another activity type throws
        // ClassCastException on dismiss.
        switch (this.kind) {
            case 0:
                CreateOrEditExamActivity.showConfirmDialog$lambda$23$lambda$22((CreateOrEditExamActivity) this.activity, dialogInterface);
                return;
            default:
                GenieAskChatNewActivity.showMessageOptions$lambda$43((GenieAskChatNewActivity) this.activity, dialogInterface);
                return;
        }
    }
}
