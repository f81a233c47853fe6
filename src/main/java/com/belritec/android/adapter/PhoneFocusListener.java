/*
 * Handles three click targets of a GenieAskChatAdapter ImageHolder: the image, the reply content
 * and the reply sender. The adapter and holder are fixed at construction. The mode picks the
 * static ImageHolder handler that receives them with the clicked view: 0 image, 1 reply content
 * and anything else reply sender.
 */
package com.belritec.android.adapter;

import android.view.View;

public final class PhoneFocusListener implements View.OnClickListener {
    public final int mode;

    public final GenieAskChatAdapter.ImageHolder holder;

    public final GenieAskChatAdapter adapter;

    public PhoneFocusListener(GenieAskChatAdapter genieAskChatAdapter, GenieAskChatAdapter.ImageHolder imageHolder, int mode) {
        this.mode = mode;
        this.adapter = genieAskChatAdapter;
        this.holder = imageHolder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        GenieAskChatAdapter.ImageHolder imageHolder = this.holder;
        GenieAskChatAdapter genieAskChatAdapter = this.adapter;
        switch (mode) {
            case 0:
                GenieAskChatAdapter.ImageHolder.onImageClick(genieAskChatAdapter, imageHolder, view);
                return;
            case 1:
                GenieAskChatAdapter.ImageHolder.onReplyContentClick(genieAskChatAdapter, imageHolder, view);
                return;
            // Reply-sender handling is the fallback for every mode other than 0 and 1.
            default:
                GenieAskChatAdapter.ImageHolder.onReplySenderClick(genieAskChatAdapter, imageHolder, view);
                return;
        }
    }
}
