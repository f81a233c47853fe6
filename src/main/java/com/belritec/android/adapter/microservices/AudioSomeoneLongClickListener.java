package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * AudioSomeoneLongClickListener – long-click handlers of {@code AudioSomeoneViewHolder}.
 *
 * @see AudioSomeoneViewHolder
 * @see AudioSomeoneClickListener
 * @see AudioSelfClickListener
 * @see AudioSelfLongClickListener
 */
public final class AudioSomeoneLongClickListener implements View.OnLongClickListener {

    /** Strategy discriminant (0–1). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final AudioSomeoneViewHolder holder;

    /**
     * kind is stored as given. The numbering is separate from AudioSelfLongClickListener even
     * though both reach handlers 6 and 10.
     */
    public AudioSomeoneLongClickListener(final AudioSomeoneViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Only 0 is matched. Any other kind returns the result of lambda$new$10, which Android
        // reads as whether the long click was consumed.
        switch (this.kind) {
            case 0:
                return AudioSomeoneViewHolder.lambda$new$6(this.holder, view);
            default:
                return AudioSomeoneViewHolder.lambda$new$10(this.holder, view);
        }
    }
}
