/*
 * Builds GcViewModelFactory objects for Dagger from a provider of a map from ViewModel classes to
 * ViewModel providers. create() wraps that provider, and each get() reads the map and passes it
 * through newInstance() to the constructor.
 */
package com.belritec.student.genieclass.di.module;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class GcViewModelFactory_Factory implements Factory<GcViewModelFactory> {
  /**
   * The map's values are providers rather than ViewModels, so the map can be built without
   * creating any ViewModel. A ViewModel is made only when its provider's get() is called.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public GcViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public GcViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static GcViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new GcViewModelFactory_Factory(creatorsProvider);
  }

  public static GcViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new GcViewModelFactory(creators);
  }
}
