package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fills only vmFactory on the menu activity; each injection fetches the factory again.
 */
public final class ChatRoomMenuActivity_MembersInjector implements f8.a {
  private final lc.a vmFactoryProvider;

  public ChatRoomMenuActivity_MembersInjector(
      lc.a vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static f8.a create(
      lc.a vmFactoryProvider) {
    return new ChatRoomMenuActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(ChatRoomMenuActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any other type throws ClassCastException before assignment.
    injectMembers((ChatRoomMenuActivity) instance);
  }

  public void injectMembers(ChatRoomMenuActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
