/*
 * Builds an OkHttpClient by reading a logging interceptor and a second Interceptor from two
 * providers and passing both to NetworkGenieAskModule.INSTANCE.provideOkHttpClient. The client is
 * requested anew on each get(), and a null client throws NullPointerException.
 */
package com.belritec.android.di.module;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;

public final class NetworkGenieAskModule_ProvideOkHttpClientFactory implements Factory {
  /**
   * Both providers are raw and are read only inside get(), not at construction.
   */
  private final Provider httpLoggingInterceptorProvider;

  private final Provider interceptorProvider;

  public NetworkGenieAskModule_ProvideOkHttpClientFactory(
      Provider httpLoggingInterceptorProvider,
      Provider interceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments follow the module's order, with the logging interceptor first; each cast throws
    // ClassCastException if its provider yields the wrong type.
    return provideOkHttpClient((HttpLoggingInterceptor) httpLoggingInterceptorProvider.get(),
        (Interceptor) interceptorProvider.get());
  }

  public static NetworkGenieAskModule_ProvideOkHttpClientFactory create(
      Provider httpLoggingInterceptorProvider,
      Provider interceptorProvider) {
    return new NetworkGenieAskModule_ProvideOkHttpClientFactory(httpLoggingInterceptorProvider, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
      Interceptor interceptor) {
    OkHttpClient client = NetworkGenieAskModule.INSTANCE.provideOkHttpClient(httpLoggingInterceptor, interceptor);
    Preconditions.checkNotNull(client);
    return client;
  }
}
