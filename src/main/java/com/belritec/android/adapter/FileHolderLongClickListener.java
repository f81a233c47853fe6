/*
 * Forwards long clicks on a GenieAskChatAdapter FileHolder to one of its static handlers, 0 for
 * the container and any other mode for the file. It returns that handler's boolean, which tells
 * Android whether the long click was consumed.
 */
package com.belritec.android.adapter;

import android.view.View;

public final class FileHolderLongClickListener implements View.OnLongClickListener {
    public final int mode;

    public final GenieAskChatAdapter.FileHolder holder;

    public FileHolderLongClickListener(GenieAskChatAdapter.FileHolder fileHolder, int mode) {
        this.mode = mode;
        this.holder = fileHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int mode = this.mode;
        GenieAskChatAdapter.FileHolder fileHolder = this.holder;
        switch (mode) {
            case 0:
                return GenieAskChatAdapter.FileHolder.onContainerLongClick(fileHolder, view);
            default:
                return GenieAskChatAdapter.FileHolder.onFileLongClick(fileHolder, view);
        }
    }
}
