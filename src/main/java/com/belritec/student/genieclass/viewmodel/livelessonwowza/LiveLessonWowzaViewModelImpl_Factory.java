/*
 * Builds LiveLessonWowzaViewModelImpl instances for Dagger from fourteen Provider objects. The
 * constructor and the static create method only store the providers, so nothing is resolved until
 * get() runs. Each get() call asks every provider for one value, casts it to the type the view
 * model constructor expects, and passes the results to newInstance. newInstance calls that
 * constructor, so each call yields a new view model. Code that already holds the values can call
 * newInstance directly and skip the providers.
 */
package com.belritec.student.genieclass.viewmodel.livelessonwowza;

import android.app.Application;

import com.belritec.student.core.repository.smart2class.Smart2ClassRepository;
import com.belritec.student.genieclass.repository.chat.ChatRepository;
import com.belritec.student.genieclass.repository.class2smart.Class2SmartRepository;
import com.belritec.student.genieclass.repository.inclassquiz.InClassQuizRepository;
import com.belritec.student.genieclass.repository.log.LogRepository;
import com.belritec.student.genieclass.repository.spotlight.SpotlightRepository;
import com.belritec.student.genieclass.repository.tooltip.TooltipRepository;
import com.belritec.student.genieclass.repository.trafficlight.TrafficLightRepository;
import com.sdk.growthbook.GrowthBookSDK;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class LiveLessonWowzaViewModelImpl_Factory implements Factory {
  private final Provider chatRepoProvider;

  private final Provider logAttendanceRepoProvider;

  private final Provider inClassQuizRepoProvider;

  private final Provider trafficLightRepoProvider;

  private final Provider tooltipRepoProvider;

  private final Provider spotlightRepoProvider;

  /**
   * Go by the cast in get(), not the name: this provider must supply a Smart2ClassRepository. The
   * Class2SmartRepository comes from class2SmartFirebaseRepoProvider.
   */
  private final Provider class2SmartRepoProvider;

  private final Provider class2SmartFirebaseRepoProvider;

  private final Provider growthBookProvider;

  private final Provider appProvider;

  /**
   * uidProvider, userIdProvider and levelIdProvider all yield String, so the compiler cannot catch
   * them being passed in the wrong position. Their order must match the view model constructor:
   * uid, then userId, then levelId.
   */
  private final Provider uidProvider;

  private final Provider userIdProvider;

  private final Provider levelIdProvider;

  private final Provider defaultDispatcherProvider;

  public LiveLessonWowzaViewModelImpl_Factory(Provider chatRepoProvider,
      Provider logAttendanceRepoProvider,
      Provider inClassQuizRepoProvider,
      Provider trafficLightRepoProvider,
      Provider tooltipRepoProvider,
      Provider spotlightRepoProvider,
      Provider class2SmartRepoProvider,
      Provider class2SmartFirebaseRepoProvider,
      Provider growthBookProvider, Provider appProvider,
      Provider uidProvider, Provider userIdProvider,
      Provider levelIdProvider,
      Provider defaultDispatcherProvider) {
    // Providers are stored as given, with no null check. A null provider only fails, with a
    // NullPointerException, when get() dereferences it.
    this.chatRepoProvider = chatRepoProvider;
    this.logAttendanceRepoProvider = logAttendanceRepoProvider;
    this.inClassQuizRepoProvider = inClassQuizRepoProvider;
    this.trafficLightRepoProvider = trafficLightRepoProvider;
    this.tooltipRepoProvider = tooltipRepoProvider;
    this.spotlightRepoProvider = spotlightRepoProvider;
    this.class2SmartRepoProvider = class2SmartRepoProvider;
    this.class2SmartFirebaseRepoProvider = class2SmartFirebaseRepoProvider;
    this.growthBookProvider = growthBookProvider;
    this.appProvider = appProvider;
    this.uidProvider = uidProvider;
    this.userIdProvider = userIdProvider;
    this.levelIdProvider = levelIdProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public LiveLessonWowzaViewModelImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the chat repository to the dispatcher. Because Provider is used raw, these casts are the
    // only type check: a provider bound to the wrong type throws ClassCastException here rather
    // than when the graph is wired.
    return newInstance((ChatRepository) chatRepoProvider.get(), (LogRepository) logAttendanceRepoProvider.get(), (InClassQuizRepository) inClassQuizRepoProvider.get(), (TrafficLightRepository) trafficLightRepoProvider.get(), (TooltipRepository) tooltipRepoProvider.get(), (SpotlightRepository) spotlightRepoProvider.get(), (Smart2ClassRepository) class2SmartRepoProvider.get(), (Class2SmartRepository) class2SmartFirebaseRepoProvider.get(), (GrowthBookSDK) growthBookProvider.get(), (Application) appProvider.get(), (String) uidProvider.get(), (String) userIdProvider.get(), (String) levelIdProvider.get(), (CoroutineDispatcher) defaultDispatcherProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same fourteen providers in the same order
   * and adds nothing beyond calling it.
   */
  public static LiveLessonWowzaViewModelImpl_Factory create(
      Provider chatRepoProvider,
      Provider logAttendanceRepoProvider,
      Provider inClassQuizRepoProvider,
      Provider trafficLightRepoProvider,
      Provider tooltipRepoProvider,
      Provider spotlightRepoProvider,
      Provider class2SmartRepoProvider,
      Provider class2SmartFirebaseRepoProvider,
      Provider growthBookProvider, Provider appProvider,
      Provider uidProvider, Provider userIdProvider,
      Provider levelIdProvider,
      Provider defaultDispatcherProvider) {
    return new LiveLessonWowzaViewModelImpl_Factory(chatRepoProvider, logAttendanceRepoProvider, inClassQuizRepoProvider, trafficLightRepoProvider, tooltipRepoProvider, spotlightRepoProvider, class2SmartRepoProvider, class2SmartFirebaseRepoProvider, growthBookProvider, appProvider, uidProvider, userIdProvider, levelIdProvider, defaultDispatcherProvider);
  }

  /**
   * Takes already resolved values, so the view model can be built without providers. get() calls
   * this method, so its parameter order is the contract get() depends on.
   */
  public static LiveLessonWowzaViewModelImpl newInstance(ChatRepository chatRepo,
      LogRepository logAttendanceRepo, InClassQuizRepository inClassQuizRepo,
      TrafficLightRepository trafficLightRepo, TooltipRepository tooltipRepo,
      SpotlightRepository spotlightRepo, Smart2ClassRepository class2SmartRepo,
      Class2SmartRepository class2SmartFirebaseRepo, GrowthBookSDK growthBook, Application app,
      String uid, String userId, String levelId, CoroutineDispatcher defaultDispatcher) {
    return new LiveLessonWowzaViewModelImpl(chatRepo, logAttendanceRepo, inClassQuizRepo, trafficLightRepo, tooltipRepo, spotlightRepo, class2SmartRepo, class2SmartFirebaseRepo, growthBook, app, uid, userId, levelId, defaultDispatcher);
  }
}
