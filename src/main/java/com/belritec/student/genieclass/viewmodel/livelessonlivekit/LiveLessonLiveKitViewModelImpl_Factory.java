/*
 * Assembles the LiveKit live-lesson view model for Dagger from fourteen providers: ten
 * repositories, the GrowthBook SDK, user and level id strings, and a coroutine dispatcher. create
 * and the constructor only store the providers. Each get() pulls one value from every provider,
 * casts it, and passes all fourteen through newInstance to the view model constructor. No instance
 * is kept here, so every get() returns a fresh view model built from whatever the providers return
 * at that moment.
 */
package com.belritec.student.genieclass.viewmodel.livelessonlivekit;

import com.belritec.student.core.repository.smart2class.Smart2ClassRepository;
import com.belritec.student.genieclass.repository.chat.ChatRepository;
import com.belritec.student.genieclass.repository.chat.LiveKitChatRepository;
import com.belritec.student.genieclass.repository.class2smart.Class2SmartRepository;
import com.belritec.student.genieclass.repository.inclassquiz.InClassQuizRepository;
import com.belritec.student.genieclass.repository.livekit.LiveLessonLiveKitRepository;
import com.belritec.student.genieclass.repository.log.LogRepository;
import com.belritec.student.genieclass.repository.spotlight.SpotlightRepository;
import com.belritec.student.genieclass.repository.tooltip.TooltipRepository;
import com.belritec.student.genieclass.repository.trafficlight.TrafficLightRepository;
import com.sdk.growthbook.GrowthBookSDK;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class LiveLessonLiveKitViewModelImpl_Factory implements Factory {
    private final Provider chatRepoProvider;
    /**
     * Supplies the Class2SmartRepository argument, which is the seventh parameter.
     */
    private final Provider class2SmartFirebaseRepoProvider;
    /**
     * Supplies the Smart2ClassRepository argument, the sixth parameter, despite the class2Smart
     * name.
     */
    private final Provider class2SmartRepoProvider;
    /**
     * Yields the CoroutineDispatcher that is passed last to the view model.
     */
    private final Provider defaultDispatcherProvider;
    private final Provider growthBookProvider;
    private final Provider inClassQuizRepoProvider;
    /**
     * Supplies the LiveLessonLiveKitRepository argument.
     */
    private final Provider liveClassLiveKitRepoProvider;
    private final Provider levelIdProvider;
    /**
     * Supplies the LogRepository argument that comes first in newInstance.
     */
    private final Provider logAttendanceRepoProvider;
    /**
     * This provider and chatRepoProvider feed two different types, LiveKitChatRepository and
     * ChatRepository, which sit next to each other as the ninth and tenth arguments.
     */
    private final Provider liveKitChatRepoProvider;
    private final Provider spotlightRepoProvider;
    private final Provider tooltipRepoProvider;
    private final Provider trafficLightRepoProvider;
    private final Provider userIdProvider;

    /**
     * Parameters follow newInstance order, not the field declaration order above. Each assignment
     * pairs a parameter with the field of the same name.
     */
    public LiveLessonLiveKitViewModelImpl_Factory(Provider logAttendanceRepoProvider, Provider inClassQuizRepoProvider, Provider trafficLightRepoProvider, Provider tooltipRepoProvider, Provider spotlightRepoProvider, Provider class2SmartRepoProvider, Provider class2SmartFirebaseRepoProvider, Provider liveClassLiveKitRepoProvider, Provider liveKitChatRepoProvider, Provider chatRepoProvider, Provider growthBookProvider, Provider userIdProvider, Provider levelIdProvider, Provider defaultDispatcherProvider) {
        this.logAttendanceRepoProvider = logAttendanceRepoProvider;
        this.inClassQuizRepoProvider = inClassQuizRepoProvider;
        this.trafficLightRepoProvider = trafficLightRepoProvider;
        this.tooltipRepoProvider = tooltipRepoProvider;
        this.spotlightRepoProvider = spotlightRepoProvider;
        this.class2SmartRepoProvider = class2SmartRepoProvider;
        this.class2SmartFirebaseRepoProvider = class2SmartFirebaseRepoProvider;
        this.liveClassLiveKitRepoProvider = liveClassLiveKitRepoProvider;
        this.liveKitChatRepoProvider = liveKitChatRepoProvider;
        this.chatRepoProvider = chatRepoProvider;
        this.growthBookProvider = growthBookProvider;
        this.userIdProvider = userIdProvider;
        this.levelIdProvider = levelIdProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
    }

    /**
     * Forwards the fourteen providers in the same order as the constructor. Callers must match
     * that order, because every parameter is a raw Provider and a swap still compiles.
     */
    public static LiveLessonLiveKitViewModelImpl_Factory create(Provider logAttendanceRepoProvider, Provider inClassQuizRepoProvider, Provider trafficLightRepoProvider, Provider tooltipRepoProvider, Provider spotlightRepoProvider, Provider class2SmartRepoProvider, Provider class2SmartFirebaseRepoProvider, Provider liveClassLiveKitRepoProvider, Provider liveKitChatRepoProvider, Provider chatRepoProvider, Provider growthBookProvider, Provider userIdProvider, Provider levelIdProvider, Provider defaultDispatcherProvider) {
        return new LiveLessonLiveKitViewModelImpl_Factory(logAttendanceRepoProvider, inClassQuizRepoProvider, trafficLightRepoProvider, tooltipRepoProvider, spotlightRepoProvider, class2SmartRepoProvider, class2SmartFirebaseRepoProvider, liveClassLiveKitRepoProvider, liveKitChatRepoProvider, chatRepoProvider, growthBookProvider, userIdProvider, levelIdProvider, defaultDispatcherProvider);
    }

    /**
     * userId and levelId are both Strings and sit next to each other, so swapping them compiles
     * and runs. Only their position decides which is which.
     */
    public static LiveLessonLiveKitViewModelImpl newInstance(LogRepository logRepository, InClassQuizRepository inClassQuizRepository, TrafficLightRepository trafficLightRepository, TooltipRepository tooltipRepository, SpotlightRepository spotlightRepository, Smart2ClassRepository smart2ClassRepository, Class2SmartRepository class2SmartRepository, LiveLessonLiveKitRepository liveLessonLiveKitRepository, LiveKitChatRepository liveKitChatRepository, ChatRepository chatRepository, GrowthBookSDK growthBookSDK, String userId, String levelId, CoroutineDispatcher coroutineDispatcher) {
        return new LiveLessonLiveKitViewModelImpl(logRepository, inClassQuizRepository, trafficLightRepository, tooltipRepository, spotlightRepository, smart2ClassRepository, class2SmartRepository, liveLessonLiveKitRepository, liveKitChatRepository, chatRepository, growthBookSDK, userId, levelId, coroutineDispatcher);
    }

    @Override
    public LiveLessonLiveKitViewModelImpl get() {
        // Providers are asked in argument order, log repository first and dispatcher last. A
        // provider that yields the wrong type throws ClassCastException at its cast, before the
        // view model is built and before any later provider is asked.
        return newInstance((LogRepository) this.logAttendanceRepoProvider.get(), (InClassQuizRepository) this.inClassQuizRepoProvider.get(), (TrafficLightRepository) this.trafficLightRepoProvider.get(), (TooltipRepository) this.tooltipRepoProvider.get(), (SpotlightRepository) this.spotlightRepoProvider.get(), (Smart2ClassRepository) this.class2SmartRepoProvider.get(), (Class2SmartRepository) this.class2SmartFirebaseRepoProvider.get(), (LiveLessonLiveKitRepository) this.liveClassLiveKitRepoProvider.get(), (LiveKitChatRepository) this.liveKitChatRepoProvider.get(), (ChatRepository) this.chatRepoProvider.get(), (GrowthBookSDK) this.growthBookProvider.get(), (String) this.userIdProvider.get(), (String) this.levelIdProvider.get(), (CoroutineDispatcher) this.defaultDispatcherProvider.get());
    }
}
