package com.belritec.student.core.activity;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets vmFactory on an EditContactInfoActivity. The factory value is read again on every
 * injection.
 */
public final class EditContactInfoActivity_MembersInjector implements f8.a {
  private final lc.a vmFactoryProvider;

  public EditContactInfoActivity_MembersInjector(lc.a vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static f8.a create(
      lc.a vmFactoryProvider) {
    return new EditContactInfoActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not an EditContactInfoActivity throws ClassCastException.
    injectMembers((EditContactInfoActivity) instance);
  }

  public void injectMembers(EditContactInfoActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  public static void injectVmFactory(EditContactInfoActivity instance, ViewModelProvider.Factory vmFactory) {
    // Writes the field directly, replacing any factory set earlier.
    instance.vmFactory = vmFactory;
  }
}
