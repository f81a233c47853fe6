/*
 * Creates BadgeViewModelImpl from a BadgeRepository: get() obtains the repository from
 * repoProvider and passes it to newInstance, which calls the constructor.
 */
package com.belritec.student.geniesmart.presentation.badges;

import com.belritec.student.geniesmart.domain.repository.BadgeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeViewModelImpl_Factory implements Factory<BadgeViewModelImpl> {
  private final Provider<BadgeRepository> repoProvider;

  public BadgeViewModelImpl_Factory(Provider<BadgeRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BadgeViewModelImpl get() {
    // Nothing is cached here, so every get() returns a new BadgeViewModelImpl built around
    // whatever repository the provider returns.
    return newInstance(repoProvider.get());
  }

  public static BadgeViewModelImpl_Factory create(Provider<BadgeRepository> repoProvider) {
    return new BadgeViewModelImpl_Factory(repoProvider);
  }

  public static BadgeViewModelImpl newInstance(BadgeRepository repo) {
    return new BadgeViewModelImpl(repo);
  }
}
