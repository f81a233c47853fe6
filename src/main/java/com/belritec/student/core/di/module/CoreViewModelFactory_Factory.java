/*
 * Builds a CoreViewModelFactory from a map that pairs each ViewModel class with a provider for it.
 * get() resolves the map provider and passes the map straight to the constructor through
 * newInstance. There is no null check here because a constructor cannot return null.
 */
package com.belritec.student.core.di.module;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CoreViewModelFactory_Factory implements Factory {
  private final Provider creatorsProvider;

  public CoreViewModelFactory_Factory(Provider creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public CoreViewModelFactory get() {
    // The raw provider result is cast to Map without any check on its key or value types.
    return newInstance((Map) creatorsProvider.get());
  }

  public static CoreViewModelFactory_Factory create(
      Provider creatorsProvider) {
    return new CoreViewModelFactory_Factory(creatorsProvider);
  }

  public static CoreViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new CoreViewModelFactory(creators);
  }
}
