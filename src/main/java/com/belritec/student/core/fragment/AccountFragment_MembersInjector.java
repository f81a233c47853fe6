package com.belritec.student.core.fragment;

import androidx.lifecycle.ViewModelProvider;

public final class AccountFragment_MembersInjector implements f8.a {
  private final lc.a vmFactoryProvider;

  public AccountFragment_MembersInjector(lc.a vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static f8.a create(lc.a vmFactoryProvider) {
    return new AccountFragment_MembersInjector(vmFactoryProvider);
  }

  public void injectMembers(Object instance) {
    // Throws ClassCastException for anything other than an AccountFragment.
    injectMembers((AccountFragment) instance);
  }

  public void injectMembers(AccountFragment instance) {
    // Reads vmFactoryProvider once per injection.
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  public static void injectVmFactory(AccountFragment instance, ViewModelProvider.Factory vmFactory) {
    // Direct field write, so vmFactory has to stay visible to this package.
    instance.vmFactory = vmFactory;
  }
}
