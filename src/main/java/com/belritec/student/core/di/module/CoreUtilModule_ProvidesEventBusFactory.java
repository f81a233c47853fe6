/*
 * Supplies an EventBus from CoreUtilModule.INSTANCE, which needs no inputs. The factory is
 * therefore stateless, so a single shared instance serves every caller.
 */
package com.belritec.student.core.di.module;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class CoreUtilModule_ProvidesEventBusFactory implements Factory {
  @Override
  public EventBus get() {
    return providesEventBus();
  }

  public static CoreUtilModule_ProvidesEventBusFactory create() {
    // InstanceHolder is initialized only when it is first touched here, and every call returns
    // that same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static EventBus providesEventBus() {
    EventBus eventBus = CoreUtilModule.INSTANCE.providesEventBus();
    // Throws if the module hands back null, so get() never returns null.
    Preconditions.checkNotNullFromProvides(eventBus);
    return eventBus;
  }

  public static final class InstanceHolder {
    private static final CoreUtilModule_ProvidesEventBusFactory INSTANCE = new CoreUtilModule_ProvidesEventBusFactory();

    private InstanceHolder() {}
  }
}
