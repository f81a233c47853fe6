package com.belritec.student.core.di.module;

import app.factory.c_2;

import rd.b_2;

import sd.e_2;

public final class CoreUtilModule_ProvidesEventBusFactory implements c_2 {
  @Override
  public e_2 get() {
    return providesEventBus();
  }

  public static CoreUtilModule_ProvidesEventBusFactory create() {
    // Always the same factory object; it is made on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static e_2 providesEventBus() {
    e_2 eventBus = CoreUtilModule.INSTANCE.providesEventBus();
    b_2.K(eventBus);
    return eventBus;
  }

  /**
   * JVM class initialization builds INSTANCE exactly once, even with concurrent first callers.
   */
  public static final class InstanceHolder {
    private static final CoreUtilModule_ProvidesEventBusFactory INSTANCE = new CoreUtilModule_ProvidesEventBusFactory();

    private InstanceHolder() {}
  }
}
