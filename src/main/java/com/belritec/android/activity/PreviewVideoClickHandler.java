/*
 * Same two-way click dispatch, used for PreviewVideoActivity. The mode and activity captured at
 * construction decide, on each click, which of the activity's two static handlers receives the
 * activity and the clicked view.
 */
package com.belritec.android.activity;

import android.view.View;

public final class PreviewVideoClickHandler implements View.OnClickListener {
    public final int mode;
    public final PreviewVideoActivity activity;

    public PreviewVideoClickHandler(PreviewVideoActivity previewVideoActivity, int mode) {
        this.mode = mode;
        this.activity = previewVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PreviewVideoActivity previewVideoActivity = this.activity;
        switch (mode) {
            case 0:
                PreviewVideoActivity.onPrimaryClick(previewVideoActivity, view);
                return;
            // Every mode except 0 reaches onSecondaryClick, and no value is rejected.
            default:
                PreviewVideoActivity.onSecondaryClick(previewVideoActivity, view);
                return;
        }
    }
}
