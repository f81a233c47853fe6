/*
 * Dispatches IntroView clicks to its blocker handler or close handler, selected by the branch code
 * set at construction. It calls instance methods on the view directly rather than static helpers.
 */
package com.belritec.student.geniesmart.presentation.question.view;

import android.view.View;

// Routes clicks to the IntroView handler chosen by branch.
public final class IntroViewClickListener implements View.OnClickListener {
  public final int branch;

  public final IntroView view;

  public IntroViewClickListener(IntroView view, int branch) {
    this.branch = branch;
    this.view = view;
  }

  @Override
  public final void onClick(View clickedView) {
    // Only 0 reaches the blocker handler; any other value goes to onCloseClicked.
    switch (this.branch) {
      case 0:
        view.onBlockerClicked(clickedView);
        break;
      default:
        view.onCloseClicked(clickedView);
        break;
    }
  }
}
