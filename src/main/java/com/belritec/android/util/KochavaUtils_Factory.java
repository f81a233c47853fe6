/*
 * Makes KochavaUtils objects without inputs; create() yields the one factory in InstanceHolder,
 * created on first use, and get() builds a new KochavaUtils per call through newInstance().
 */
package com.belritec.android.util;

import dagger.internal.Factory;

public final class KochavaUtils_Factory implements Factory {
  @Override
  public KochavaUtils get() {
    return newInstance();
  }

  public static KochavaUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KochavaUtils newInstance() {
    return new KochavaUtils();
  }

  public static final class InstanceHolder {
    private static final KochavaUtils_Factory INSTANCE = new KochavaUtils_Factory();

    private InstanceHolder() {}
  }
}
