/*
 * Supplies the student name string as a Dagger Factory. get() resolves the stored Application
 * provider and hands it to the static provideStudentName, which reads the name from
 * ChatInfoModule.INSTANCE.
 */
package com.belritec.student.genieclass.di.module.chat;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ChatInfoModule_ProvideStudentNameFactory implements Factory<String> {
  private final Provider<Application> applicationProvider;

  public ChatInfoModule_ProvideStudentNameFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideStudentName(applicationProvider.get());
  }

  public static ChatInfoModule_ProvideStudentNameFactory create(
      Provider<Application> applicationProvider) {
    return new ChatInfoModule_ProvideStudentNameFactory(applicationProvider);
  }

  /**
   * Static form shared by get(); the name passes Preconditions.checkNotNull before it is returned.
   */
  public static String provideStudentName(Application application) {
    String studentName = ChatInfoModule.INSTANCE.provideStudentName(application);
    // Throws NullPointerException if the module returns null, so a consumer injected through this
    // factory cannot receive a null name.
    Preconditions.checkNotNull(studentName);
    return studentName;
  }
}
