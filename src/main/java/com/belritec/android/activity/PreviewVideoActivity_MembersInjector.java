/*
 * Supplies the genieAskViewModelFactory field of a PreviewVideoActivity from a Dagger Provider.
 * The provider is stored when the injector is built. injectMembers later fetches a
 * ViewModelProvider.Factory from it and assigns the result through injectGenieAskViewModelFactory,
 * the same field name GenieAskChatNewActivity's injector fills.
 */
package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

public final class PreviewVideoActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider genieAskViewModelFactoryProvider;

  public PreviewVideoActivity_MembersInjector(
      javax.inject.Provider genieAskViewModelFactoryProvider) {
    this.genieAskViewModelFactoryProvider = genieAskViewModelFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider genieAskViewModelFactoryProvider) {
    return new PreviewVideoActivity_MembersInjector(genieAskViewModelFactoryProvider);
  }

  public static void injectGenieAskViewModelFactory(PreviewVideoActivity instance,
      ViewModelProvider.Factory genieAskViewModelFactory) {
    instance.genieAskViewModelFactory = genieAskViewModelFactory;
  }

  /**
   * The untyped overload casts to PreviewVideoActivity, so any other object throws
   * ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((PreviewVideoActivity) instance);
  }

  public void injectMembers(PreviewVideoActivity instance) {
    injectGenieAskViewModelFactory(instance,
        (ViewModelProvider.Factory) genieAskViewModelFactoryProvider.get());
  }
}
