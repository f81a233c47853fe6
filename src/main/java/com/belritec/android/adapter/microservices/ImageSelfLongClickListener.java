/*
 * Serves long-clicks for ImageSelfViewHolder by calling one of three static handlers picked by the
 * stored kind and returning its boolean. The handler therefore decides whether Android treats the
 * long-click as consumed.
 */
package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * ImageSelfLongClickListener – long-click handlers of {@code ImageSelfViewHolder}.
 *
 * @see ImageSelfViewHolder
 * @see ImageSelfClickListener
 */
public final class ImageSelfLongClickListener implements View.OnLongClickListener {

    /** Strategy discriminant (0–2). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final ImageSelfViewHolder holder;

    public ImageSelfLongClickListener(final ImageSelfViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Kind 1 calls lambda$new$8, and kind 2 and every unmatched value call lambda$new$12.
        switch (this.kind) {
            case 0:
                return ImageSelfViewHolder.lambda$new$6(this.holder, view);
            case 1:
                return ImageSelfViewHolder.lambda$new$8(this.holder, view);
            default:
                return ImageSelfViewHolder.lambda$new$12(this.holder, view);
        }
    }
}
