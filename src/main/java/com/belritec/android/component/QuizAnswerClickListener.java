/*
 * Click listener shared by four multiple-choice answer views. Actions 0 to 2 call the widget's
 * first to third answer handlers, any other code calls the fourth, and the clicked view is passed
 * along.
 */
package com.belritec.android.component;

import android.view.View;

public final class QuizAnswerClickListener implements View.OnClickListener {
  public final int action;

  public final QuizAnswerWidget widget;

  public QuizAnswerClickListener(QuizAnswerWidget widget, int action) {
    this.action = action;
    this.widget = widget;
  }

  @Override
  public final void onClick(View view) {
    // Example: action 3 and action 9 both end in onMcq4Click.
    switch (action) {
      case 0:
        this.widget.onMcq1Click(view);
        return;
      case 1:
        this.widget.onMcq2Click(view);
        return;
      case 2:
        this.widget.onMcq3Click(view);
        return;
      default:
        this.widget.onMcq4Click(view);
        return;
    }
  }
}
