/*
 * Adapts AnswerFormView callbacks to Kotlin's Function1. The branch code decides whether the
 * argument is treated as answer text, a selected image entity, a removed image entity, or an
 * inserted formula. The handler's result is returned.
 */
package com.belritec.student.geniesmart.presentation.question.view;

import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionImageAnswerEntity;

import kotlin.jvm.functions.Function1;

// Routes a one-argument callback to the AnswerFormView handler chosen by branch.
public final class AnswerFormViewInvoker implements Function1 {
  public final int branch;

  public final AnswerFormView view;

  public AnswerFormViewInvoker(AnswerFormView view, int branch) {
    this.branch = branch;
    this.view = view;
  }

  @Override
  public final Object invoke(Object value) {
    // Each case casts value to its handler's type, so the argument must match the branch or a
    // ClassCastException is thrown. Branch 3 and any other value go to the formula handler.
    switch (this.branch) {
      case 0:
        return AnswerFormView.onAnswerTextChanged(view, (String) value);
      case 1:
        return AnswerFormView.onImageSelected(view, (QuestionImageAnswerEntity) value);
      case 2:
        return AnswerFormView.onImageRemoved(view, (QuestionImageAnswerEntity) value);
      default:
        return AnswerFormView.onMathFormulaInserted(view, (String) value);
    }
  }
}
