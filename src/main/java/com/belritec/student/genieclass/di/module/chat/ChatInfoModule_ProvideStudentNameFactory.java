package com.belritec.student.genieclass.di.module.chat;

import android.app.Application;

import app.factory.ScopedProvider;

import provider.Provider2;

import checks.NullChecks;

/**
 * Supplies the student name from ChatInfoModule; get() fetches the Application from the provider
 * each time, so nothing is cached.
 */
public final class ChatInfoModule_ProvideStudentNameFactory implements ScopedProvider<String> {
  private final Provider2<Application> applicationProvider;

  public ChatInfoModule_ProvideStudentNameFactory(Provider2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideStudentName(applicationProvider.get());
  }

  public static ChatInfoModule_ProvideStudentNameFactory create(
      Provider2<Application> applicationProvider) {
    return new ChatInfoModule_ProvideStudentNameFactory(applicationProvider);
  }

  /**
   * Static form shared by get(); the name passes NullChecks.checkNotNull before it is returned.
   */
  public static String provideStudentName(Application application) {
    String studentName = ChatInfoModule.INSTANCE.provideStudentName(application);
    NullChecks.checkNotNull(studentName);
    return studentName;
  }
}
