/*
 * Dagger members injector that fills GenieAskFragment's channelViewModelFactory. The instance
 * keeps the Provider given to create or to the constructor. injectMembers calls get() on that
 * Provider each time and passes the result to the static injectChannelViewModelFactory, which
 * assigns the field.
 */
package com.belritec.android.fragment;

import androidx.lifecycle.ViewModelProvider;

public final class GenieAskFragment_MembersInjector implements dagger.MembersInjector {
   private final javax.inject.Provider channelViewModelFactoryProvider;

   public GenieAskFragment_MembersInjector(javax.inject.Provider channelViewModelFactoryProvider) {
      this.channelViewModelFactoryProvider = channelViewModelFactoryProvider;
   }

   public static dagger.MembersInjector create(javax.inject.Provider channelViewModelFactoryProvider) {
      return new GenieAskFragment_MembersInjector(channelViewModelFactoryProvider);
   }

   public static void injectChannelViewModelFactory(GenieAskFragment fragment, ViewModelProvider.Factory channelViewModelFactory) {
      // Static and public, so it can be called without an injector instance, and it assigns
      // whatever it is given.
      fragment.channelViewModelFactory = channelViewModelFactory;
   }

   public void injectMembers(GenieAskFragment fragment) {
      injectChannelViewModelFactory(fragment, (ViewModelProvider.Factory)this.channelViewModelFactoryProvider.get());
   }

   public void injectMembers(Object instance) {
      // Casts the raw instance, so an argument that is not a GenieAskFragment throws
      // ClassCastException.
      this.injectMembers((GenieAskFragment)instance);
   }
}
