/*
 * Provides the hidden alert message string. Each get() fetches the application object from the
 * wrapped provider, passes it to ChatValue.INSTANCE.provideHiddenAlertMessage and returns the
 * string that comes back if it is non-null.
 */
package com.belritec.android.di.module;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ChatValue_ProvideHiddenAlertMessageFactory implements Factory {
  /**
   * Fixed at construction and read once per get(); nothing is cached between calls.
   */
  private final Provider applicationProvider;

  public ChatValue_ProvideHiddenAlertMessageFactory(
      Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // The cast fails with ClassCastException at get() time if applicationProvider is bound to
    // something other than a BelritecApplication.
    return provideHiddenAlertMessage((BelritecApplication) applicationProvider.get());
  }

  public static ChatValue_ProvideHiddenAlertMessageFactory create(
      Provider applicationProvider) {
    return new ChatValue_ProvideHiddenAlertMessageFactory(applicationProvider);
  }

  public static String provideHiddenAlertMessage(BelritecApplication application) {
    String message = ChatValue.INSTANCE.provideHiddenAlertMessage(application);
    // A null message throws NullPointerException here instead of being passed on.
    Preconditions.checkNotNull(message);
    return message;
  }
}
