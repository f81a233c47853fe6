/*
 * Forwards clicks for StickerSelfViewHolder to one of three static handlers, chosen by the kind
 * given to the constructor, with the stored holder and the clicked view.
 */
package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * StickerSelfClickListener – click handlers of {@code StickerSelfViewHolder}.
 *
 * @see StickerSelfViewHolder
 * @see StickerSelfLongClickListener
 * @see StickerSomeoneClickListener
 */
public final class StickerSelfClickListener implements View.OnClickListener {

    /** Strategy discriminant (0–2). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final StickerSelfViewHolder holder;

    public StickerSelfClickListener(final StickerSelfViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        // The break after each call means exactly one handler runs per click. Kind 2 and any value
        // outside 0 and 1 run lambda$new$11.
        switch (this.kind) {
            case 0:
                StickerSelfViewHolder.lambda$new$7(this.holder, view);
                break;
            case 1:
                StickerSelfViewHolder.lambda$new$9(this.holder, view);
                break;
            default:
                StickerSelfViewHolder.lambda$new$11(this.holder, view);
                break;
        }
    }
}
