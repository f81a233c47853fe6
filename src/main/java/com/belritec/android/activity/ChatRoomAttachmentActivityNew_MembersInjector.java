/*
 * Sets the vmFactory field of a ChatRoomAttachmentActivityNew from a Dagger Provider held since
 * construction. injectMembers fetches a ViewModelProvider.Factory from the provider on each call
 * and writes it through injectVmFactory, so the field stays unset until injection has run.
 */
package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

public final class ChatRoomAttachmentActivityNew_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider vmFactoryProvider;

  public ChatRoomAttachmentActivityNew_MembersInjector(
      javax.inject.Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider vmFactoryProvider) {
    return new ChatRoomAttachmentActivityNew_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(ChatRoomAttachmentActivityNew instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((ChatRoomAttachmentActivityNew) instance);
  }

  public void injectMembers(ChatRoomAttachmentActivityNew instance) {
    // The provider's result is cast to ViewModelProvider.Factory, so a provider that yields
    // another type fails here with ClassCastException.
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
