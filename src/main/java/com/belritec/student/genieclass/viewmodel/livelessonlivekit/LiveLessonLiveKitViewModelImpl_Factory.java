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

import app.factory.c_2;

import kotlinx.coroutines.CoroutineDispatcher;

import lc.a;

public final class LiveLessonLiveKitViewModelImpl_Factory implements c_2 {
    private final a chatRepoProvider;
    /**
     * This field, not class2SmartRepoProvider, supplies the Class2SmartRepository;
     * class2SmartRepoProvider feeds Smart2ClassRepository. The two names are easy to swap.
     */
    private final a class2SmartFirebaseRepoProvider;
    private final a class2SmartRepoProvider;
    /**
     * Read on each get() and passed as the CoroutineDispatcher, the last argument.
     */
    private final a defaultDispatcherProvider;
    private final a growthBookProvider;
    private final a inClassQuizRepoProvider;
    private final a liveClassLiveKitRepoProvider;
    private final a levelIdProvider;
    /**
     * Supplies the LogRepository argument.
     */
    private final a logAttendanceRepoProvider;
    /**
     * Kept apart from chatRepoProvider: this one yields LiveKitChatRepository, the other
     * ChatRepository.
     */
    private final a liveKitChatRepoProvider;
    private final a spotlightRepoProvider;
    private final a tooltipRepoProvider;
    private final a trafficLightRepoProvider;
    private final a userIdProvider;

    /**
     * Fourteen values in this exact order; create, newInstance and get() all follow it, and the
     * field declarations above do not.
     */
    public LiveLessonLiveKitViewModelImpl_Factory(a logAttendanceRepoProvider, a inClassQuizRepoProvider, a trafficLightRepoProvider, a tooltipRepoProvider, a spotlightRepoProvider, a class2SmartRepoProvider, a class2SmartFirebaseRepoProvider, a liveClassLiveKitRepoProvider, a liveKitChatRepoProvider, a chatRepoProvider, a growthBookProvider, a userIdProvider, a levelIdProvider, a defaultDispatcherProvider) {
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
     * Only stores references; nothing is read from the providers until get().
     */
    public static LiveLessonLiveKitViewModelImpl_Factory create(a logAttendanceRepoProvider, a inClassQuizRepoProvider, a trafficLightRepoProvider, a tooltipRepoProvider, a spotlightRepoProvider, a class2SmartRepoProvider, a class2SmartFirebaseRepoProvider, a liveClassLiveKitRepoProvider, a liveKitChatRepoProvider, a chatRepoProvider, a growthBookProvider, a userIdProvider, a levelIdProvider, a defaultDispatcherProvider) {
        return new LiveLessonLiveKitViewModelImpl_Factory(logAttendanceRepoProvider, inClassQuizRepoProvider, trafficLightRepoProvider, tooltipRepoProvider, spotlightRepoProvider, class2SmartRepoProvider, class2SmartFirebaseRepoProvider, liveClassLiveKitRepoProvider, liveKitChatRepoProvider, chatRepoProvider, growthBookProvider, userIdProvider, levelIdProvider, defaultDispatcherProvider);
    }

    /**
     * userId and levelId are both Strings and sit side by side, so exchanging them compiles and
     * only shows up as wrong data.
     */
    public static LiveLessonLiveKitViewModelImpl newInstance(LogRepository logRepository, InClassQuizRepository inClassQuizRepository, TrafficLightRepository trafficLightRepository, TooltipRepository tooltipRepository, SpotlightRepository spotlightRepository, Smart2ClassRepository smart2ClassRepository, Class2SmartRepository class2SmartRepository, LiveLessonLiveKitRepository liveLessonLiveKitRepository, LiveKitChatRepository liveKitChatRepository, ChatRepository chatRepository, GrowthBookSDK growthBookSDK, String userId, String levelId, CoroutineDispatcher coroutineDispatcher) {
        return new LiveLessonLiveKitViewModelImpl(logRepository, inClassQuizRepository, trafficLightRepository, tooltipRepository, spotlightRepository, smart2ClassRepository, class2SmartRepository, liveLessonLiveKitRepository, liveKitChatRepository, chatRepository, growthBookSDK, userId, levelId, coroutineDispatcher);
    }

    @Override
    public LiveLessonLiveKitViewModelImpl get() {
        // Each call reads all fourteen providers again, left to right in argument order, and casts
        // each result; a provider in the wrong slot fails here with ClassCastException, except
        // between the two String slots.
        return newInstance((LogRepository) this.logAttendanceRepoProvider.get(), (InClassQuizRepository) this.inClassQuizRepoProvider.get(), (TrafficLightRepository) this.trafficLightRepoProvider.get(), (TooltipRepository) this.tooltipRepoProvider.get(), (SpotlightRepository) this.spotlightRepoProvider.get(), (Smart2ClassRepository) this.class2SmartRepoProvider.get(), (Class2SmartRepository) this.class2SmartFirebaseRepoProvider.get(), (LiveLessonLiveKitRepository) this.liveClassLiveKitRepoProvider.get(), (LiveKitChatRepository) this.liveKitChatRepoProvider.get(), (ChatRepository) this.chatRepoProvider.get(), (GrowthBookSDK) this.growthBookProvider.get(), (String) this.userIdProvider.get(), (String) this.levelIdProvider.get(), (CoroutineDispatcher) this.defaultDispatcherProvider.get());
    }
}
