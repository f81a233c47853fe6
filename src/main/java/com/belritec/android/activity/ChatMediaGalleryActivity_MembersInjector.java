/*
 * Fills the gaGalleryViewModelFactory field of a ChatMediaGalleryActivity with a
 * ViewModelProvider.Factory taken from a Dagger Provider. The provider is stored at construction.
 * Each injectMembers call asks it for a factory and writes the result into the activity through
 * the static setter, so the field is set only once injection runs.
 */
package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

public final class ChatMediaGalleryActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider gaGalleryViewModelFactoryProvider;

  public ChatMediaGalleryActivity_MembersInjector(
      javax.inject.Provider gaGalleryViewModelFactoryProvider) {
    this.gaGalleryViewModelFactoryProvider = gaGalleryViewModelFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider gaGalleryViewModelFactoryProvider) {
    return new ChatMediaGalleryActivity_MembersInjector(gaGalleryViewModelFactoryProvider);
  }

  public static void injectGaGalleryViewModelFactory(ChatMediaGalleryActivity instance,
      ViewModelProvider.Factory gaGalleryViewModelFactory) {
    instance.gaGalleryViewModelFactory = gaGalleryViewModelFactory;
  }

  /**
   * The Object overload casts its argument, so passing anything other than a
   * ChatMediaGalleryActivity throws ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((ChatMediaGalleryActivity) instance);
  }

  public void injectMembers(ChatMediaGalleryActivity instance) {
    injectGaGalleryViewModelFactory(instance,
        (ViewModelProvider.Factory) gaGalleryViewModelFactoryProvider.get());
  }
}
