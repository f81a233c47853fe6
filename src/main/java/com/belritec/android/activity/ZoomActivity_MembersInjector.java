/*
 * Fills the factory field of a ZoomActivity with a ViewModelProvider.Factory read from a Dagger
 * Provider on each injectMembers call. The provider is stored at construction, and injectFactory
 * does the assignment.
 */
package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

public final class ZoomActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider factoryProvider;

  public ZoomActivity_MembersInjector(javax.inject.Provider factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider factoryProvider) {
    return new ZoomActivity_MembersInjector(factoryProvider);
  }

  public static void injectFactory(ZoomActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  /**
   * An argument that is not a ZoomActivity makes this cast throw ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((ZoomActivity) instance);
  }

  public void injectMembers(ZoomActivity instance) {
    injectFactory(instance, (ViewModelProvider.Factory) factoryProvider.get());
  }
}
