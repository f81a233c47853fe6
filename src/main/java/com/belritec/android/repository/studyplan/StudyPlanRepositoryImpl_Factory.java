/*
 * Produces StudyPlanRepositoryImpl objects that need no inputs; create() returns one shared
 * factory, while get() and newInstance() build a new repository on each call.
 */
package com.belritec.android.repository.studyplan;

import dagger.internal.Factory;

public final class StudyPlanRepositoryImpl_Factory implements Factory {
  @Override
  public StudyPlanRepositoryImpl get() {
    return newInstance();
  }

  public static StudyPlanRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StudyPlanRepositoryImpl newInstance() {
    return new StudyPlanRepositoryImpl();
  }

  /**
   * The JVM runs this holder's static initializer once, on first use, so INSTANCE is created
   * lazily and then shared.
   */
  public static final class InstanceHolder {
    private static final StudyPlanRepositoryImpl_Factory INSTANCE = new StudyPlanRepositoryImpl_Factory();

    private InstanceHolder() {}
  }
}
