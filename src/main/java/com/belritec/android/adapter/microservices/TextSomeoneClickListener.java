package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * TextSomeoneClickListener – click handlers of {@code TextSomeoneViewHolder}.
 *
 * @see TextSomeoneViewHolder
 * @see TextSomeoneLongClickListener
 * @see TextSelfClickListener
 */
public final class TextSomeoneClickListener implements View.OnClickListener {

    /** Strategy discriminant (0–1). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final TextSomeoneViewHolder holder;

    /**
     * Kind 0 runs lambda$new$4 and any other value lambda$new$6. Handlers 3 and 5 belong to
     * TextSomeoneLongClickListener.
     */
    public TextSomeoneClickListener(final TextSomeoneViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 reaches handler 4 here just as in TextSelfClickListener, but on a different
        // holder class.
        switch (this.kind) {
            case 0:
                TextSomeoneViewHolder.lambda$new$4(this.holder, view);
                break;
            default:
                TextSomeoneViewHolder.lambda$new$6(this.holder, view);
                break;
        }
    }
}
