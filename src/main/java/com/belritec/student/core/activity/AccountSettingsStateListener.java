/*
 * Works as a Kotlin one-argument callback for AccountSettingsActivity. The action fixed at
 * construction decides whether the incoming value is read as a UiState or an AccountInfoState. The
 * handler's return value is passed back to the caller.
 */
package com.belritec.student.core.activity;

import com.belritec.student.core.viewmodel.account.AccountSettingsViewModel;

import kotlin.jvm.functions.Function1;

/**
Forwards account settings state updates to the AccountSettingsActivity handler selected by action.
**/
public final class AccountSettingsStateListener implements Function1 {
  public final int action;

  public final AccountSettingsActivity activity;

  public AccountSettingsStateListener(AccountSettingsActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object value) {
    switch (action) {
      case 0: return AccountSettingsActivity.handleUiState(activity, (AccountSettingsViewModel.UiState) value);
      // Any action other than 0 casts to AccountInfoState, so a UiState arriving with such an
      // action throws ClassCastException.
      default: return AccountSettingsActivity.handleAccountInfoState(activity, (AccountSettingsViewModel.AccountInfoState) value);
    }
  }
}
