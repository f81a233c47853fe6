/*
 * Builds MockExamViewModelImpl instances for Dagger: the four Providers are held and, on each
 * get(), asked for a value that is cast and passed to newInstance, which runs the constructor.
 * create wraps this class's constructor, and newInstance lets callers build the view model
 * directly from ready values without Providers.
 */
package com.belritec.student.geniesmart.presentation.mockexam;

import javax.inject.Provider;
import com.belritec.student.geniesmart.domain.repository.WorksheetRepository;
import com.belritec.student.geniesmart.util.DateUtil;

import dagger.internal.Factory;

public final class MockExamViewModelImpl_Factory implements Factory {
    private final Provider dateUtilProvider;
    private final Provider mStudentIdProvider;
    private final Provider mSubjectIdProvider;
    private final Provider worksheetRepoProvider;

    public MockExamViewModelImpl_Factory(Provider worksheetRepo, Provider dateUtil, Provider mStudentId, Provider mSubjectId) {
        this.worksheetRepoProvider = worksheetRepo;
        this.dateUtilProvider = dateUtil;
        this.mStudentIdProvider = mStudentId;
        this.mSubjectIdProvider = mSubjectId;
    }

    @Override
    public MockExamViewModelImpl get() {
        // The Providers are untyped, so each cast must match what its Provider yields; a wrong
        // binding fails here with ClassCastException at the first get(), not when the factory is
        // built.
        return newInstance((WorksheetRepository) this.worksheetRepoProvider.get(), (DateUtil) this.dateUtilProvider.get(), (String) this.mStudentIdProvider.get(), (String) this.mSubjectIdProvider.get());
    }

    public static MockExamViewModelImpl_Factory create(Provider worksheetRepo, Provider dateUtil, Provider mStudentId, Provider mSubjectId) {
        return new MockExamViewModelImpl_Factory(worksheetRepo, dateUtil, mStudentId, mSubjectId);
    }

    public static MockExamViewModelImpl newInstance(WorksheetRepository worksheetRepo, DateUtil dateUtil, String mStudentId, String mSubjectId) {
        return new MockExamViewModelImpl(worksheetRepo, dateUtil, mStudentId, mSubjectId);
    }
}
