package com.belritec.android.di.module;

import com.belritec.android.config.BelritecApplication;

import app.factory.ScopedProvider;

import provider.Provider2;

import support.DialogButtonClickListener;

public final class ChatValue_ProvideHiddenAlertMessageFactory implements ScopedProvider {
  private final Provider2 applicationProvider;

  public ChatValue_ProvideHiddenAlertMessageFactory(
      Provider2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // The cast fails with ClassCastException at get() time if applicationProvider is bound to
    // something other than a BelritecApplication.
    return provideHiddenAlertMessage((BelritecApplication) applicationProvider.get());
  }

  public static ChatValue_ProvideHiddenAlertMessageFactory create(
      Provider2 applicationProvider) {
    return new ChatValue_ProvideHiddenAlertMessageFactory(applicationProvider);
  }

  public static String provideHiddenAlertMessage(BelritecApplication application) {
    String message = ChatValue.INSTANCE.provideHiddenAlertMessage(application);
    // The message comes from ChatValue on every call and passes checkNotNull before being
    // returned.
    DialogButtonClickListener.checkNotNull(message);
    return message;
  }
}
