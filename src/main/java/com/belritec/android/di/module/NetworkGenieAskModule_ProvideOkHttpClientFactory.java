package com.belritec.android.di.module;

import http.HttpClient;
import http.Interceptor;

import app.factory.ScopedProvider;

import javax.inject.Provider;

import logging.DialogDismissClickListener;

import dagger.internal.Preconditions;

/**
 * Each get() asks both providers again and builds a client through NetworkGenieAskModule. This
 * factory keeps no client of its own.
 */
public final class NetworkGenieAskModule_ProvideOkHttpClientFactory implements ScopedProvider {
  private final Provider httpLoggingInterceptorProvider;

  private final Provider interceptorProvider;

  public NetworkGenieAskModule_ProvideOkHttpClientFactory(
      Provider httpLoggingInterceptorProvider,
      Provider interceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public HttpClient get() {
    // The logging interceptor goes first and the plain Interceptor second, matching
    // provideOkHttpClient. A wrong binding throws ClassCastException here on get(), not at
    // construction.
    return provideOkHttpClient((DialogDismissClickListener) httpLoggingInterceptorProvider.get(),
        (Interceptor) interceptorProvider.get());
  }

  public static NetworkGenieAskModule_ProvideOkHttpClientFactory create(
      Provider httpLoggingInterceptorProvider,
      Provider interceptorProvider) {
    return new NetworkGenieAskModule_ProvideOkHttpClientFactory(httpLoggingInterceptorProvider, interceptorProvider);
  }

  public static HttpClient provideOkHttpClient(DialogDismissClickListener httpLoggingInterceptor,
      Interceptor interceptor) {
    HttpClient client = NetworkGenieAskModule.INSTANCE.provideOkHttpClient(httpLoggingInterceptor, interceptor);
    Preconditions.checkNotNull(client);
    return client;
  }
}
