/*
 * Shares one long-click listener among several targets by keeping the target untyped and casting
 * it per mode. Mode 0 treats the target as a RoomModel and calls GenieAskAdapter.onBindLongClick.
 * Modes 1 and above ignore the adapter and call the long-click method of an ImageHolder or a
 * StickerHolder.
 */
package com.belritec.android.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belritec.android.model.microservices.RoomModel;

public final class ChannelLongClickListener implements View.OnLongClickListener {
    public final int mode;

    public final RecyclerView.Adapter adapter;

    /**
     * Its runtime type must match the mode, or the cast in onLongClick throws ClassCastException.
     */
    public final Object target;

    public ChannelLongClickListener(RecyclerView.Adapter adapter, Object target, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0:
                return GenieAskAdapter.onBindLongClick((GenieAskAdapter) adapter, (RoomModel) target, view);
            case 1:
                return ((GenieAskChatAdapter.ImageHolder) target).onContainerLongClick();
            default:
                return ((GenieAskChatAdapter.StickerHolder) target).onStickerLongClick();
        }
    }
}
