/*
 * Dagger members injector that writes a ViewModelProvider.Factory into a ChatDocsFragment's
 * vmFactory field. create wraps a Provider, and each injectMembers call takes a value from that
 * Provider and hands it to the static injectVmFactory, which does the assignment.
 */
package com.belritec.android.fragment;

import androidx.lifecycle.ViewModelProvider;

public final class ChatDocsFragment_MembersInjector implements dagger.MembersInjector {
   private final javax.inject.Provider vmFactoryProvider;

   public ChatDocsFragment_MembersInjector(javax.inject.Provider vmFactoryProvider) {
      this.vmFactoryProvider = vmFactoryProvider;
   }

   public static dagger.MembersInjector create(javax.inject.Provider vmFactoryProvider) {
      return new ChatDocsFragment_MembersInjector(vmFactoryProvider);
   }

   public static void injectVmFactory(ChatDocsFragment fragment, ViewModelProvider.Factory vmFactory) {
      fragment.vmFactory = vmFactory;
   }

   public void injectMembers(ChatDocsFragment fragment) {
      // get() runs on every call, so the factory comes from the provider at injection time, not at
      // construction.
      injectVmFactory(fragment, (ViewModelProvider.Factory)this.vmFactoryProvider.get());
   }

   public void injectMembers(Object instance) {
      // The untyped overload casts and delegates, so any argument that is not a ChatDocsFragment
      // throws ClassCastException.
      this.injectMembers((ChatDocsFragment)instance);
   }
}
