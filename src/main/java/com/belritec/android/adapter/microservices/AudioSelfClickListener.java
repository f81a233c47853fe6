/*
 * Forwards each click to one of three static handlers of AudioSelfViewHolder. The handler is
 * picked by the kind set at construction and receives the stored holder and the clicked view.
 */
package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * AudioSelfClickListener – click handlers of {@code AudioSelfViewHolder}.
 *
 * @see AudioSelfViewHolder
 * @see AudioSelfLongClickListener
 */
public final class AudioSelfClickListener implements View.OnClickListener {

    /** Strategy discriminant (0–2). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final AudioSelfViewHolder holder;

    public AudioSelfClickListener(final AudioSelfViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        // Only 0 and 1 are matched, so 2 and any other value, such as -1 or 7, fall through to
        // lambda$new$9.
        switch (this.kind) {
            case 0:
                AudioSelfViewHolder.lambda$new$4(this.holder, view);
                break;
            case 1:
                AudioSelfViewHolder.lambda$new$8(this.holder, view);
                break;
            default:
                AudioSelfViewHolder.lambda$new$9(this.holder, view);
                break;
        }
    }
}
