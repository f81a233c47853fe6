/*
 * Dagger factory that builds a CompleteQuestionViewModelImpl from seven providers: four
 * repositories and three strings for the student, subject and level ids. get pulls one value from
 * each provider and hands them to newInstance, which calls the constructor in a fixed argument
 * order. create and the constructor only store the providers, so no dependency is resolved until
 * get runs.
 */
package com.belritec.student.geniesmart.presentation.complete;

import javax.inject.Provider;
import com.belritec.student.core.repository.account.AccountRepository;
import com.belritec.student.core.repository.subject.SubjectRepository;
import com.belritec.student.geniesmart.domain.repository.QuestionRepository;
import com.belritec.student.geniesmart.domain.repository.WorksheetRepository;

import dagger.internal.Factory;

public final class CompleteQuestionViewModelImpl_Factory implements Factory {
    private final Provider accountRepositoryProvider;
    /**
     * The provider fields are untyped and get casts each result, so a provider that yields the
     * wrong type fails with ClassCastException only when get is called.
     */
    private final Provider mLevelIdProvider;
    private final Provider mStudentIdProvider;
    private final Provider mSubjectIdProvider;
    private final Provider questionRepoProvider;
    private final Provider subjectRepositoryProvider;
    private final Provider worksheetRepoProvider;

    /**
     * Parameter order is worksheet, question, subject, account, then the student, subject and
     * level ids; the three id providers share a type, so swapping them compiles but passes the
     * wrong ids.
     */
    public CompleteQuestionViewModelImpl_Factory(Provider worksheetRepoProvider2, Provider questionRepoProvider2, Provider subjectRepositoryProvider2, Provider accountRepositoryProvider2, Provider mStudentIdProvider2, Provider mSubjectIdProvider2, Provider mLevelIdProvider2) {
        this.worksheetRepoProvider = worksheetRepoProvider2;
        this.questionRepoProvider = questionRepoProvider2;
        this.subjectRepositoryProvider = subjectRepositoryProvider2;
        this.accountRepositoryProvider = accountRepositoryProvider2;
        this.mStudentIdProvider = mStudentIdProvider2;
        this.mSubjectIdProvider = mSubjectIdProvider2;
        this.mLevelIdProvider = mLevelIdProvider2;
    }

    public static CompleteQuestionViewModelImpl_Factory create(Provider worksheetRepoProvider2, Provider questionRepoProvider2, Provider subjectRepositoryProvider2, Provider accountRepositoryProvider2, Provider mStudentIdProvider2, Provider mSubjectIdProvider2, Provider mLevelIdProvider2) {
        CompleteQuestionViewModelImpl_Factory completeQuestionViewModelImpl_Factory = new CompleteQuestionViewModelImpl_Factory(worksheetRepoProvider2, questionRepoProvider2, subjectRepositoryProvider2, accountRepositoryProvider2, mStudentIdProvider2, mSubjectIdProvider2, mLevelIdProvider2);
        return completeQuestionViewModelImpl_Factory;
    }

    /**
     * Static entry that builds the view model directly from values already resolved, for callers
     * that hold the dependencies themselves.
     */
    public static CompleteQuestionViewModelImpl newInstance(WorksheetRepository worksheetRepository, QuestionRepository questionRepository, SubjectRepository subjectRepository, AccountRepository accountRepository, String mStudentId, String mSubjectId, String mLevelId) {
        CompleteQuestionViewModelImpl completeQuestionViewModelImpl = new CompleteQuestionViewModelImpl(worksheetRepository, questionRepository, subjectRepository, accountRepository, mStudentId, mSubjectId, mLevelId);
        return completeQuestionViewModelImpl;
    }

    @Override
    public CompleteQuestionViewModelImpl get() {
        // Each call asks every provider for a value and builds a fresh view model, so two calls
        // give two separate instances.
        return newInstance((WorksheetRepository) this.worksheetRepoProvider.get(), (QuestionRepository) this.questionRepoProvider.get(), (SubjectRepository) this.subjectRepositoryProvider.get(), (AccountRepository) this.accountRepositoryProvider.get(), (String) this.mStudentIdProvider.get(), (String) this.mSubjectIdProvider.get(), (String) this.mLevelIdProvider.get());
    }
}
