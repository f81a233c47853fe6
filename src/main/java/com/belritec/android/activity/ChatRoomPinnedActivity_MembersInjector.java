/*
 * Injects a ViewModelProvider.Factory into the vmFactory field of a ChatRoomPinnedActivity. The
 * Dagger Provider given to the constructor or to create is queried on each injectMembers call, and
 * its result goes through injectVmFactory into the activity.
 */
package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

public final class ChatRoomPinnedActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public ChatRoomPinnedActivity_MembersInjector(
      javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider vmFactoryProvider) {
    return new ChatRoomPinnedActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(ChatRoomPinnedActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((ChatRoomPinnedActivity) instance);
  }

  /**
   * Calling this twice queries the provider twice and overwrites the field with the second result.
   */
  public void injectMembers(ChatRoomPinnedActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
