/*
 * Builds SmallLiveLessonLiveKitViewModelImpl objects for Dagger from five providers: four
 * repositories and a String. The constructor and create only store the providers, and nothing is
 * read from them until get is called. get pulls one value from each provider and hands them to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready values, which skips the providers.
 */
package com.belritec.student.genieclass.viewmodel.smalllivelesson;

import com.belritec.student.genieclass.repository.chat.LiveKitChatRepository;
import com.belritec.student.genieclass.repository.feedback.LiveLessonFeedbackRepository;
import com.belritec.student.genieclass.repository.inclassquiz.InClassQuizRepository;
import com.belritec.student.genieclass.repository.livekit.LiveLessonLiveKitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallLiveLessonLiveKitViewModelImpl_Factory implements Factory {
  /**
   * Providers are raw types, so their values are checked only by the casts in get. A provider that
   * yields the wrong type fails there with a ClassCastException.
   */
  private final Provider liveClassLiveKitRepoProvider;

  private final Provider chatRepoProvider;

  private final Provider inClassQuizRepoProvider;

  private final Provider feedbackRepoProvider;

  private final Provider levelIdProvider;

  public SmallLiveLessonLiveKitViewModelImpl_Factory(
      Provider liveClassLiveKitRepoProvider, Provider chatRepoProvider,
      Provider inClassQuizRepoProvider, Provider feedbackRepoProvider,
      Provider levelIdProvider) {
    this.liveClassLiveKitRepoProvider = liveClassLiveKitRepoProvider;
    this.chatRepoProvider = chatRepoProvider;
    this.inClassQuizRepoProvider = inClassQuizRepoProvider;
    this.feedbackRepoProvider = feedbackRepoProvider;
    this.levelIdProvider = levelIdProvider;
  }

  /**
   * Has the same effect as the constructor: it stores the providers without reading them.
   */
  public static SmallLiveLessonLiveKitViewModelImpl_Factory create(
      Provider liveClassLiveKitRepoProvider, Provider chatRepoProvider,
      Provider inClassQuizRepoProvider, Provider feedbackRepoProvider,
      Provider levelIdProvider) {
    return new SmallLiveLessonLiveKitViewModelImpl_Factory(liveClassLiveKitRepoProvider, chatRepoProvider, inClassQuizRepoProvider, feedbackRepoProvider, levelIdProvider);
  }

  public static SmallLiveLessonLiveKitViewModelImpl newInstance(
      LiveLessonLiveKitRepository liveClassLiveKitRepo, LiveKitChatRepository chatRepo,
      InClassQuizRepository inClassQuizRepo, LiveLessonFeedbackRepository feedbackRepo,
      String levelId) {
    return new SmallLiveLessonLiveKitViewModelImpl(liveClassLiveKitRepo, chatRepo, inClassQuizRepo, feedbackRepo, levelId);
  }

  @Override
  public SmallLiveLessonLiveKitViewModelImpl get() {
    // Each call reads every provider once, left to right, and builds a fresh view model, so
    // nothing is cached here.
    return newInstance((LiveLessonLiveKitRepository) liveClassLiveKitRepoProvider.get(), (LiveKitChatRepository) chatRepoProvider.get(), (InClassQuizRepository) inClassQuizRepoProvider.get(), (LiveLessonFeedbackRepository) feedbackRepoProvider.get(), (String) levelIdProvider.get());
  }
}
