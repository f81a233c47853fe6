/*
 * Sets the chatOLViewModelFactory field of a ZoomCustomActivity from a Dagger Provider kept since
 * construction. Each injectMembers call fetches a ViewModelProvider.Factory and writes it through
 * injectChatOLViewModelFactory, which can also be used directly to set a chosen factory.
 */
package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

public final class ZoomCustomActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider chatOLViewModelFactoryProvider;

  public ZoomCustomActivity_MembersInjector(
      javax.inject.Provider chatOLViewModelFactoryProvider) {
    this.chatOLViewModelFactoryProvider = chatOLViewModelFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider chatOLViewModelFactoryProvider) {
    return new ZoomCustomActivity_MembersInjector(chatOLViewModelFactoryProvider);
  }

  public static void injectChatOLViewModelFactory(ZoomCustomActivity instance,
      ViewModelProvider.Factory chatOLViewModelFactory) {
    instance.chatOLViewModelFactory = chatOLViewModelFactory;
  }

  /**
   * The untyped overload casts to ZoomCustomActivity, so any other type throws ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((ZoomCustomActivity) instance);
  }

  public void injectMembers(ZoomCustomActivity instance) {
    injectChatOLViewModelFactory(instance,
        (ViewModelProvider.Factory) chatOLViewModelFactoryProvider.get());
  }
}
