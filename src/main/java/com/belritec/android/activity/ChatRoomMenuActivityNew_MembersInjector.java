/*
 * Supplies the vmFactory field of a ChatRoomMenuActivityNew from a Dagger Provider kept since
 * construction. Each injectMembers call takes a ViewModelProvider.Factory from that provider and
 * assigns it through the static injectVmFactory, which can also be called directly to set a chosen
 * factory.
 */
package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

public final class ChatRoomMenuActivityNew_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public ChatRoomMenuActivityNew_MembersInjector(
      javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider vmFactoryProvider) {
    return new ChatRoomMenuActivityNew_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(ChatRoomMenuActivityNew instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * The untyped overload casts to ChatRoomMenuActivityNew before delegating, so any other type
   * throws ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((ChatRoomMenuActivityNew) instance);
  }

  public void injectMembers(ChatRoomMenuActivityNew instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
