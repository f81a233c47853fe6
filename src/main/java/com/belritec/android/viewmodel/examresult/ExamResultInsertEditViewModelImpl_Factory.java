/*
 * Builds the view model for inserting or editing exam results from an exam result repository and a
 * request creator. The providers are kept from construction and read only inside get(), so each
 * requested instance receives whatever the providers yield at that moment. Each call creates a new
 * view model.
 */
package com.belritec.android.viewmodel.examresult;

import com.belritec.android.repository.examresult.ExamResultRepository;
import com.belritec.android.util.RequestCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamResultInsertEditViewModelImpl_Factory implements Factory {
    private final Provider examResultRepoProvider;

    private final Provider requestCreatorProvider;

    public ExamResultInsertEditViewModelImpl_Factory(Provider examResultRepoProvider, Provider requestCreatorProvider) {
        this.examResultRepoProvider = examResultRepoProvider;
        this.requestCreatorProvider = requestCreatorProvider;
    }

    /**
     * Equivalent to calling the constructor, and serves as the static entry point for wiring code.
     */
    public static ExamResultInsertEditViewModelImpl_Factory create(Provider examResultRepoProvider, Provider requestCreatorProvider) {
        return new ExamResultInsertEditViewModelImpl_Factory(examResultRepoProvider, requestCreatorProvider);
    }

    public static ExamResultInsertEditViewModelImpl newInstance(ExamResultRepository examResultRepository, RequestCreator requestCreator) {
        return new ExamResultInsertEditViewModelImpl(examResultRepository, requestCreator);
    }

    @Override
    public ExamResultInsertEditViewModelImpl get() {
        return newInstance((ExamResultRepository) this.examResultRepoProvider.get(), (RequestCreator) this.requestCreatorProvider.get());
    }
}
