package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * TextSelfClickListener – click handlers of {@code TextSelfViewHolder}.
 *
 * @see TextSelfViewHolder
 * @see TextSomeoneClickListener
 */
public final class TextSelfClickListener implements View.OnClickListener {

    /** Strategy discriminant (0–1). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final TextSelfViewHolder holder;

    /**
     * Kind 0 runs lambda$new$4. Any other value, negatives included, runs lambda$new$7.
     */
    public TextSelfClickListener(final TextSelfViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        // Each branch breaks after one call, so exactly one handler runs per click.
        switch (this.kind) {
            case 0:
                TextSelfViewHolder.lambda$new$4(this.holder, view);
                break;
            default:
                TextSelfViewHolder.lambda$new$7(this.holder, view);
                break;
        }
    }
}
