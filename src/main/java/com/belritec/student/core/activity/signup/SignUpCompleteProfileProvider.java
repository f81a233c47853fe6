/*
 * Supplies objects from the complete-profile activity on demand as a Kotlin no-argument function.
 * Id 0 returns instanceProvider(activity) and any other id returns
 * nestedInstanceProvider(activity); the method is called anew on every invoke, with no caching in
 * this class.
 */
package com.belritec.student.core.activity.signup;

import kotlin.jvm.functions.Function0;

public final class SignUpCompleteProfileProvider implements Function0 {
    // Selects which lambda body this instance runs
    public final int lambdaId;
    public final SignUpCompleteProfileActivity activity;

    public SignUpCompleteProfileProvider(SignUpCompleteProfileActivity signUpCompleteProfileActivity, int i) {
        this.lambdaId = i;
        this.activity = signUpCompleteProfileActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return SignUpCompleteProfileActivity.instanceProvider(this.activity);
            default:
                return SignUpCompleteProfileActivity.nestedInstanceProvider(this.activity);
        }
    }
}
