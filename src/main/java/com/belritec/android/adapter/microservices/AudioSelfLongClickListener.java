package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * AudioSelfLongClickListener – long-click handlers of {@code AudioSelfViewHolder}.
 *
 * @see AudioSelfViewHolder
 * @see AudioSelfClickListener
 * @see AudioSomeoneClickListener
 * @see AudioSomeoneLongClickListener
 */
public final class AudioSelfLongClickListener implements View.OnLongClickListener {

    /** Strategy discriminant (0–1). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final AudioSelfViewHolder holder;

    /**
     * kind is stored without a range check. Only 0 is matched, and every other value takes the
     * default branch.
     */
    public AudioSelfLongClickListener(final AudioSelfViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * The handler's boolean is returned unchanged. True tells Android the long click was consumed.
     */
    @Override
    public final boolean onLongClick(final View view) {
        switch (this.kind) {
            case 0:
                return AudioSelfViewHolder.lambda$new$6(this.holder, view);
            default:
                return AudioSelfViewHolder.lambda$new$10(this.holder, view);
        }
    }
}
