package com.belritec.student.core.activity;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets vmFactory on a SampleMainActivity. The factory value is read again on every injection.
 */
public final class SampleMainActivity_MembersInjector implements f8.a {
  private final lc.a vmFactoryProvider;

  public SampleMainActivity_MembersInjector(lc.a vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static f8.a create(lc.a vmFactoryProvider) {
    return new SampleMainActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a SampleMainActivity throws ClassCastException.
    injectMembers((SampleMainActivity) instance);
  }

  public void injectMembers(SampleMainActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  public static void injectVmFactory(SampleMainActivity instance, ViewModelProvider.Factory vmFactory) {
    // Writes the field directly, replacing any factory set earlier.
    instance.vmFactory = vmFactory;
  }
}
