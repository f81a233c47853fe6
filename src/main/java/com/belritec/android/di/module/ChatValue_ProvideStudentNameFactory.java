package com.belritec.android.di.module;

import com.belritec.android.config.BelritecApplication;

import app.factory.ScopedProvider;

import provider.Provider2;

import support.DialogButtonClickListener;

public final class ChatValue_ProvideStudentNameFactory implements ScopedProvider {
  private final Provider2 applicationProvider;

  public ChatValue_ProvideStudentNameFactory(Provider2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // A wrongly bound applicationProvider shows up here as ClassCastException, on each get().
    return provideStudentName((BelritecApplication) applicationProvider.get());
  }

  public static ChatValue_ProvideStudentNameFactory create(
      Provider2 applicationProvider) {
    return new ChatValue_ProvideStudentNameFactory(applicationProvider);
  }

  public static String provideStudentName(BelritecApplication application) {
    String studentName = ChatValue.INSTANCE.provideStudentName(application);
    // The name is fetched from ChatValue every time and passes checkNotNull before callers see it.
    DialogButtonClickListener.checkNotNull(studentName);
    return studentName;
  }
}
