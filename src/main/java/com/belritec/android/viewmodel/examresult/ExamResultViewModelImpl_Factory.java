/*
 * Produces exam result view models from an exam result repository and a date utility supplied
 * through providers. get() reads both providers on every call, the repository first, and returns a
 * new view model from newInstance.
 */
package com.belritec.android.viewmodel.examresult;

import com.belritec.android.repository.examresult.ExamResultRepository;
import com.belritec.android.util.KotlinDateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamResultViewModelImpl_Factory implements Factory {
    private final Provider examResultRepoProvider;

    private final Provider dateUtilProvider;

    public ExamResultViewModelImpl_Factory(Provider examResultRepoProvider, Provider dateUtilProvider) {
        this.examResultRepoProvider = examResultRepoProvider;
        this.dateUtilProvider = dateUtilProvider;
    }

    public static ExamResultViewModelImpl_Factory create(Provider examResultRepoProvider, Provider dateUtilProvider) {
        return new ExamResultViewModelImpl_Factory(examResultRepoProvider, dateUtilProvider);
    }

    public static ExamResultViewModelImpl newInstance(ExamResultRepository examResultRepository, KotlinDateUtil kotlinDateUtil) {
        return new ExamResultViewModelImpl(examResultRepository, kotlinDateUtil);
    }

    @Override
    public ExamResultViewModelImpl get() {
        // Each provider is queried at call time and not during construction, so creating the
        // factory triggers no dependency lookups.
        return newInstance((ExamResultRepository) this.examResultRepoProvider.get(), (KotlinDateUtil) this.dateUtilProvider.get());
    }
}
