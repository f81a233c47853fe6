/*
 * Supplies ChatOLViewModelImpl from four repository providers and a coroutine dispatcher provider;
 * unlike the other factories here, it passes no application object. The providers are stored
 * unread until get(), which reads each one once, casts it and passes the five values in
 * constructor order to newInstance. Each call therefore gives a new view model.
 */
package com.belritec.android.viewmodel.onlineLesson;

import com.belritec.android.repository.onlineLesson.ChatOlRepository;
import com.belritec.android.repository.onlineLesson.GCFeedbackRepository;
import com.belritec.android.repository.onlineLesson.GCLogAttendanceRepository;
import com.belritec.android.repository.onlineLesson.InClassQuizRepository;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class ChatOLViewModelImpl_Factory implements Factory {
    private final Provider chatRepoProvider;

    private final Provider logAttendanceRepoProvider;

    private final Provider gcRepoProvider;

    private final Provider inClassQuizRepoProvider;

    /**
     * Feeds the CoroutineDispatcher the view model receives as its default dispatcher. Which
     * dispatcher that is depends only on the provider bound here.
     */
    private final Provider defaultDispatcherProvider;

    /**
     * Argument order is positional: chat, attendance, feedback, quiz, then dispatcher. The five
     * types all differ, so a swapped pair shows up as ClassCastException on the first get(), not
     * here.
     */
    public ChatOLViewModelImpl_Factory(Provider chatRepoProvider,
            Provider logAttendanceRepoProvider, Provider gcRepoProvider,
            Provider inClassQuizRepoProvider, Provider defaultDispatcherProvider) {
        this.chatRepoProvider = chatRepoProvider;
        this.logAttendanceRepoProvider = logAttendanceRepoProvider;
        this.gcRepoProvider = gcRepoProvider;
        this.inClassQuizRepoProvider = inClassQuizRepoProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
    }

    public static ChatOLViewModelImpl_Factory create(Provider chatRepoProvider,
            Provider logAttendanceRepoProvider, Provider gcRepoProvider,
            Provider inClassQuizRepoProvider, Provider defaultDispatcherProvider) {
        return new ChatOLViewModelImpl_Factory(chatRepoProvider, logAttendanceRepoProvider, gcRepoProvider, inClassQuizRepoProvider, defaultDispatcherProvider);
    }

    /**
     * Typed route that skips providers and casts; get() ends up here too.
     */
    public static ChatOLViewModelImpl newInstance(ChatOlRepository chatRepo,
            GCLogAttendanceRepository logAttendanceRepo, GCFeedbackRepository gcRepo,
            InClassQuizRepository inClassQuizRepo, CoroutineDispatcher defaultDispatcher) {
        return new ChatOLViewModelImpl(chatRepo, logAttendanceRepo, gcRepo, inClassQuizRepo, defaultDispatcher);
    }

    @Override
    public ChatOLViewModelImpl get() {
        return newInstance((ChatOlRepository) chatRepoProvider.get(), (GCLogAttendanceRepository) logAttendanceRepoProvider.get(), (GCFeedbackRepository) gcRepoProvider.get(), (InClassQuizRepository) inClassQuizRepoProvider.get(), (CoroutineDispatcher) defaultDispatcherProvider.get());
    }
}
