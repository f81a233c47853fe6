/*
 * Dagger factory that builds a LiveLessonWowzaController from a provided Application. get reads
 * the provider on each call and passes the result to newInstance, so every call yields a new
 * controller.
 */
package com.belritec.student.genieclass.webrtc;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveLessonWowzaController_Factory implements Factory {
  private final Provider appProvider;

  public LiveLessonWowzaController_Factory(Provider appProvider) {
    this.appProvider = appProvider;
  }

  public static LiveLessonWowzaController_Factory create(Provider appProvider) {
    return new LiveLessonWowzaController_Factory(appProvider);
  }

  public static LiveLessonWowzaController newInstance(Application app) {
    return new LiveLessonWowzaController(app);
  }

  @Override
  public LiveLessonWowzaController get() {
    return newInstance((Application) appProvider.get());
  }
}
