package com.belritec.android.adapter.microservices;

import android.view.View;

/**
 * DeletedLongClickListener – long-click handlers of
 * {@code DeletedSelfViewHolder} and {@code DeletedSomeoneViewHolder}.
 *
 * @see DeletedSelfViewHolder
 * @see DeletedSomeoneViewHolder
 */
public final class DeletedLongClickListener implements View.OnLongClickListener {

    /** 0 = DeletedSelfViewHolder, otherwise DeletedSomeoneViewHolder. */
    public final int kind;

    /**
     * No holder is captured. The handlers get only the view, so one instance per kind can serve
     * every row.
     */
    public DeletedLongClickListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Any kind other than 0 routes to DeletedSomeoneViewHolder, not only 1.
        switch (this.kind) {
            case 0:
                return DeletedSelfViewHolder.lambda$new$1(view);
            default:
                return DeletedSomeoneViewHolder.lambda$new$4(view);
        }
    }
}
