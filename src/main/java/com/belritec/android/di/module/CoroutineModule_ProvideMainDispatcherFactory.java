/*
 * Exposes the main CoroutineDispatcher that CoroutineModule.INSTANCE returns, through both get()
 * and the static provideMainDispatcher, which share the same null check.
 */
package com.belritec.android.di.module;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class CoroutineModule_ProvideMainDispatcherFactory implements Factory {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static CoroutineModule_ProvideMainDispatcherFactory create() {
    // No allocation: the holder's single instance is returned.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    CoroutineDispatcher dispatcher = CoroutineModule.INSTANCE.provideMainDispatcher();
    // If the module yields null, checkNotNull throws NullPointerException at this point.
    Preconditions.checkNotNull(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    private static final CoroutineModule_ProvideMainDispatcherFactory INSTANCE = new CoroutineModule_ProvideMainDispatcherFactory();

    private InstanceHolder() {}
  }
}
