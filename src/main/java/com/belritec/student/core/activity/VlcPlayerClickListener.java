/*
 * Dispatches clicks in the video player screen to VlcPlayerActivity handlers, with the
 * constructor's mode deciding which one an instance invokes.
 */
package com.belritec.student.core.activity;

import android.view.View;

public final class VlcPlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final VlcPlayerActivity activity;

    public VlcPlayerClickListener(VlcPlayerActivity vlcPlayerActivity, int mode) {
        this.mode = mode;
        this.activity = vlcPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        VlcPlayerActivity vlcPlayerActivity = this.activity;
        // Mode 0 toggles control visibility, 1 goes back and 2 toggles play and pause; any other
        // value, such as 3 or 8, toggles orientation rather than failing.
        switch (mode) {
            case 0:
                VlcPlayerActivity.toggleControlVisibility(vlcPlayerActivity, view);
                return;
            case 1:
                VlcPlayerActivity.onBackClick(vlcPlayerActivity, view);
                return;
            case 2:
                VlcPlayerActivity.togglePlayPause(vlcPlayerActivity, view);
                return;
            default:
                VlcPlayerActivity.toggleOrientation(vlcPlayerActivity, view);
                return;
        }
    }
}
