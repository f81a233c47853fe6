/*
 * Click listener that hides the loading view of a WorksheetGenerateLoadingManager. The action code
 * picks which of three static helpers runs: 0 the second-click one, 1 the first-click one, and any
 * other code the third-click one.
 */
package com.belritec.android.component;

import android.view.View;

public final class WorksheetManagerClickListener implements View.OnClickListener {
  public final int action;

  public final WorksheetGenerateLoadingManager manager;

  public WorksheetManagerClickListener(WorksheetGenerateLoadingManager manager, int action) {
    this.action = action;
    this.manager = manager;
  }

  @Override
  public final void onClick(View view) {
    // Codes do not follow the helpers' numbering: 0 maps to the second-click helper and 1 to the
    // first.
    switch (action) {
      case 0:
        WorksheetGenerateLoadingManager.hideLoadingOnSecondClick(this.manager, view);
        return;
      case 1:
        WorksheetGenerateLoadingManager.hideLoadingOnFirstClick(this.manager, view);
        return;
      default:
        WorksheetGenerateLoadingManager.hideLoadingOnThirdClick(this.manager, view);
        return;
    }
  }
}
