/*
 * Supplies LiveLessonUtils, which needs no dependencies, through one shared factory instance. Each
 * get call builds a new LiveLessonUtils.
 */
package com.belritec.student.genieclass.utils;

public final class LiveLessonUtils_Factory implements dagger.internal.Factory {
  public static LiveLessonUtils_Factory create() {
    return LiveLessonUtils_Factory.InstanceHolder.INSTANCE;
  }

  public static LiveLessonUtils newInstance() {
    return new LiveLessonUtils();
  }

  @Override
  public LiveLessonUtils get() {
    return newInstance();
  }

  /**
   * The JVM creates INSTANCE only when create first touches this holder class, with no explicit
   * locking.
   */
  public static final class InstanceHolder {
    private static final LiveLessonUtils_Factory INSTANCE = new LiveLessonUtils_Factory();

    private InstanceHolder() {
    }
  }
}
