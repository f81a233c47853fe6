/*
 * Lets one GBPopUp primary-button listener class serve more than one pop-up of
 * AccountDeletionActivity. The action number fixed at construction chooses which static handler
 * runs; the handler receives only the activity.
 */
package com.belritec.student.core.activity;

import com.belritec.student.core.view.GBPopUp;

/**
Forwards pop-up primary button clicks to the AccountDeletionActivity handler selected by action.
**/
public final class AccountDeletionPrimaryButtonListener implements GBPopUp.OnPopUpPrimaryButtonAction {
  public final int action;

  public final AccountDeletionActivity activity;

  public AccountDeletionPrimaryButtonListener(AccountDeletionActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onPrimaryButtonClick() {
    switch (action) {
      case 0: AccountDeletionActivity.onDeleteConfirmed(activity); break;
      // Every action other than 0 goes here, so only action 0 reaches onDeleteConfirmed.
      default: AccountDeletionActivity.onPopUpPrimaryClicked(activity); break;
    }
  }
}
