package com.belritec.android.di.module;

import app.factory.ScopedProvider;

import logging.DialogDismissClickListener;

import dagger.internal.Preconditions;

public final class NetworkGenieAskModule_ProvideHttpLoggingInterceptorFactory implements ScopedProvider {
  @Override
  public DialogDismissClickListener get() {
    return provideHttpLoggingInterceptor();
  }

  public static NetworkGenieAskModule_ProvideHttpLoggingInterceptorFactory create() {
    // Stateless, so every create() returns the same instance. It is created once, when
    // InstanceHolder is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static DialogDismissClickListener provideHttpLoggingInterceptor() {
    // This goes through NetworkGenieAskModule.INSTANCE on every get(). The interceptor passes
    // checkNotNull before it is returned.
    DialogDismissClickListener loggingInterceptor = NetworkGenieAskModule.INSTANCE.provideHttpLoggingInterceptor();
    Preconditions.checkNotNull(loggingInterceptor);
    return loggingInterceptor;
  }

  public static final class InstanceHolder {
    private static final NetworkGenieAskModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new NetworkGenieAskModule_ProvideHttpLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
