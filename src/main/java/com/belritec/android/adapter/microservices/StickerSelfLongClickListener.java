package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * StickerSelfLongClickListener – long-click handlers of {@code StickerSelfViewHolder}.
 *
 * @see StickerSelfViewHolder
 * @see StickerSelfClickListener
 * @see StickerSomeoneLongClickListener
 */
public final class StickerSelfLongClickListener implements View.OnLongClickListener {

    /** Strategy discriminant (0–1). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final StickerSelfViewHolder holder;

    /**
     * Kind 0 runs lambda$new$5 and any other value lambda$new$8. The click listener uses 7, 9 and
     * 11, so no handler is shared.
     */
    public StickerSelfLongClickListener(final StickerSelfViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // The returned boolean tells Android whether the long click was consumed.
        switch (this.kind) {
            case 0:
                return StickerSelfViewHolder.lambda$new$5(this.holder, view);
            default:
                return StickerSelfViewHolder.lambda$new$8(this.holder, view);
        }
    }
}
