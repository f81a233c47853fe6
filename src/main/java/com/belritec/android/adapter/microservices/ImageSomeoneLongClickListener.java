/*
 * Serves long-clicks for ImageSomeoneViewHolder by delegating to one of three static handlers
 * chosen by the kind fixed at construction. It passes the stored holder and view and returns the
 * handler's boolean unchanged.
 */
package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * ImageSomeoneLongClickListener – long-click handlers of {@code ImageSomeoneViewHolder}.
 *
 * @see ImageSomeoneViewHolder
 * @see ImageSomeoneClickListener
 * @see ImageSelfLongClickListener
 */
public final class ImageSomeoneLongClickListener implements View.OnLongClickListener {

    /** Strategy discriminant (0–2). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final ImageSomeoneViewHolder holder;

    public ImageSomeoneLongClickListener(final ImageSomeoneViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // For example, kind 1 calls lambda$new$9, while kind 2, 3 or -1 all call lambda$new$11
        // through the default branch.
        switch (this.kind) {
            case 0:
                return ImageSomeoneViewHolder.lambda$new$7(this.holder, view);
            case 1:
                return ImageSomeoneViewHolder.lambda$new$9(this.holder, view);
            default:
                return ImageSomeoneViewHolder.lambda$new$11(this.holder, view);
        }
    }
}
