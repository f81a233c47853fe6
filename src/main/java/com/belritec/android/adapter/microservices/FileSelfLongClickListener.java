/*
 * Answers long-clicks on FileSelfViewHolder views by calling one of three static handlers, chosen
 * by the stored kind, and hands their boolean straight back to the view framework.
 */
package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * FileSelfLongClickListener – long-click handlers of {@code FileSelfViewHolder}.
 *
 * @see FileSelfViewHolder
 * @see FileSelfClickListener
 */
public final class FileSelfLongClickListener implements View.OnLongClickListener {

    /** Strategy discriminant (0–2). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final FileSelfViewHolder holder;

    public FileSelfLongClickListener(final FileSelfViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Under Android's contract the handler's result decides whether the long-click counts as
        // consumed. Kind 2 and any unmatched value reach lambda$new$13.
        switch (this.kind) {
            case 0:
                return FileSelfViewHolder.lambda$new$8(this.holder, view);
            case 1:
                return FileSelfViewHolder.lambda$new$12(this.holder, view);
            default:
                return FileSelfViewHolder.lambda$new$13(this.holder, view);
        }
    }
}
