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
    switch (action) {
      case 0:
        QuizAnswerWidget.onMcq1Click(this.widget, view);
        return;
      case 1:
        QuizAnswerWidget.onMcq2Click(this.widget, view);
        return;
      case 2:
        QuizAnswerWidget.onMcq3Click(this.widget, view);
        return;
      // Everything other than 0, 1 or 2 maps to the fourth option, so action 3 and an out-of-range
      // action behave the same.
      default:
        QuizAnswerWidget.onMcq4Click(this.widget, view);
        return;
    }
  }
}
