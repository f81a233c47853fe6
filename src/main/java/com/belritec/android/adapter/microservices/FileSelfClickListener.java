/*
 * Dispatches clicks for FileSelfViewHolder to nine static handlers, selected by the kind given at
 * construction. Each call receives the stored holder and the clicked view, and nothing is returned
 * to the view.
 */
package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * FileSelfClickListener – click handlers of {@code FileSelfViewHolder}.
 *
 * @see FileSelfViewHolder
 * @see FileSelfLongClickListener
 */
public final class FileSelfClickListener implements View.OnClickListener {

    /** Strategy discriminant (0–8). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final FileSelfViewHolder holder;

    /**
     * The kind is not range-checked, so a caller must pass 0 to 7 to reach a specific handler.
     */
    public FileSelfClickListener(final FileSelfViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        // Kind maps to a handler by its position in the switch, not by the number in the handler's
        // name: for example, kind 3 calls lambda$new$10 and kind 5 calls lambda$new$14. Any
        // unmatched value, 8 or otherwise, reaches lambda$new$17.
        switch (this.kind) {
            case 0:
                FileSelfViewHolder.lambda$new$6(this.holder, view);
                break;
            case 1:
                FileSelfViewHolder.lambda$new$7(this.holder, view);
                break;
            case 2:
                FileSelfViewHolder.lambda$new$9(this.holder, view);
                break;
            case 3:
                FileSelfViewHolder.lambda$new$10(this.holder, view);
                break;
            case 4:
                FileSelfViewHolder.lambda$new$11(this.holder, view);
                break;
            case 5:
                FileSelfViewHolder.lambda$new$14(this.holder, view);
                break;
            case 6:
                FileSelfViewHolder.lambda$new$15(this.holder, view);
                break;
            case 7:
                FileSelfViewHolder.lambda$new$16(this.holder, view);
                break;
            default:
                FileSelfViewHolder.lambda$new$17(this.holder, view);
                break;
        }
    }
}
