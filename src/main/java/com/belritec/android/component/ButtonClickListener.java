/*
 * One click listener class shared by many dialog buttons. The action code given at construction
 * picks which DialogNewThemeManager handler runs, and each handler receives the same dialog, the
 * caller's listener and the clicked view. Codes 0 to 8 map to named handlers, and any other value,
 * including a negative one, falls through to simpleClick.
 */
package com.belritec.android.component;

import android.app.AlertDialog;
import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
  public final int action;

  public final AlertDialog dialog;

  /**
   * Stored as given, with no null check, and forwarded unchanged on every click.
   */
  public final View.OnClickListener listener;

  public ButtonClickListener(AlertDialog dialog, View.OnClickListener listener, int action) {
    this.action = action;
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    // Example: new ButtonClickListener(dialog, listener, 7) runs
    // twoOptionOnlineLessonPositiveClick on every click, while a code of 42 would run simpleClick.
    switch (action) {
      case 0:
        DialogNewThemeManager.twoOptionClick(this.dialog, this.listener, view);
        return;
      case 1:
        DialogNewThemeManager.twoOptionPositiveClick(this.dialog, this.listener, view);
        return;
      case 2:
        DialogNewThemeManager.newThemeSingleClick(this.dialog, this.listener, view);
        return;
      case 3:
        DialogNewThemeManager.newThemeSingleDismissClick(this.dialog, this.listener, view);
        return;
      case 4:
        DialogNewThemeManager.twoOptionSecondaryPositiveClick(this.dialog, this.listener, view);
        return;
      case 5:
        DialogNewThemeManager.twoOptionSecondaryNegativeClick(this.dialog, this.listener, view);
        return;
      case 6:
        DialogNewThemeManager.singleButtonClick(this.dialog, this.listener, view);
        return;
      case 7:
        DialogNewThemeManager.twoOptionOnlineLessonPositiveClick(this.dialog, this.listener, view);
        return;
      case 8:
        DialogNewThemeManager.twoOptionOnlineLessonNegativeClick(this.dialog, this.listener, view);
        return;
      default:
        DialogNewThemeManager.simpleClick(this.dialog, this.listener, view);
        return;
    }
  }
}
