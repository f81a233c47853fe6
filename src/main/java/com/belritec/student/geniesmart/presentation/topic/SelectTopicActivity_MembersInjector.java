/*
 * Supplies the vmFactory field of SelectTopicActivity for Dagger: injectMembers pulls one
 * ViewModelProvider.Factory from the stored Provider and writes it into the activity through the
 * static injectVmFactory, so the field holds a value only after injection has run on that
 * instance.
 */
package com.belritec.student.geniesmart.presentation.topic;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class SelectTopicActivity_MembersInjector implements MembersInjector<SelectTopicActivity> {
  private final Provider vmFactoryProvider;

  public SelectTopicActivity_MembersInjector(Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<SelectTopicActivity> create(Provider vmFactoryProvider) {
    return new SelectTopicActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(SelectTopicActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @Override
  public void injectMembers(SelectTopicActivity instance) {
    // The Provider is untyped, so a value of any other type fails here with a ClassCastException.
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
