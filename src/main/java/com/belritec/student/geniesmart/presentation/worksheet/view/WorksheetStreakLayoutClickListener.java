/*
 * Routes a click to a static page-turning handler on WorksheetStreakLayout, passing the layout and
 * the clicked view.
 */
package com.belritec.student.geniesmart.presentation.worksheet.view;

import android.view.View;

public final class WorksheetStreakLayoutClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int index;
    public final WorksheetStreakLayout layout;

    public WorksheetStreakLayoutClickListener(WorksheetStreakLayout layout, int index) {
        this.index = index;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                WorksheetStreakLayout.goToPreviousPage(this.layout, view);
                break;
            // Every index other than 0 calls goToNextPage, so only 0 reaches goToPreviousPage.
            default:
                WorksheetStreakLayout.goToNextPage(this.layout, view);
                break;
        }
    }
}
