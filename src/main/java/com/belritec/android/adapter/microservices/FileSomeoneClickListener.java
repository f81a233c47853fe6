/*
 * Sends clicks for FileSomeoneViewHolder to one of five static handlers, chosen by the kind fixed
 * in the constructor, with the stored holder and the clicked view as arguments.
 */
package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * FileSomeoneClickListener – click handlers of {@code FileSomeoneViewHolder}.
 *
 * @see FileSomeoneViewHolder
 * @see FileSomeoneLongClickListener
 */
public final class FileSomeoneClickListener implements View.OnClickListener {

    /** Strategy discriminant (0–4). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final FileSomeoneViewHolder holder;

    public FileSomeoneClickListener(final FileSomeoneViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        // The mapping skips lambda$new$8, which FileSomeoneLongClickListener calls instead. Kind 2
        // calls lambda$new$7, kind 3 calls lambda$new$9, and 4 or any other unmatched value calls
        // lambda$new$10.
        switch (this.kind) {
            case 0:
                FileSomeoneViewHolder.lambda$new$5(this.holder, view);
                break;
            case 1:
                FileSomeoneViewHolder.lambda$new$6(this.holder, view);
                break;
            case 2:
                FileSomeoneViewHolder.lambda$new$7(this.holder, view);
                break;
            case 3:
                FileSomeoneViewHolder.lambda$new$9(this.holder, view);
                break;
            default:
                FileSomeoneViewHolder.lambda$new$10(this.holder, view);
                break;
        }
    }
}
