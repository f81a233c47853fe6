/*
 * Dagger members injector that fills QuestionActivity's vmFactory field from a provider. The
 * untyped injectMembers casts the instance and delegates to the typed overload, which asks the
 * provider for a factory and stores it through injectVmFactory.
 */
package com.belritec.student.geniesmart.presentation.question;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuestionActivity_MembersInjector implements MembersInjector {
  private final Provider vmFactoryProvider;

  public QuestionActivity_MembersInjector(Provider vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector create(Provider vmFactoryProvider) {
    return new QuestionActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((QuestionActivity) instance);
  }

  public void injectMembers(QuestionActivity instance) {
    // The provider is read at injection time, not at construction, so each injected activity gets
    // whatever instance the provider yields at that moment.
    injectVmFactory(instance, (ViewModelProvider.Factory) vmFactoryProvider.get());
  }

  public static void injectVmFactory(QuestionActivity instance, ViewModelProvider.Factory vmFactory) {
    // This is a direct field write from the same package, so vmFactory cannot be private in
    // QuestionActivity.
    instance.vmFactory = vmFactory;
  }
}
