/*
 * Provides the DateTimeUtil from UtilModule through a stateless factory shared via InstanceHolder.
 * get() and the static providesDateUtil() both call UtilModule.INSTANCE and throw on a null
 * result.
 */
package com.belritec.student.genieclass.di.module;

import com.belritec.student.core.util.DateTimeUtil;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class UtilModule_ProvidesDateUtilFactory implements Factory {
  @Override
  public DateTimeUtil get() {
    return providesDateUtil();
  }

  public static UtilModule_ProvidesDateUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Public and static, so code without a factory instance can obtain a checked DateTimeUtil
   * directly.
   */
  public static DateTimeUtil providesDateUtil() {
    DateTimeUtil util = UtilModule.INSTANCE.providesDateUtil();
    Preconditions.checkNotNullFromProvides(util);
    return util;
  }

  public static final class InstanceHolder {
    private static final UtilModule_ProvidesDateUtilFactory INSTANCE = new UtilModule_ProvidesDateUtilFactory();

    private InstanceHolder() {}
  }
}
