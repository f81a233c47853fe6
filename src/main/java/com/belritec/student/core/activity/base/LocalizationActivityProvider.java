/*
 * Adapts a LocalizationCoreBaseActivity to a Kotlin no-argument function, so the activity can hand
 * out a callback that returns the result of setLocalizationCoreContextLambda for the captured
 * activity when it is invoked.
 */
package com.belritec.student.core.activity.base;

import kotlin.jvm.functions.Function0;

public final class LocalizationActivityProvider implements Function0 {
    // Selects which lambda body this instance runs
    public final int lambdaId;
    public final LocalizationCoreBaseActivity activity;

    public LocalizationActivityProvider(LocalizationCoreBaseActivity localizationCoreBaseActivity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = localizationCoreBaseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 and every other id reach the same static call, so the id has no effect on the
        // result.
        switch (this.lambdaId) {
            case 0:
                return LocalizationCoreBaseActivity.setLocalizationCoreContextLambda(this.activity);
            default:
                return LocalizationCoreBaseActivity.setLocalizationCoreContextLambda(this.activity);
        }
    }
}
