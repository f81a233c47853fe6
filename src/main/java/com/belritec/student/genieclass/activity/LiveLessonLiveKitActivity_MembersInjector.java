/*
 * Fills LiveLessonLiveKitActivity's vmFactory field. Each injectMembers call takes a
 * ViewModelProvider.Factory from the Provider given to create or the constructor, and writes it
 * into the activity through injectVmFactory.
 */
package com.belritec.student.genieclass.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveLessonLiveKitActivity_MembersInjector implements MembersInjector {
  private final Provider vmFactoryProvider;

  public LiveLessonLiveKitActivity_MembersInjector(Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector create(Provider vmFactoryProvider) {
    return new LiveLessonLiveKitActivity_MembersInjector(vmFactoryProvider);
  }

  /**
   * This is a plain field assignment, so a second injection replaces the earlier factory, and a
   * null argument is stored as given.
   */
  public static void injectVmFactory(LiveLessonLiveKitActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public void injectMembers(Object instance) {
    injectMembers((LiveLessonLiveKitActivity) instance);
  }

  public void injectMembers(LiveLessonLiveKitActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
