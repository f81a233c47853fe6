/*
 * Builds a NotificationSettingsViewModelImpl on each get() call from two Providers. One yields a
 * NotificationSettingsRepository and the other a SubjectRepository, and both go to newInstance in
 * the order the view model constructor expects.
 */
package com.belritec.student.core.viewmodel.notificationsettings;

import com.belritec.student.core.repository.notificationsettings.NotificationSettingsRepository;
import com.belritec.student.core.repository.subject.SubjectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsViewModelImpl_Factory implements Factory {
  private final Provider repoProvider;

  private final Provider subjectRepoProvider;

  public NotificationSettingsViewModelImpl_Factory(Provider repoProvider,
      Provider subjectRepoProvider) {
    this.repoProvider = repoProvider;
    this.subjectRepoProvider = subjectRepoProvider;
  }

  public static NotificationSettingsViewModelImpl_Factory create(Provider repoProvider,
      Provider subjectRepoProvider) {
    return new NotificationSettingsViewModelImpl_Factory(repoProvider, subjectRepoProvider);
  }

  /**
   * The two parameters have different types, and the settings repository comes first, matching the
   * constructor call below.
   */
  public static NotificationSettingsViewModelImpl newInstance(
      NotificationSettingsRepository repo, SubjectRepository subjectRepo) {
    return new NotificationSettingsViewModelImpl(repo, subjectRepo);
  }

  @Override
  public NotificationSettingsViewModelImpl get() {
    // Java evaluates these arguments left to right, so repoProvider is asked before
    // subjectRepoProvider, and a failed first cast stops the second provider from being called.
    return newInstance(
        (NotificationSettingsRepository) repoProvider.get(),
        (SubjectRepository) subjectRepoProvider.get());
  }
}
