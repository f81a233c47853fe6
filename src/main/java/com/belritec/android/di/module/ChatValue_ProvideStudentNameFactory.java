/*
 * Returns the student name string by passing the application object from its provider to
 * ChatValue.INSTANCE.provideStudentName and rejecting a null result.
 */
package com.belritec.android.di.module;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ChatValue_ProvideStudentNameFactory implements Factory {
  private final Provider applicationProvider;

  public ChatValue_ProvideStudentNameFactory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // The raw provider's value is cast on each call, so a binding of the wrong type throws
    // ClassCastException here rather than at construction.
    return provideStudentName((BelritecApplication) applicationProvider.get());
  }

  public static ChatValue_ProvideStudentNameFactory create(
      Provider applicationProvider) {
    return new ChatValue_ProvideStudentNameFactory(applicationProvider);
  }

  public static String provideStudentName(BelritecApplication application) {
    String studentName = ChatValue.INSTANCE.provideStudentName(application);
    Preconditions.checkNotNull(studentName);
    return studentName;
  }
}
