/*
 * Fills the vmFactory field of a ChatRoomMenuActivity with a ViewModelProvider.Factory from the
 * Dagger Provider passed in at construction. injectMembers reads the provider once per call and
 * hands the result to injectVmFactory, which does the plain field assignment.
 */
package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

public final class ChatRoomMenuActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public ChatRoomMenuActivity_MembersInjector(
      javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider vmFactoryProvider) {
    return new ChatRoomMenuActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(ChatRoomMenuActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * An argument that is not a ChatRoomMenuActivity makes this cast throw ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((ChatRoomMenuActivity) instance);
  }

  public void injectMembers(ChatRoomMenuActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
