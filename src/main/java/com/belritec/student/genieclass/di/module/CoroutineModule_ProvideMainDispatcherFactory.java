/*
 * Supplies the main CoroutineDispatcher from CoroutineModule. get() delegates to the static
 * provideMainDispatcher(), which other code can also call directly without a factory.
 */
package com.belritec.student.genieclass.di.module;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

/**
 * With a raw Factory, interface callers receive Object. create() always hands out the
 * single InstanceHolder instance.
 */
public final class CoroutineModule_ProvideMainDispatcherFactory implements Factory {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static CoroutineModule_ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    CoroutineDispatcher dispatcher = CoroutineModule.INSTANCE.provideMainDispatcher();
    // A null dispatcher from CoroutineModule throws here, so the error points at the module method
    // instead of surfacing later where the dispatcher is used.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    private static final CoroutineModule_ProvideMainDispatcherFactory INSTANCE = new CoroutineModule_ProvideMainDispatcherFactory();

    private InstanceHolder() {}
  }
}
