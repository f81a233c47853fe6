/*
 * Routes a click on a worksheet adapter's active holder to one of two static handlers on
 * WorksheetAdapter.ActiveHolder. Each handler receives the adapter, the holder and the clicked
 * view.
 */
package com.belritec.student.geniesmart.presentation.worksheet.adapter;

import android.view.View;

public final class WorksheetActiveHolderClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int index;
    public final WorksheetAdapter adapter;
    public final WorksheetAdapter.ActiveHolder holder;

    public WorksheetActiveHolderClickListener(WorksheetAdapter adapter, WorksheetAdapter.ActiveHolder holder, int index) {
        this.index = index;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                WorksheetAdapter.ActiveHolder.onActiveClick(this.adapter, this.holder, view);
                break;
            // Every index other than 0, negative values included, lands here and calls
            // onActiveActionClick.
            default:
                WorksheetAdapter.ActiveHolder.onActiveActionClick(this.adapter, this.holder, view);
                break;
        }
    }
}
