/*
 * Fills the factory field of a SubscriptionDetailActivity with a ViewModelProvider.Factory from a
 * Dagger Provider. injectMembers fetches from the provider held since construction and hands the
 * result to injectFactory, which assigns it directly.
 */
package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

public final class SubscriptionDetailActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider factoryProvider;

  public SubscriptionDetailActivity_MembersInjector(
      javax.inject.Provider factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider factoryProvider) {
    return new SubscriptionDetailActivity_MembersInjector(factoryProvider);
  }

  public static void injectFactory(SubscriptionDetailActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Passing anything other than a SubscriptionDetailActivity makes this cast throw
   * ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((SubscriptionDetailActivity) instance);
  }

  public void injectMembers(SubscriptionDetailActivity instance) {
    injectFactory(instance, (ViewModelProvider.Factory) factoryProvider.get());
  }
}
