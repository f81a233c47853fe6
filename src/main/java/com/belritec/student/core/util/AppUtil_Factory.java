/*
 * Dagger factory for AppUtil, which takes no dependencies, so create() hands out one shared
 * factory from a holder class while get() still builds a new AppUtil on every call.
 */
package com.belritec.student.core.util;

import dagger.internal.Factory;

public final class AppUtil_Factory implements Factory<AppUtil> {

  @Override
  public AppUtil get() {
    return newInstance();
  }

  public static AppUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppUtil newInstance() {
    return new AppUtil();
  }

  /**
   * The JVM initialises this holder only on first access to INSTANCE, so the shared factory is
   * created lazily and once.
   */
  public static final class InstanceHolder {
    private static final AppUtil_Factory INSTANCE = new AppUtil_Factory();

    private InstanceHolder() {}
  }
}
