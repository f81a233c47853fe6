/*
 * Forwards each click to one of three static handlers of AudioSomeoneViewHolder, chosen by the
 * kind fixed when the listener is built. The stored holder and the clicked view are passed along
 * unchanged.
 */
package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * AudioSomeoneClickListener – click handlers of {@code AudioSomeoneViewHolder}.
 *
 * @see AudioSomeoneViewHolder
 * @see AudioSomeoneLongClickListener
 * @see AudioSelfClickListener
 */
public final class AudioSomeoneClickListener implements View.OnClickListener {

    /** Strategy discriminant (0–2). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final AudioSomeoneViewHolder holder;

    /**
     * Neither argument is checked here, so a null holder is handed as it is to whichever handler
     * the kind selects.
     */
    public AudioSomeoneClickListener(final AudioSomeoneViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                AudioSomeoneViewHolder.lambda$new$5(this.holder, view);
                break;
            case 1:
                AudioSomeoneViewHolder.lambda$new$7(this.holder, view);
                break;
            default:
                AudioSomeoneViewHolder.lambda$new$9(this.holder, view);
                break;
        }
    }
}
