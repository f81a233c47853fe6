/*
 * Supplies a String from LogoutValue.INSTANCE.provideNotifToken, passing the application read from
 * applicationProvider on each get().
 */
package com.belritec.android.di.module.account;

import com.belritec.android.config.BelritecApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LogoutValue_ProvideNotifTokenFactory implements Factory<String> {
  private final Provider<BelritecApplication> applicationProvider;

  public LogoutValue_ProvideNotifTokenFactory(
      Provider<BelritecApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static LogoutValue_ProvideNotifTokenFactory create(
      Provider<BelritecApplication> applicationProvider) {
    return new LogoutValue_ProvideNotifTokenFactory(applicationProvider);
  }

  /**
   * checkNotNull throws a NullPointerException when the module returns null. A non-null value is
   * returned unchanged and nothing is stored, so each call reflects the module's current answer.
   */
  public static String provideNotifToken(BelritecApplication application) {
    String notifToken = LogoutValue.INSTANCE.provideNotifToken(application);
    Preconditions.checkNotNull(notifToken);
    return notifToken;
  }

  @Override
  public String get() {
    return provideNotifToken(applicationProvider.get());
  }
}
