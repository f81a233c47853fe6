/*
 * Builds an AccountDeletionViewModelImpl each time get() is called. It asks the stored Provider
 * for an AccountRepository and hands it to newInstance, which calls the view model constructor.
 */
package com.belritec.student.core.viewmodel.accountdeletion;

import com.belritec.student.core.repository.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeletionViewModelImpl_Factory implements Factory {
  private final Provider repoProvider;

  public AccountDeletionViewModelImpl_Factory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static AccountDeletionViewModelImpl_Factory create(Provider repoProvider) {
    return new AccountDeletionViewModelImpl_Factory(repoProvider);
  }

  public static AccountDeletionViewModelImpl newInstance(AccountRepository repo) {
    return new AccountDeletionViewModelImpl(repo);
  }

  @Override
  public AccountDeletionViewModelImpl get() {
    // If the provider yields something that is not an AccountRepository, this cast throws
    // ClassCastException.
    return newInstance((AccountRepository) repoProvider.get());
  }
}
