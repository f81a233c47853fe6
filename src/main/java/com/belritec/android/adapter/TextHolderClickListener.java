/*
 * Handles clicks on the reply area of a GenieAskChatAdapter TextHolder. Mode 0 goes to
 * onReplyClick and any other mode to onReplyBlankClick, and each receives the holder, the adapter
 * and the clicked view.
 */
package com.belritec.android.adapter;

import android.view.View;

public final class TextHolderClickListener implements View.OnClickListener {
    public final int mode;

    public final GenieAskChatAdapter.TextHolder holder;

    public final GenieAskChatAdapter adapter;

    /**
     * The holder comes before the adapter here, the reverse of the other chat listeners, and the
     * handlers take them in the same holder-first order.
     */
    public TextHolderClickListener(GenieAskChatAdapter.TextHolder textHolder, GenieAskChatAdapter genieAskChatAdapter, int mode) {
        this.mode = mode;
        this.holder = textHolder;
        this.adapter = genieAskChatAdapter;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        GenieAskChatAdapter genieAskChatAdapter = this.adapter;
        GenieAskChatAdapter.TextHolder textHolder = this.holder;
        switch (mode) {
            case 0:
                GenieAskChatAdapter.TextHolder.onReplyClick(textHolder, genieAskChatAdapter, view);
                return;
            default:
                GenieAskChatAdapter.TextHolder.onReplyBlankClick(textHolder, genieAskChatAdapter, view);
                return;
        }
    }
}
