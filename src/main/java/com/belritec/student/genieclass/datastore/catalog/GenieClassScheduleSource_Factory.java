/*
 * Supplies GenieClassScheduleSource instances to Dagger, built from the Application, the catalog
 * repository and a live-lesson utility object. The factory only keeps the three providers, and
 * nothing is resolved until get(). get() reads each provider in constructor order and passes the
 * results to newInstance. Because newInstance always uses new, each get() yields a separate
 * schedule source even if the providers return shared objects.
 */
package com.belritec.student.genieclass.datastore.catalog;

import android.app.Application;

import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository;
import com.belritec.student.genieclass.utils.LiveLessonUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenieClassScheduleSource_Factory implements Factory {
  private final Provider appProvider;

  private final Provider genieClassRepoProvider;

  private final Provider liveLessonUtilsProvider;

  public GenieClassScheduleSource_Factory(Provider appProvider, Provider genieClassRepoProvider,
      Provider liveLessonUtilsProvider) {
    this.appProvider = appProvider;
    this.genieClassRepoProvider = genieClassRepoProvider;
    this.liveLessonUtilsProvider = liveLessonUtilsProvider;
  }

  @Override
  public GenieClassScheduleSource get() {
    return newInstance((Application) appProvider.get(), (GenieClassCatalogRepository) genieClassRepoProvider.get(),
        (LiveLessonUtils) liveLessonUtilsProvider.get());
  }

  public static GenieClassScheduleSource_Factory create(Provider appProvider,
      Provider genieClassRepoProvider, Provider liveLessonUtilsProvider) {
    return new GenieClassScheduleSource_Factory(appProvider, genieClassRepoProvider, liveLessonUtilsProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all three
   * dependencies.
   */
  public static GenieClassScheduleSource newInstance(Application app, GenieClassCatalogRepository genieClassRepo, LiveLessonUtils liveLessonUtils) {
    return new GenieClassScheduleSource(app, genieClassRepo, liveLessonUtils);
  }
}
