/*
 * Click listener that runs a stored Kotlin no-argument function through a static helper chosen by
 * action code. Codes 0 to 3 go to WorksheetGenerateLoadingManager helpers for the main button and
 * for the second, first and third error actions. Any other code goes to HeaderView's right-click
 * helper.
 */
package com.belritec.android.component;

import android.view.View;

import com.belritec.student.geniesmart.presentation.template.view.HeaderView;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener implements View.OnClickListener {
  public final int action;

  public final Function0 function;

  public FunctionClickListener(Function0 function, int action) {
    this.action = action;
    this.function = function;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        WorksheetGenerateLoadingManager.invokeButtonCallback(this.function, view);
        return;
      case 1:
        WorksheetGenerateLoadingManager.invokeSecondErrorAction(this.function, view);
        return;
      case 2:
        WorksheetGenerateLoadingManager.invokeFirstErrorAction(this.function, view);
        return;
      case 3:
        WorksheetGenerateLoadingManager.invokeThirdErrorAction(this.function, view);
        return;
      default:
        // Catch-all for every code other than 0 to 3.
        HeaderView.invokeRightClick(this.function, view);
        return;
    }
  }
}
