/*
 * Forwards clicks for VideoSomeoneViewHolder to one of two static handlers, chosen by the kind
 * fixed at construction, passing the stored holder and the clicked view.
 */
package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * VideoSomeoneClickListener – click handlers of {@code VideoSomeoneViewHolder}.
 *
 * @see VideoSomeoneViewHolder
 */
public final class VideoSomeoneClickListener implements View.OnClickListener {

    /** Strategy discriminant (0–1). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final VideoSomeoneViewHolder holder;

    public VideoSomeoneClickListener(final VideoSomeoneViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 calls lambda$new$5, and any other value, including negatives, calls lambda$new$9.
        switch (this.kind) {
            case 0:
                VideoSomeoneViewHolder.lambda$new$5(this.holder, view);
                break;
            default:
                VideoSomeoneViewHolder.lambda$new$9(this.holder, view);
                break;
        }
    }
}
