package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * ImageSomeoneClickListener – click handlers of {@code ImageSomeoneViewHolder}.
 *
 * @see ImageSomeoneViewHolder
 * @see ImageSomeoneLongClickListener
 * @see ImageSelfClickListener
 */
public final class ImageSomeoneClickListener implements View.OnClickListener {

    /** Strategy discriminant (0–1). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final ImageSomeoneViewHolder holder;

    /**
     * Only two kinds exist here: 0 runs lambda$new$5, and any other value runs lambda$new$10.
     */
    public ImageSomeoneClickListener(final ImageSomeoneViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        // Handlers 7, 9 and 11 are reached through ImageSomeoneLongClickListener instead, so no
        // handler is shared.
        switch (this.kind) {
            case 0:
                ImageSomeoneViewHolder.lambda$new$5(this.holder, view);
                break;
            default:
                ImageSomeoneViewHolder.lambda$new$10(this.holder, view);
                break;
        }
    }
}
