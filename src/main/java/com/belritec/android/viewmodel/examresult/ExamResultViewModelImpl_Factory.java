package com.belritec.android.viewmodel.examresult;

import com.belritec.android.repository.examresult.ExamResultRepository;
import com.belritec.android.util.KotlinDateUtil;

import app.factory.c_2;

import lc.a;

/**
 * Builds ExamResultViewModelImpl from an exam result repository field and a date utility field.
 */
public final class ExamResultViewModelImpl_Factory implements c_2 {
    private final a examResultRepoProvider;

    private final a dateUtilProvider;

    /**
     * Both parameters share one type, so a swapped order compiles and only fails at the casts in
     * get().
     */
    public ExamResultViewModelImpl_Factory(a examResultRepoProvider, a dateUtilProvider) {
        this.examResultRepoProvider = examResultRepoProvider;
        this.dateUtilProvider = dateUtilProvider;
    }

    public static ExamResultViewModelImpl_Factory create(a examResultRepoProvider, a dateUtilProvider) {
        return new ExamResultViewModelImpl_Factory(examResultRepoProvider, dateUtilProvider);
    }

    public static ExamResultViewModelImpl newInstance(ExamResultRepository examResultRepository, KotlinDateUtil kotlinDateUtil) {
        return new ExamResultViewModelImpl(examResultRepository, kotlinDateUtil);
    }

    @Override
    public ExamResultViewModelImpl get() {
        // Each call returns a new view model.
        return newInstance((ExamResultRepository) this.examResultRepoProvider.get(), (KotlinDateUtil) this.dateUtilProvider.get());
    }
}
