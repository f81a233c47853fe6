/*
 * Click listener bound to a PreviewPhotoActivity. Kind 0 calls setupImageView$lambda$6 and any
 * other value calls setupImageView$lambda$5, each with the activity and the clicked view.
 */
package com.belritec.android.activity;

import android.view.View;

public final class PreviewPhotoClickListener implements View.OnClickListener {
    public final int kind;
    public final PreviewPhotoActivity activity;

    public PreviewPhotoClickListener(PreviewPhotoActivity previewPhotoActivity, int i) {
        this.kind = i;
        this.activity = previewPhotoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 is singled out, so every nonzero kind behaves the same.
        switch (this.kind) {
            case 0:
                PreviewPhotoActivity.setupImageView$lambda$6(this.activity, view);
                return;
            default:
                PreviewPhotoActivity.setupImageView$lambda$5(this.activity, view);
                return;
        }
    }
}
