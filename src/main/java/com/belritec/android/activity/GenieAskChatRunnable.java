/*
 * Runnable bound to a GenieAskChatNewActivity that runs one of two static actions, each receiving
 * only the activity. Kind 0 calls GenieAskChatNewActivity$initEvent$38$1$1.show$lambda$1, and any
 * other value calls onTouchListener_setOnTouchListener_140000$lambda$56.
 */
package com.belritec.android.activity;

public final class GenieAskChatRunnable implements Runnable {
    public final int kind;
    public final GenieAskChatNewActivity activity;

    public GenieAskChatRunnable(GenieAskChatNewActivity genieAskChatNewActivity, int i) {
        this.kind = i;
        this.activity = genieAskChatNewActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                GenieAskChatNewActivity$initEvent$38$1$1.show$lambda$1(this.activity);
                return;
            default:
                GenieAskChatNewActivity.onTouchListener_setOnTouchListener_140000$lambda$56(this.activity);
                return;
        }
    }
}
