package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fills only genieAskViewModelFactory on the video preview activity. The value is fetched anew on
 * every injectMembers call.
 */
public final class PreviewVideoActivity_MembersInjector implements f8.a {
  private final lc.a genieAskViewModelFactoryProvider;

  public PreviewVideoActivity_MembersInjector(
      lc.a genieAskViewModelFactoryProvider) {
    this.genieAskViewModelFactoryProvider = genieAskViewModelFactoryProvider;
  }

  public static f8.a create(
      lc.a genieAskViewModelFactoryProvider) {
    return new PreviewVideoActivity_MembersInjector(genieAskViewModelFactoryProvider);
  }

  public static void injectGenieAskViewModelFactory(PreviewVideoActivity instance,
      ViewModelProvider.Factory genieAskViewModelFactory) {
    instance.genieAskViewModelFactory = genieAskViewModelFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any other type throws ClassCastException before the factory is fetched.
    injectMembers((PreviewVideoActivity) instance);
  }

  public void injectMembers(PreviewVideoActivity instance) {
    injectGenieAskViewModelFactory(instance,
        (ViewModelProvider.Factory) genieAskViewModelFactoryProvider.get());
  }
}
