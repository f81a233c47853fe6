/*
 * Fills LiveLessonFeedbackActivity's vmFactory field for Dagger. create wraps a Provider, and each
 * injectMembers call takes one ViewModelProvider.Factory from it and stores it in the activity
 * through injectVmFactory.
 */
package com.belritec.student.genieclass.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveLessonFeedbackActivity_MembersInjector implements MembersInjector {
  private final Provider vmFactoryProvider;

  public LiveLessonFeedbackActivity_MembersInjector(Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector create(Provider vmFactoryProvider) {
    return new LiveLessonFeedbackActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(LiveLessonFeedbackActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * Bridge for the untyped MembersInjector interface: it casts to LiveLessonFeedbackActivity and
   * delegates to the typed overload, and any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((LiveLessonFeedbackActivity) instance);
  }

  public void injectMembers(LiveLessonFeedbackActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
