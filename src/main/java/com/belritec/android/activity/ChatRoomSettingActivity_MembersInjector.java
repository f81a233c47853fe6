/*
 * Populates the vmFactory field of a ChatRoomSettingActivity from a Dagger Provider. The
 * constructor and create only store the provider. The factory is fetched later, when injectMembers
 * runs, and is written through injectVmFactory.
 */
package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

public final class ChatRoomSettingActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public ChatRoomSettingActivity_MembersInjector(
      javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider vmFactoryProvider) {
    return new ChatRoomSettingActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(ChatRoomSettingActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * Accepts any object but casts it to ChatRoomSettingActivity, throwing ClassCastException for
   * other types.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((ChatRoomSettingActivity) instance);
  }

  public void injectMembers(ChatRoomSettingActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
