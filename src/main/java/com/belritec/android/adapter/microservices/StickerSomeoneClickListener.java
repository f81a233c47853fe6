/*
 * Forwards clicks for StickerSomeoneViewHolder to one of three static handlers selected by the
 * kind fixed at construction. The stored holder and the clicked view are the only arguments.
 */
package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * StickerSomeoneClickListener – click handlers of {@code StickerSomeoneViewHolder}.
 *
 * @see StickerSomeoneViewHolder
 * @see StickerSomeoneLongClickListener
 * @see StickerSelfClickListener
 */
public final class StickerSomeoneClickListener implements View.OnClickListener {

    /** Strategy discriminant (0–2). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final StickerSomeoneViewHolder holder;

    public StickerSomeoneClickListener(final StickerSomeoneViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 calls lambda$new$5 and kind 1 calls lambda$new$7. Anything else, including the
        // documented 2, calls lambda$new$11.
        switch (this.kind) {
            case 0:
                StickerSomeoneViewHolder.lambda$new$5(this.holder, view);
                break;
            case 1:
                StickerSomeoneViewHolder.lambda$new$7(this.holder, view);
                break;
            default:
                StickerSomeoneViewHolder.lambda$new$11(this.holder, view);
                break;
        }
    }
}
