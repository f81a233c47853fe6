/*
 * Forwards clicks for ImageSelfViewHolder to one of three static handlers, chosen by the kind
 * fixed at construction, passing the stored holder and the clicked view.
 */
package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * ImageSelfClickListener – click handlers of {@code ImageSelfViewHolder}.
 *
 * @see ImageSelfViewHolder
 * @see ImageSelfLongClickListener
 * @see ImageSomeoneClickListener
 */
public final class ImageSelfClickListener implements View.OnClickListener {

    /** Strategy discriminant (0–2). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final ImageSelfViewHolder holder;

    public ImageSelfClickListener(final ImageSelfViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        // Handlers 6, 8 and 12 of the holder are reached through ImageSelfLongClickListener
        // instead. Here, kind 2 and any unmatched value go to lambda$new$11.
        switch (this.kind) {
            case 0:
                ImageSelfViewHolder.lambda$new$5(this.holder, view);
                break;
            case 1:
                ImageSelfViewHolder.lambda$new$7(this.holder, view);
                break;
            default:
                ImageSelfViewHolder.lambda$new$11(this.holder, view);
                break;
        }
    }
}
