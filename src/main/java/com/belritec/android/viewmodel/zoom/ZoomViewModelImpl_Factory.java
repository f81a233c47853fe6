/*
 * Supplies ZoomViewModelImpl objects to the injection graph. On each get() call it reads the
 * stored apps config repository provider and passes the result to the view model constructor
 * through newInstance.
 */
package com.belritec.android.viewmodel.zoom;

import com.belritec.android.repository.appsconfig.AppsConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZoomViewModelImpl_Factory implements Factory {
  /**
   * Set once in the constructor and final, so every view model this factory builds draws on the
   * same provider.
   */
  private final Provider appsConfigRepositoryProvider;

  public ZoomViewModelImpl_Factory(Provider appsConfigRepositoryProvider) {
    this.appsConfigRepositoryProvider = appsConfigRepositoryProvider;
  }

  public static ZoomViewModelImpl_Factory create(
      Provider appsConfigRepositoryProvider) {
    return new ZoomViewModelImpl_Factory(appsConfigRepositoryProvider);
  }

  public static ZoomViewModelImpl newInstance(AppsConfigRepository appsConfigRepository) {
    return new ZoomViewModelImpl(appsConfigRepository);
  }

  @Override
  public ZoomViewModelImpl get() {
    return newInstance((AppsConfigRepository) appsConfigRepositoryProvider.get());
  }
}
