/*
 * Supplies the default CoroutineDispatcher that CoroutineModule.INSTANCE defines, rejecting null
 * with NullPointerException.
 */
package com.belritec.android.di.module;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class CoroutineModule_ProvideDefaultDispatcherFactory implements Factory {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static CoroutineModule_ProvideDefaultDispatcherFactory create() {
    // Returns the one shared factory; it holds no state, so a single instance serves every binding
    // that asks for it.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    CoroutineDispatcher dispatcher = CoroutineModule.INSTANCE.provideDefaultDispatcher();
    Preconditions.checkNotNull(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this on first access, which makes the lazy creation thread-safe.
     */
    private static final CoroutineModule_ProvideDefaultDispatcherFactory INSTANCE = new CoroutineModule_ProvideDefaultDispatcherFactory();

    private InstanceHolder() {}
  }
}
