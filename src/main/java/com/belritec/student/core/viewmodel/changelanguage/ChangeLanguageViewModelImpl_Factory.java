/*
 * Builds a ChangeLanguageViewModelImpl on every get() call by asking the Provider stored at
 * construction for a ChangeLanguageRepository, which newInstance passes to the view model
 * constructor.
 */
package com.belritec.student.core.viewmodel.changelanguage;

import com.belritec.student.core.repository.changelanguage.ChangeLanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeLanguageViewModelImpl_Factory implements Factory {
  private final Provider repoProvider;

  public ChangeLanguageViewModelImpl_Factory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Does the same as the public constructor: it wraps the given provider without calling it, so no
   * repository is fetched until get() runs.
   */
  public static ChangeLanguageViewModelImpl_Factory create(Provider repoProvider) {
    return new ChangeLanguageViewModelImpl_Factory(repoProvider);
  }

  public static ChangeLanguageViewModelImpl newInstance(ChangeLanguageRepository repository) {
    return new ChangeLanguageViewModelImpl(repository);
  }

  @Override
  public ChangeLanguageViewModelImpl get() {
    return newInstance((ChangeLanguageRepository) repoProvider.get());
  }
}
