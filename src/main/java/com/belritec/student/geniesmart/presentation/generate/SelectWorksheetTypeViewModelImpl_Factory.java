/*
 * Dagger factory that builds a SelectWorksheetTypeViewModelImpl from a TopicRepository provider
 * and two String providers for the student and subject ids; create and the constructor only store
 * the providers, and get resolves them and calls newInstance.
 */
package com.belritec.student.geniesmart.presentation.generate;

import javax.inject.Provider;
import com.belritec.student.geniesmart.domain.repository.TopicRepository;

import dagger.internal.Factory;

public final class SelectWorksheetTypeViewModelImpl_Factory implements Factory {
    private final Provider repoProvider;
    private final Provider studentIdProvider;
    private final Provider subjectIdProvider;

    /**
     * The student id comes before the subject id, and both are String providers, so swapping them
     * still compiles.
     */
    public SelectWorksheetTypeViewModelImpl_Factory(Provider repoProvider2, Provider studentIdProvider2, Provider subjectIdProvider2) {
        this.repoProvider = repoProvider2;
        this.studentIdProvider = studentIdProvider2;
        this.subjectIdProvider = subjectIdProvider2;
    }

    public static SelectWorksheetTypeViewModelImpl_Factory create(Provider repoProvider2, Provider studentIdProvider2, Provider subjectIdProvider2) {
        SelectWorksheetTypeViewModelImpl_Factory selectWorksheetTypeViewModelImpl_Factory = new SelectWorksheetTypeViewModelImpl_Factory(repoProvider2, studentIdProvider2, subjectIdProvider2);
        return selectWorksheetTypeViewModelImpl_Factory;
    }

    public static SelectWorksheetTypeViewModelImpl newInstance(TopicRepository topicRepository, String studentId, String subjectId) {
        SelectWorksheetTypeViewModelImpl selectWorksheetTypeViewModelImpl = new SelectWorksheetTypeViewModelImpl(topicRepository, studentId, subjectId);
        return selectWorksheetTypeViewModelImpl;
    }

    @Override
    public SelectWorksheetTypeViewModelImpl get() {
        // Resolves all three providers and constructs a new view model on every call; the untyped
        // results are cast, so a provider of the wrong type fails here.
        return newInstance((TopicRepository) this.repoProvider.get(), (String) this.studentIdProvider.get(), (String) this.subjectIdProvider.get());
    }
}
