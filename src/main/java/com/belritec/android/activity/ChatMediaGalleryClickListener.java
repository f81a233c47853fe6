/*
 * Routes a view click to a static ChatMediaGalleryActivity handler picked by caseIndex. Index 0
 * sends the click to onBackClick; every other value falls into the default branch and goes to
 * onDownloadClick, passing along the stored activity and the clicked view.
 */
package com.belritec.android.activity;

import android.view.View;

public final class ChatMediaGalleryClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ChatMediaGalleryActivity activity;

    public ChatMediaGalleryClickListener(ChatMediaGalleryActivity chatMediaGalleryActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = chatMediaGalleryActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ChatMediaGalleryActivity.onBackClick(this.activity, view);
                return;
            default:
                ChatMediaGalleryActivity.onDownloadClick(this.activity, view);
                return;
        }
    }
}
