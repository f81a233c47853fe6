/*
 * Creates exam result popup view models that depend on the application object, an exam result
 * repository and a subject repository. The three providers are held from construction. get()
 * queries them in that order, casts each result and forwards them to newInstance, which calls the
 * view model constructor once per request.
 */
package com.belritec.android.viewmodel.examresult;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.repository.examresult.ExamResultRepository;
import com.belritec.student.core.repository.subject.SubjectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamResultPopUpViewModelImpl_Factory implements Factory {
    private final Provider appProvider;

    private final Provider examResultRepoProvider;

    private final Provider subjectRepoProvider;

    public ExamResultPopUpViewModelImpl_Factory(Provider appProvider, Provider examResultRepoProvider, Provider subjectRepoProvider) {
        this.appProvider = appProvider;
        this.examResultRepoProvider = examResultRepoProvider;
        this.subjectRepoProvider = subjectRepoProvider;
    }

    public static ExamResultPopUpViewModelImpl_Factory create(Provider appProvider, Provider examResultRepoProvider, Provider subjectRepoProvider) {
        return new ExamResultPopUpViewModelImpl_Factory(appProvider, examResultRepoProvider, subjectRepoProvider);
    }

    /**
     * Argument order matches the constructor: application, exam result repository, subject
     * repository. Swapping the two repositories here would not compile, because their types
     * differ.
     */
    public static ExamResultPopUpViewModelImpl newInstance(BelritecApplication belritecApplication, ExamResultRepository examResultRepository, SubjectRepository subjectRepository) {
        return new ExamResultPopUpViewModelImpl(belritecApplication, examResultRepository, subjectRepository);
    }

    @Override
    public ExamResultPopUpViewModelImpl get() {
        return newInstance((BelritecApplication) this.appProvider.get(), (ExamResultRepository) this.examResultRepoProvider.get(), (SubjectRepository) this.subjectRepoProvider.get());
    }
}
