/*
 * Handles long-clicks on FileSomeoneViewHolder views by delegating to one of two static handlers
 * chosen by the stored kind. The handler's boolean is returned to the view.
 */
package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * FileSomeoneLongClickListener – long-click handlers of {@code FileSomeoneViewHolder}.
 *
 * @see FileSomeoneViewHolder
 * @see FileSomeoneClickListener
 */
public final class FileSomeoneLongClickListener implements View.OnLongClickListener {

    /** Strategy discriminant (0–1). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final FileSomeoneViewHolder holder;

    public FileSomeoneLongClickListener(final FileSomeoneViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Kind 0 calls lambda$new$4, and every other value, including negatives, calls
        // lambda$new$8.
        switch (this.kind) {
            case 0:
                return FileSomeoneViewHolder.lambda$new$4(this.holder, view);
            default:
                return FileSomeoneViewHolder.lambda$new$8(this.holder, view);
        }
    }
}
