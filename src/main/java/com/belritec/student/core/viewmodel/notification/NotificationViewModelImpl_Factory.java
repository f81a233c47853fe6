/*
 * Builds a NotificationViewModelImpl on each get() call by fetching a NotificationRepository from
 * the stored Provider and passing it to newInstance.
 */
package com.belritec.student.core.viewmodel.notification;

import com.belritec.student.core.repository.notification.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModelImpl_Factory implements Factory {
  private final Provider repoProvider;

  public NotificationViewModelImpl_Factory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static NotificationViewModelImpl_Factory create(Provider repoProvider) {
    return new NotificationViewModelImpl_Factory(repoProvider);
  }

  public static NotificationViewModelImpl newInstance(NotificationRepository repository) {
    return new NotificationViewModelImpl(repository);
  }

  @Override
  public NotificationViewModelImpl get() {
    // The provider is asked again on each call, so whether the same repository comes back depends
    // on how its Dagger binding is scoped, not on this class.
    return newInstance((NotificationRepository) repoProvider.get());
  }
}
