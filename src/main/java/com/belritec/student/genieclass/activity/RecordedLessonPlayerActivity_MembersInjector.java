/*
 * Fills RecordedLessonPlayerActivity's vmFactory field. Each injectMembers call takes a
 * ViewModelProvider.Factory from the Provider passed to create, and injectVmFactory assigns it to
 * the activity.
 */
package com.belritec.student.genieclass.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordedLessonPlayerActivity_MembersInjector implements MembersInjector {
  private final Provider vmFactoryProvider;

  public RecordedLessonPlayerActivity_MembersInjector(Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector create(Provider vmFactoryProvider) {
    return new RecordedLessonPlayerActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(RecordedLessonPlayerActivity instance,
      ViewModelProvider.Factory vmFactory) {
    // This is a direct field write: a later injection overwrites the earlier factory, and null is
    // stored as given.
    instance.vmFactory = vmFactory;
  }

  public void injectMembers(Object instance) {
    injectMembers((RecordedLessonPlayerActivity) instance);
  }

  public void injectMembers(RecordedLessonPlayerActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
