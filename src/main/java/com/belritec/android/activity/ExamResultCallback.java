/*
 * Adapts six static ExamResultActivity handlers to one Kotlin single-argument function, picking
 * the handler by caseIndex and casting the argument to the type that handler expects. Indices 0 to
 * 4 cover loaded results, create-button visibility, loading state, load errors and delete-loading
 * state. Any other index treats the argument as a delete process result.
 */
package com.belritec.android.activity;

import com.belritec.android.viewmodel.examresult.ExamResultViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ExamResultCallback implements Function1 {
    public final int caseIndex;
    public final ExamResultActivity activity;

    public ExamResultCallback(ExamResultActivity examResultActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = examResultActivity;
    }

    /**
     * Nothing checks the argument type against caseIndex: pairing index 2 with an Integer throws
     * ClassCastException, while a null argument passes every cast.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return ExamResultActivity.onExamResultsLoaded(this.activity, (ArrayList) obj);
            case 1:
                return ExamResultActivity.onBtnCreateVisibilityChanged(this.activity, (Integer) obj);
            case 2:
                return ExamResultActivity.onLoadingChanged(this.activity, (Boolean) obj);
            case 3:
                return ExamResultActivity.onLoadError(this.activity, (Exception) obj);
            case 4:
                return ExamResultActivity.onLoadingDeleteChanged(this.activity, (Boolean) obj);
            default:
                return ExamResultActivity.onDeleteProcessResult(this.activity, (ExamResultViewModel.DeleteProcessResult) obj);
        }
    }
}
