package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * StickerSomeoneLongClickListener – long-click handlers of {@code StickerSomeoneViewHolder}.
 *
 * @see StickerSomeoneViewHolder
 * @see StickerSomeoneClickListener
 * @see StickerSelfLongClickListener
 */
public final class StickerSomeoneLongClickListener implements View.OnLongClickListener {

    /** Strategy discriminant (0–1). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final StickerSomeoneViewHolder holder;

    /**
     * Only 0 is matched. Any other kind, negatives included, reaches lambda$new$8.
     */
    public StickerSomeoneLongClickListener(final StickerSomeoneViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Whatever the handler returns is passed back. True marks the long click as consumed.
        switch (this.kind) {
            case 0:
                return StickerSomeoneViewHolder.lambda$new$6(this.holder, view);
            default:
                return StickerSomeoneViewHolder.lambda$new$8(this.holder, view);
        }
    }
}
