/*
 * Long-click listener for a GenieAskChatAdapter TextHolder that keeps only the holder. By mode it
 * forwards the holder and the view to the item (0), reply (1) or text (any other) long-click
 * handler. It returns that handler's boolean so Android knows whether the long press was consumed.
 */
package com.belritec.android.adapter;

import android.view.View;

public final class TextHolderLongClickListener implements View.OnLongClickListener {
    public final int mode;

    public final GenieAskChatAdapter.TextHolder holder;

    public TextHolderLongClickListener(GenieAskChatAdapter.TextHolder textHolder, int mode) {
        this.mode = mode;
        this.holder = textHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int mode = this.mode;
        GenieAskChatAdapter.TextHolder textHolder = this.holder;
        switch (mode) {
            case 0:
                return GenieAskChatAdapter.TextHolder.onItemLongClick(textHolder, view);
            case 1:
                return GenieAskChatAdapter.TextHolder.onReplyLongClick(textHolder, view);
            default:
                return GenieAskChatAdapter.TextHolder.onTextLongClick(textHolder, view);
        }
    }
}
