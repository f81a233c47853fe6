/*
 * Supplies the student level name string as a Dagger Factory. get() resolves the stored
 * Application provider on every call and delegates to the static provideStudentLevelName. Callers
 * holding a factory and callers that already have an Application therefore take the same path
 * through ChatInfoModule.INSTANCE and the same null check.
 */
package com.belritec.student.genieclass.di.module.chat;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ChatInfoModule_ProvideStudentLevelNameFactory implements Factory<String> {
  /**
   * Resolved only inside get(), never in the constructor, so building the factory does not touch
   * the Application.
   */
  private final Provider<Application> applicationProvider;

  public ChatInfoModule_ProvideStudentLevelNameFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideStudentLevelName(applicationProvider.get());
  }

  public static ChatInfoModule_ProvideStudentLevelNameFactory create(
      Provider<Application> applicationProvider) {
    return new ChatInfoModule_ProvideStudentLevelNameFactory(applicationProvider);
  }

  /**
   * Callable without a factory instance; the module's value is checked with
   * Preconditions.checkNotNull before return.
   */
  public static String provideStudentLevelName(Application application) {
    String levelName = ChatInfoModule.INSTANCE.provideStudentLevelName(application);
    Preconditions.checkNotNull(levelName);
    return levelName;
  }
}
