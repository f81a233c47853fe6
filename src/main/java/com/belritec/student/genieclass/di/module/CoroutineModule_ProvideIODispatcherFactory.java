/*
 * Supplies the IO CoroutineDispatcher from CoroutineModule through a stateless factory shared via
 * InstanceHolder.
 */
package com.belritec.student.genieclass.di.module;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

/**
 * With a raw Factory, get() yields Object through the interface, so callers must cast to
 * CoroutineDispatcher.
 */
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
    // Throws when CoroutineModule returns null, so injected code never receives a null dispatcher
    // from this path.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  /**
   * The JVM initializes this holder only on first access, so the shared instance is created lazily
   * and without extra locking.
   */
  public static final class InstanceHolder {
    private static final CoroutineModule_ProvideIODispatcherFactory INSTANCE = new CoroutineModule_ProvideIODispatcherFactory();

    private InstanceHolder() {}
  }
}
