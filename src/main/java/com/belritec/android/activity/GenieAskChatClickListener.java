/*
 * Click listener that carries a GenieAskChatNewActivity and one DownloadFileMsgFinishEvent. It
 * hands both, plus the clicked view, to one of two handlers chosen by kind.
 */
package com.belritec.android.activity;

import android.view.View;

import com.belritec.android.model.DownloadFileMsgFinishEvent;

public final class GenieAskChatClickListener implements View.OnClickListener {
    public final int kind;
    public final GenieAskChatNewActivity activity;
    /**
     * Captured once at construction, so every click on the same listener passes this same event.
     */
    public final DownloadFileMsgFinishEvent event;

    public GenieAskChatClickListener(GenieAskChatNewActivity genieAskChatNewActivity, DownloadFileMsgFinishEvent downloadFileMsgFinishEvent, int i) {
        this.kind = i;
        this.activity = genieAskChatNewActivity;
        this.event = downloadFileMsgFinishEvent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls showDownloadedFile$lambda$47$lambda$46. Every other value calls
        // getAttachmentOptionsWithThumbnail$lambda$49$lambda$48.
        switch (this.kind) {
            case 0:
                GenieAskChatNewActivity.showDownloadedFile$lambda$47$lambda$46(this.activity, this.event, view);
                return;
            default:
                GenieAskChatNewActivity.getAttachmentOptionsWithThumbnail$lambda$49$lambda$48(this.activity, this.event, view);
                return;
        }
    }
}
