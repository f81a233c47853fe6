/*
 * Fills SmallLiveLessonLiveKitActivity's vmFactory field. create wraps a Provider of
 * ViewModelProvider.Factory, and each injectMembers call takes one factory from it and stores it
 * in the activity through injectVmFactory.
 */
package com.belritec.student.genieclass.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallLiveLessonLiveKitActivity_MembersInjector implements MembersInjector {
  private final Provider vmFactoryProvider;

  public SmallLiveLessonLiveKitActivity_MembersInjector(Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector create(Provider vmFactoryProvider) {
    return new SmallLiveLessonLiveKitActivity_MembersInjector(vmFactoryProvider);
  }

  public static void injectVmFactory(SmallLiveLessonLiveKitActivity instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public void injectMembers(Object instance) {
    injectMembers((SmallLiveLessonLiveKitActivity) instance);
  }

  /**
   * The provider is asked again on every injection, so injecting the same activity twice may store
   * a different factory, depending on the binding's scope.
   */
  public void injectMembers(SmallLiveLessonLiveKitActivity instance) {
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }
}
