/*
 * Routes clicks from five GenieAskChatAdapter row types through one listener that holds only the
 * adapter. The mode selects the holder class whose static handler runs: 0 deleted, 1 file, 2 info,
 * 3 text and anything else unread.
 */
package com.belritec.android.adapter;

import android.view.View;

public final class GenieAskChatClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * Only the adapter is captured, so the handlers get no holder from this listener, just the
     * adapter and the clicked view.
     */
    public final GenieAskChatAdapter adapter;

    public GenieAskChatClickListener(GenieAskChatAdapter genieAskChatAdapter, int mode) {
        this.mode = mode;
        this.adapter = genieAskChatAdapter;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        GenieAskChatAdapter genieAskChatAdapter = this.adapter;
        switch (mode) {
            case 0:
                GenieAskChatAdapter.DeletedHolder.onItemClick(genieAskChatAdapter, view);
                return;
            case 1:
                GenieAskChatAdapter.FileHolder.onFileClick(genieAskChatAdapter, view);
                return;
            case 2:
                GenieAskChatAdapter.InfoHolder.onInfoClick(genieAskChatAdapter, view);
                return;
            case 3:
                GenieAskChatAdapter.TextHolder.onItemClick(genieAskChatAdapter, view);
                return;
            default:
                GenieAskChatAdapter.UnreadHolder.onUnreadClick(genieAskChatAdapter, view);
                return;
        }
    }
}
