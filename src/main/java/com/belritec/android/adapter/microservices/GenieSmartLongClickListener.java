/*
 * Routes long-clicks on GenieSmartViewHolder views to one of three static handlers selected by the
 * stored kind, passing the holder and view. The handler's boolean is returned, and Android reads
 * it as whether the long-click was consumed.
 */
package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * GenieSmartLongClickListener – long-click handlers of {@code GenieSmartViewHolder}.
 *
 * @see GenieSmartViewHolder
 */
public final class GenieSmartLongClickListener implements View.OnLongClickListener {

    /** Strategy discriminant (0–2). */
    public final int kind;

    /** ViewHolder whose handler is invoked. */
    public final GenieSmartViewHolder holder;

    public GenieSmartLongClickListener(final GenieSmartViewHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // The order follows kind, not the handler number: kind 0 calls lambda$new$7 and kind 1
        // calls lambda$new$0.
        switch (this.kind) {
            case 0:
                return GenieSmartViewHolder.lambda$new$7(this.holder, view);
            case 1:
                return GenieSmartViewHolder.lambda$new$0(this.holder, view);
            default:
                return GenieSmartViewHolder.lambda$new$2(this.holder, view);
        }
    }
}
