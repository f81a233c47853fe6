/*
 * Supplies the FirebaseAnalyticUtil from CoreUtilModule.INSTANCE. The factory takes no inputs, so
 * it has no fields, and create() hands out one shared instance.
 */
package com.belritec.student.core.di.module;

import com.belritec.student.core.tracker.FirebaseAnalyticUtil;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CoreUtilModule_ProvidesFirebaseAnalyticFactory implements Factory {
  @Override
  public FirebaseAnalyticUtil get() {
    return providesFirebaseAnalytic();
  }

  public static CoreUtilModule_ProvidesFirebaseAnalyticFactory create() {
    // The holder class creates its instance on first access, and later calls return the same
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalyticUtil providesFirebaseAnalytic() {
    FirebaseAnalyticUtil util = CoreUtilModule.INSTANCE.providesFirebaseAnalytic();
    // A null from the module fails here rather than reaching the caller of get().
    Preconditions.checkNotNullFromProvides(util);
    return util;
  }

  public static final class InstanceHolder {
    private static final CoreUtilModule_ProvidesFirebaseAnalyticFactory INSTANCE = new CoreUtilModule_ProvidesFirebaseAnalyticFactory();

    private InstanceHolder() {}
  }
}
