/*
 * Creates TopicViewModelImpl for Dagger from five Providers: two repositories and three String ids
 * for student, subject and level. get() reads each Provider once, casts the values and calls
 * newInstance, so every get() builds a new view model; create only wraps this class's constructor.
 */
package com.belritec.student.geniesmart.presentation.progress;

import javax.inject.Provider;
import com.belritec.student.core.repository.subject.SubjectRepository;
import com.belritec.student.geniesmart.domain.repository.TopicRepository;

public final class TopicViewModelImpl_Factory implements dagger.internal.Factory {
    private final Provider mLevelIdProvider;
    private final Provider mStudentIdProvider;
    private final Provider mSubjectIdProvider;
    private final Provider repoProvider;
    private final Provider subjectRepoProvider;

    public TopicViewModelImpl_Factory(Provider repo, Provider subjectRepo, Provider mStudentId, Provider mSubjectId, Provider mLevelId) {
        this.repoProvider = repo;
        this.subjectRepoProvider = subjectRepo;
        this.mStudentIdProvider = mStudentId;
        this.mSubjectIdProvider = mSubjectId;
        this.mLevelIdProvider = mLevelId;
    }

    @Override
    public TopicViewModelImpl get() {
        // The three ids are all String and go in student, subject, level order, so the Providers
        // must be handed to create in that same order; a mix-up compiles and only yields wrong ids
        // at run time.
        return newInstance((TopicRepository) this.repoProvider.get(), (SubjectRepository) this.subjectRepoProvider.get(), (String) this.mStudentIdProvider.get(), (String) this.mSubjectIdProvider.get(), (String) this.mLevelIdProvider.get());
    }

    public static TopicViewModelImpl_Factory create(Provider repo, Provider subjectRepo, Provider mStudentId, Provider mSubjectId, Provider mLevelId) {
        return new TopicViewModelImpl_Factory(repo, subjectRepo, mStudentId, mSubjectId, mLevelId);
    }

    public static TopicViewModelImpl newInstance(TopicRepository repo, SubjectRepository subjectRepo, String mStudentId, String mSubjectId, String mLevelId) {
        return new TopicViewModelImpl(repo, subjectRepo, mStudentId, mSubjectId, mLevelId);
    }
}
