/*
 * Supplies LiveLessonFeedbackViewModelImpl to Dagger from a single repository provider. get() asks
 * the provider for a repository, casts it, and hands it to newInstance, which calls the view model
 * constructor, so each get() builds a new view model.
 */
package com.belritec.student.genieclass.viewmodel.feedback;

import com.belritec.student.genieclass.repository.feedback.LiveLessonFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveLessonFeedbackViewModelImpl_Factory implements Factory {
    private final Provider feedbackRepoProvider;

    public LiveLessonFeedbackViewModelImpl_Factory(Provider feedbackRepoProvider) {
        this.feedbackRepoProvider = feedbackRepoProvider;
    }

    public static LiveLessonFeedbackViewModelImpl_Factory create(Provider feedbackRepoProvider) {
        return new LiveLessonFeedbackViewModelImpl_Factory(feedbackRepoProvider);
    }

    public static LiveLessonFeedbackViewModelImpl newInstance(LiveLessonFeedbackRepository liveLessonFeedbackRepository) {
        return new LiveLessonFeedbackViewModelImpl(liveLessonFeedbackRepository);
    }

    @Override
    public LiveLessonFeedbackViewModelImpl get() {
        // The cast throws ClassCastException if the raw provider yields anything other than a
        // LiveLessonFeedbackRepository.
        return newInstance((LiveLessonFeedbackRepository) this.feedbackRepoProvider.get());
    }
}
