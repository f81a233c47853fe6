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

import app.factory.ScopedProvider;

import kotlinx.coroutines.CoroutineDispatcher;

import inject.Provider2;

/**
 * Builds a LiveLessonWowzaViewModelImpl from fourteen untyped providers. Each provider's result is
 * cast to its constructor parameter type only when get runs, so a provider of the wrong type fails
 * there with ClassCastException, not when the factory is wired.
 */
public final class LiveLessonWowzaViewModelImpl_Factory implements ScopedProvider {
  private final Provider2 chatRepoProvider;

  private final Provider2 logAttendanceRepoProvider;

  private final Provider2 inClassQuizRepoProvider;

  private final Provider2 trafficLightRepoProvider;

  private final Provider2 tooltipRepoProvider;

  private final Provider2 spotlightRepoProvider;

  private final Provider2 class2SmartRepoProvider;

  private final Provider2 class2SmartFirebaseRepoProvider;

  private final Provider2 growthBookProvider;

  private final Provider2 appProvider;

  /**
   * uid, userId and levelId are all Strings. Swapping their providers compiles and casts without
   * error but gives the view model the wrong ids, so keep the order matched to the constructor.
   */
  private final Provider2 uidProvider;

  private final Provider2 userIdProvider;

  private final Provider2 levelIdProvider;

  private final Provider2 defaultDispatcherProvider;

  public LiveLessonWowzaViewModelImpl_Factory(Provider2 chatRepoProvider,
      Provider2 logAttendanceRepoProvider,
      Provider2 inClassQuizRepoProvider,
      Provider2 trafficLightRepoProvider,
      Provider2 tooltipRepoProvider,
      Provider2 spotlightRepoProvider,
      Provider2 class2SmartRepoProvider,
      Provider2 class2SmartFirebaseRepoProvider,
      Provider2 growthBookProvider, Provider2 appProvider,
      Provider2 uidProvider, Provider2 userIdProvider,
      Provider2 levelIdProvider,
      Provider2 defaultDispatcherProvider) {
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
    // Every call queries all fourteen providers again, left to right in parameter order, and
    // builds a new view model. If one provider throws, the ones after it are not queried and
    // nothing is built. A null result passes its cast and reaches the constructor as null.
    return newInstance((ChatRepository) chatRepoProvider.get(), (LogRepository) logAttendanceRepoProvider.get(), (InClassQuizRepository) inClassQuizRepoProvider.get(), (TrafficLightRepository) trafficLightRepoProvider.get(), (TooltipRepository) tooltipRepoProvider.get(), (SpotlightRepository) spotlightRepoProvider.get(), (Smart2ClassRepository) class2SmartRepoProvider.get(), (Class2SmartRepository) class2SmartFirebaseRepoProvider.get(), (GrowthBookSDK) growthBookProvider.get(), (Application) appProvider.get(), (String) uidProvider.get(), (String) userIdProvider.get(), (String) levelIdProvider.get(), (CoroutineDispatcher) defaultDispatcherProvider.get());
  }

  public static LiveLessonWowzaViewModelImpl_Factory create(
      Provider2 chatRepoProvider,
      Provider2 logAttendanceRepoProvider,
      Provider2 inClassQuizRepoProvider,
      Provider2 trafficLightRepoProvider,
      Provider2 tooltipRepoProvider,
      Provider2 spotlightRepoProvider,
      Provider2 class2SmartRepoProvider,
      Provider2 class2SmartFirebaseRepoProvider,
      Provider2 growthBookProvider, Provider2 appProvider,
      Provider2 uidProvider, Provider2 userIdProvider,
      Provider2 levelIdProvider,
      Provider2 defaultDispatcherProvider) {
    return new LiveLessonWowzaViewModelImpl_Factory(chatRepoProvider, logAttendanceRepoProvider, inClassQuizRepoProvider, trafficLightRepoProvider, tooltipRepoProvider, spotlightRepoProvider, class2SmartRepoProvider, class2SmartFirebaseRepoProvider, growthBookProvider, appProvider, uidProvider, userIdProvider, levelIdProvider, defaultDispatcherProvider);
  }

  /**
   * Bypasses the providers. class2SmartRepo takes a Smart2ClassRepository and
   * class2SmartFirebaseRepo a Class2SmartRepository, so the two cannot be exchanged.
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
