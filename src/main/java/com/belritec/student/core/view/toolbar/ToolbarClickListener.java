/*
 * Click listener that routes each click on a MainToolbar element to one of five static MainToolbar
 * handlers picked by type: 0 subject title, 1 search open, 2 custom icon, 3 filter.
 */
package com.belritec.student.core.view.toolbar;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
    // Selects which MainToolbar handler runs on click
    public final int type;
    public final MainToolbar mainToolbar;

    public ToolbarClickListener(MainToolbar mainToolbar, int type) {
        this.type = type;
        this.mainToolbar = mainToolbar;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                MainToolbar.handleSubjectTitleClick(this.mainToolbar, it);
                return;
            case 1:
                MainToolbar.handleSearchOpen(this.mainToolbar, it);
                return;
            case 2:
                MainToolbar.handleCustomIconClick(this.mainToolbar, it);
                return;
            case 3:
                MainToolbar.handleFilterClick(this.mainToolbar, it);
                return;
            // Type 4 and every value outside 0 to 3 reach the notification handler.
            default:
                MainToolbar.handleNotificationClick(this.mainToolbar, it);
                return;
        }
    }
}
