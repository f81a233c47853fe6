/*
 * Creates ShowMoreCatalogViewModelImpl from nine Providers: the Application, catalog and quiz
 * repositories, a schedule source, a Smart2ClassRepository, a LiveLessonUtils helper, the
 * GrowthBook SDK and two String ids. Unlike the other factories here, the Application comes first.
 * Construction only stores the providers. get() resolves all nine on each call and passes them to
 * newInstance, which builds a new view model every time.
 */
package com.belritec.student.genieclass.viewmodel.showmorecatalog;

import android.app.Application;

import com.belritec.student.core.repository.smart2class.Smart2ClassRepository;
import com.belritec.student.genieclass.datastore.catalog.GenieClassScheduleSource;
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository;
import com.belritec.student.genieclass.repository.prepostquiz.PrePostQuizRepository;
import com.belritec.student.genieclass.utils.LiveLessonUtils;
import com.sdk.growthbook.GrowthBookSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowMoreCatalogViewModelImpl_Factory implements Factory {
  private final Provider appProvider;

  private final Provider genieClassRepoProvider;

  /**
   * Must supply a GenieClassScheduleSource, the type get() casts it to.
   */
  private final Provider liveLessonScheduleSourceProvider;

  private final Provider prePostRepoProvider;

  /**
   * Yields a Smart2ClassRepository, per the cast in get(), like the provider of the same name in
   * the live lesson factory.
   */
  private final Provider class2SmartRepoProvider;

  private final Provider liveLessonUtilsProvider;

  private final Provider growthBookProvider;

  /**
   * userId and then levelId are both String, so the compiler cannot catch a swap. This order must
   * track the ShowMoreCatalogViewModelImpl constructor.
   */
  private final Provider userIdProvider;

  private final Provider levelIdProvider;

  public ShowMoreCatalogViewModelImpl_Factory(Provider appProvider,
      Provider genieClassRepoProvider,
      Provider liveLessonScheduleSourceProvider,
      Provider prePostRepoProvider,
      Provider class2SmartRepoProvider,
      Provider liveLessonUtilsProvider,
      Provider growthBookProvider, Provider userIdProvider,
      Provider levelIdProvider) {
    this.appProvider = appProvider;
    this.genieClassRepoProvider = genieClassRepoProvider;
    this.liveLessonScheduleSourceProvider = liveLessonScheduleSourceProvider;
    this.prePostRepoProvider = prePostRepoProvider;
    this.class2SmartRepoProvider = class2SmartRepoProvider;
    this.liveLessonUtilsProvider = liveLessonUtilsProvider;
    this.growthBookProvider = growthBookProvider;
    this.userIdProvider = userIdProvider;
    this.levelIdProvider = levelIdProvider;
  }

  @Override
  public ShowMoreCatalogViewModelImpl get() {
    // Providers are queried left to right in field order, and each value reaches newInstance
    // unchanged after its cast.
    return newInstance((Application) appProvider.get(), (GenieClassCatalogRepository) genieClassRepoProvider.get(), (GenieClassScheduleSource) liveLessonScheduleSourceProvider.get(), (PrePostQuizRepository) prePostRepoProvider.get(), (Smart2ClassRepository) class2SmartRepoProvider.get(), (LiveLessonUtils) liveLessonUtilsProvider.get(), (GrowthBookSDK) growthBookProvider.get(), (String) userIdProvider.get(), (String) levelIdProvider.get());
  }

  public static ShowMoreCatalogViewModelImpl_Factory create(Provider appProvider,
      Provider genieClassRepoProvider,
      Provider liveLessonScheduleSourceProvider,
      Provider prePostRepoProvider,
      Provider class2SmartRepoProvider,
      Provider liveLessonUtilsProvider,
      Provider growthBookProvider, Provider userIdProvider,
      Provider levelIdProvider) {
    return new ShowMoreCatalogViewModelImpl_Factory(appProvider, genieClassRepoProvider, liveLessonScheduleSourceProvider, prePostRepoProvider, class2SmartRepoProvider, liveLessonUtilsProvider, growthBookProvider, userIdProvider, levelIdProvider);
  }

  /**
   * Usable without providers when the values are already resolved. get() relies on this exact
   * parameter order.
   */
  public static ShowMoreCatalogViewModelImpl newInstance(Application app,
      GenieClassCatalogRepository genieClassRepo, GenieClassScheduleSource liveLessonScheduleSource,
      PrePostQuizRepository prePostRepo, Smart2ClassRepository class2SmartRepo,
      LiveLessonUtils liveLessonUtils, GrowthBookSDK growthBook, String userId, String levelId) {
    return new ShowMoreCatalogViewModelImpl(app, genieClassRepo, liveLessonScheduleSource, prePostRepo, class2SmartRepo, liveLessonUtils, growthBook, userId, levelId);
  }
}
