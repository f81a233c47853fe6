/*
 * Supplies the default CoroutineDispatcher from CoroutineModule. The factory has no state, so
 * create() hands back the single InstanceHolder instance. get() and the static
 * provideDefaultDispatcher() both reach CoroutineModule.INSTANCE, and a null result throws instead
 * of being returned.
 */
package com.belritec.student.genieclass.di.module;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class CoroutineModule_ProvideDefaultDispatcherFactory 
    implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static CoroutineModule_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    CoroutineDispatcher dispatcher = CoroutineModule.INSTANCE.provideDefaultDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    private static final CoroutineModule_ProvideDefaultDispatcherFactory INSTANCE = new CoroutineModule_ProvideDefaultDispatcherFactory();

    private InstanceHolder() {}
  }
}
