/*
 * Makes ErrorUtil objects with no dependencies; create() returns the shared factory in
 * InstanceHolder, and get() delegates to newInstance(), which builds a new ErrorUtil each time.
 */
package com.belritec.android.util;

import dagger.internal.Factory;

public final class ErrorUtil_Factory implements Factory {
  @Override
  public ErrorUtil get() {
    return newInstance();
  }

  public static ErrorUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorUtil newInstance() {
    return new ErrorUtil();
  }

  public static final class InstanceHolder {
    private static final ErrorUtil_Factory INSTANCE = new ErrorUtil_Factory();

    private InstanceHolder() {}
  }
}
