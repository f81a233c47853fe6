/*
 * Provides the IO CoroutineDispatcher from CoroutineModule.INSTANCE. provideIODispatcher can also
 * be called statically, and both paths throw NullPointerException on a null dispatcher.
 */
package com.belritec.android.di.module;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class CoroutineModule_ProvideIODispatcherFactory implements Factory {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher();
  }

  public static CoroutineModule_ProvideIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIODispatcher() {
    CoroutineDispatcher dispatcher = CoroutineModule.INSTANCE.provideIODispatcher();
    Preconditions.checkNotNull(dispatcher);
    return dispatcher;
  }

  /**
   * Holds the sole factory instance, created the first time create() reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final CoroutineModule_ProvideIODispatcherFactory INSTANCE = new CoroutineModule_ProvideIODispatcherFactory();

    private InstanceHolder() {}
  }
}
