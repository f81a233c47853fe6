/*
 * Click listener bound to a ZoomCustomActivity that routes each click, with the clicked view, to
 * one of seven handlers on that activity. The kind set at construction chooses the handler.
 */
package com.belritec.android.activity;

import android.view.View;

public final class ZoomCustomClickListener implements View.OnClickListener {
    public final int kind;
    public final ZoomCustomActivity activity;

    public ZoomCustomClickListener(ZoomCustomActivity zoomCustomActivity, int i) {
        this.kind = i;
        this.activity = zoomCustomActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 5 are explicit. 6 and every other value fall to
        // toggleActionBarOnClick$lambda$24, so any unmapped kind still runs that handler.
        switch (this.kind) {
            case 0:
                ZoomCustomActivity.onCameraPermissionClick$lambda$25(this.activity, view);
                return;
            case 1:
                ZoomCustomActivity.toggleTestButtons$lambda$26(this.activity, view);
                return;
            case 2:
                ZoomCustomActivity.toggleMyAudio$lambda$27(this.activity, view);
                return;
            case 3:
                ZoomCustomActivity.openChatOnClick$lambda$34(this.activity, view);
                return;
            case 4:
                ZoomCustomActivity.openChatFragment$lambda$35(this.activity, view);
                return;
            case 5:
                ZoomCustomActivity.leaveOnClick$lambda$38(this.activity, view);
                return;
            default:
                ZoomCustomActivity.toggleActionBarOnClick$lambda$24(this.activity, view);
                return;
        }
    }
}
