/*
 * Routes a click on a worksheet adapter's banner holder to one of two static handlers on
 * WorksheetAdapter.BannerHolder. Each handler receives the adapter, the holder and the clicked
 * view.
 */
package com.belritec.student.geniesmart.presentation.worksheet.adapter;

import android.view.View;

public final class WorksheetBannerHolderClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int index;
    public final WorksheetAdapter adapter;
    public final WorksheetAdapter.BannerHolder holder;

    public WorksheetBannerHolderClickListener(WorksheetAdapter adapter, WorksheetAdapter.BannerHolder holder, int index) {
        this.index = index;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                WorksheetAdapter.BannerHolder.onBannerClick(this.adapter, this.holder, view);
                break;
            // Every index other than 0, negative values included, lands here and calls
            // onRenameClick.
            default:
                WorksheetAdapter.BannerHolder.onRenameClick(this.adapter, this.holder, view);
                break;
        }
    }
}
