/*
 * Routes a click to one of two static handlers on WorksheetActiveLayout, passing the layout and
 * the clicked view.
 */
package com.belritec.student.geniesmart.presentation.worksheet.view;

import android.view.View;

public final class WorksheetActiveLayoutClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int index;
    public final WorksheetActiveLayout layout;

    public WorksheetActiveLayoutClickListener(WorksheetActiveLayout layout, int index) {
        this.index = index;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                WorksheetActiveLayout.onCreateClick(this.layout, view);
                break;
            // Every index other than 0 calls onGenerateClick, so only 0 reaches onCreateClick.
            default:
                WorksheetActiveLayout.onGenerateClick(this.layout, view);
                break;
        }
    }
}
