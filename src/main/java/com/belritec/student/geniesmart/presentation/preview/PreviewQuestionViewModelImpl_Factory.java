/*
 * Supplies PreviewQuestionViewModelImpl objects to Dagger: each get() pulls one value from each of
 * the four held Providers, casts it to the expected type and passes it to newInstance, which calls
 * the constructor. create only wraps this class's constructor.
 */
package com.belritec.student.geniesmart.presentation.preview;

import javax.inject.Provider;
import com.belritec.student.geniesmart.domain.repository.QuestionRepository;
import com.belritec.student.geniesmart.domain.repository.TopicRepository;

public final class PreviewQuestionViewModelImpl_Factory implements dagger.internal.Factory {
    private final Provider mStudentIdProvider;
    private final Provider mSubjectIdProvider;
    private final Provider repoProvider;
    private final Provider topicRepoProvider;

    public PreviewQuestionViewModelImpl_Factory(Provider repo, Provider topicRepo, Provider mSubjectId, Provider mStudentId) {
        this.repoProvider = repo;
        this.topicRepoProvider = topicRepo;
        this.mSubjectIdProvider = mSubjectId;
        this.mStudentIdProvider = mStudentId;
    }

    @Override
    public PreviewQuestionViewModelImpl get() {
        // Subject id comes before student id, matching newInstance; as both are String, swapping
        // the two Providers would still compile and only show up as wrong ids at run time.
        return newInstance((QuestionRepository) this.repoProvider.get(), (TopicRepository) this.topicRepoProvider.get(), (String) this.mSubjectIdProvider.get(), (String) this.mStudentIdProvider.get());
    }

    public static PreviewQuestionViewModelImpl_Factory create(Provider repo, Provider topicRepo, Provider mSubjectId, Provider mStudentId) {
        return new PreviewQuestionViewModelImpl_Factory(repo, topicRepo, mSubjectId, mStudentId);
    }

    public static PreviewQuestionViewModelImpl newInstance(QuestionRepository repo, TopicRepository topicRepo, String mSubjectId, String mStudentId) {
        return new PreviewQuestionViewModelImpl(repo, topicRepo, mSubjectId, mStudentId);
    }
}
