package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fills only chatOLViewModelFactory on the custom zoom activity. The factory is fetched anew on
 * every injectMembers call.
 */
public final class ZoomCustomActivity_MembersInjector implements f8.a {
  private final lc.a chatOLViewModelFactoryProvider;

  public ZoomCustomActivity_MembersInjector(
      lc.a chatOLViewModelFactoryProvider) {
    this.chatOLViewModelFactoryProvider = chatOLViewModelFactoryProvider;
  }

  public static f8.a create(
      lc.a chatOLViewModelFactoryProvider) {
    return new ZoomCustomActivity_MembersInjector(chatOLViewModelFactoryProvider);
  }

  public static void injectChatOLViewModelFactory(ZoomCustomActivity instance,
      ViewModelProvider.Factory chatOLViewModelFactory) {
    instance.chatOLViewModelFactory = chatOLViewModelFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any other type throws ClassCastException; no field is set.
    injectMembers((ZoomCustomActivity) instance);
  }

  public void injectMembers(ZoomCustomActivity instance) {
    injectChatOLViewModelFactory(instance,
        (ViewModelProvider.Factory) chatOLViewModelFactoryProvider.get());
  }
}
