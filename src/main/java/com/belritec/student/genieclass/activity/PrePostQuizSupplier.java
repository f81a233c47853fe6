/*
 * Supplies a value for the pre/post quiz activity on invoke. Mode 0 calls onRetryQuizData and any
 * other mode builds the view model factory, so here the factory is the default branch, not mode 0.
 */
package com.belritec.student.genieclass.activity;

public final class PrePostQuizSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final int mode;
    public final PrePostQuizActivity activity;

    public PrePostQuizSupplier(PrePostQuizActivity act, int m) {
        this.mode = m;
        this.activity = act;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return PrePostQuizActivity.onRetryQuizData(activity);
            default:
                return PrePostQuizActivity.provideViewModelFactory(activity);
        }
    }
}
