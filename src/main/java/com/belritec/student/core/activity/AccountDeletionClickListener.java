/*
 * Lets one listener class serve several views of AccountDeletionActivity. The action number given
 * at construction picks the static handler, which receives both the activity and the clicked view.
 */
package com.belritec.student.core.activity;

import android.view.View;

/**
Forwards view clicks to the AccountDeletionActivity handler selected by action.
**/
public final class AccountDeletionClickListener implements View.OnClickListener {
  public final int action;

  public final AccountDeletionActivity activity;

  public AccountDeletionClickListener(AccountDeletionActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: AccountDeletionActivity.onBackClicked(activity, view); break;
      case 1: AccountDeletionActivity.onRequestClicked(activity, view); break;
      // Any action other than 0 or 1, including negative values, goes to onActionClicked.
      default: AccountDeletionActivity.onActionClicked(activity, view); break;
    }
  }
}
