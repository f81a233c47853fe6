/*
 * Supplies the hidden alert message string as a Dagger Factory. create() or the constructor stores
 * an Application provider, and each get() resolves it and passes the Application to the static
 * provideHiddenAlertMessage, which reads the value from ChatInfoModule.INSTANCE.
 */
package com.belritec.student.genieclass.di.module.chat;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ChatInfoModule_ProvideHiddenAlertMessageFactory implements Factory<String> {
  private final Provider<Application> applicationProvider;

  public ChatInfoModule_ProvideHiddenAlertMessageFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideHiddenAlertMessage(applicationProvider.get());
  }

  public static ChatInfoModule_ProvideHiddenAlertMessageFactory create(
      Provider<Application> applicationProvider) {
    return new ChatInfoModule_ProvideHiddenAlertMessageFactory(applicationProvider);
  }

  /**
   * Static path that get() also uses; the module's message goes through Preconditions.checkNotNull
   * before it is handed back.
   */
  public static String provideHiddenAlertMessage(Application application) {
    String message = ChatInfoModule.INSTANCE.provideHiddenAlertMessage(application);
    // A null message from the module throws NullPointerException here, so it never reaches the
    // injection site.
    Preconditions.checkNotNull(message);
    return message;
  }
}
