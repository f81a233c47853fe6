/*
 * Handles long-clicks on TextSomeoneViewHolder views by calling one of two static handlers picked
 * by the stored kind. The handler's boolean is returned, and Android takes it as whether the
 * long-click was consumed.
 */
package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * TextSomeoneLongClickListener – long-click handlers of {@code TextSomeoneViewHolder}.
 *
 * @see TextSomeoneViewHolder
 * @see TextSomeoneClickListener
 */
public final class TextSomeoneLongClickListener implements View.OnLongClickListener {

    /** Strategy discriminant (0–1). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final TextSomeoneViewHolder holder;

    public TextSomeoneLongClickListener(final TextSomeoneViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Kind 0 calls lambda$new$3, and every other value calls lambda$new$5.
        switch (this.kind) {
            case 0:
                return TextSomeoneViewHolder.lambda$new$3(this.holder, view);
            default:
                return TextSomeoneViewHolder.lambda$new$5(this.holder, view);
        }
    }
}
