/*
 * Forwards LiveData-style changes to AccountFragment, with the id choosing which state type the
 * value is cast to.
 */
package com.belritec.student.core.fragment;

import androidx.lifecycle.Observer;

import com.belritec.student.core.viewmodel.account.AccountViewModel;

public final class AccountFragmentObserver
        implements Observer {
    public final int id;
    public final AccountFragment fragment;

    public AccountFragmentObserver(AccountFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.id;
        AccountFragment fragment = this.fragment;
        // Id 0 treats the value as an AccountViewModel.UiState. Any other id treats it as a
        // BubblesUiState, and a value of the other type throws ClassCastException.
        switch (i) {
            case 0:
                AccountFragment.onUiStateChanged(fragment, (AccountViewModel.UiState) value);
                return;
            default:
                AccountFragment.onBubblesStateChanged(fragment, (AccountViewModel.BubblesUiState) value);
                return;
        }
    }
}
