/*
 * Supplies the student level name string by handing the application object from its provider to
 * ChatValue.INSTANCE.provideStudentLevelName and checking the result for null.
 */
package com.belritec.android.di.module;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ChatValue_ProvideStudentLevelNameFactory implements Factory {
  private final Provider applicationProvider;

  public ChatValue_ProvideStudentLevelNameFactory(
      Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // If applicationProvider yields a non-BelritecApplication, this throws ClassCastException on
    // each get(), not at construction.
    return provideStudentLevelName((BelritecApplication) applicationProvider.get());
  }

  public static ChatValue_ProvideStudentLevelNameFactory create(
      Provider applicationProvider) {
    return new ChatValue_ProvideStudentLevelNameFactory(applicationProvider);
  }

  /**
   * Usable without a factory when the caller already has the application object; this method
   * passes a null application on to the module without checking it.
   */
  public static String provideStudentLevelName(BelritecApplication application) {
    String levelName = ChatValue.INSTANCE.provideStudentLevelName(application);
    // A null level name throws NullPointerException.
    Preconditions.checkNotNull(levelName);
    return levelName;
  }
}
