/*
 * A single Function1 class that carries five observer callbacks for the complete-profile screen.
 * The id fixed at construction picks which static activity method receives the emitted value,
 * after a cast to the type that method expects. Values come from sign-up and login view-model
 * states, the level list, the chosen academic level and the selected subjects, and the handler's
 * return value is passed back unchanged.
 */
package com.belritec.student.core.activity.signup;

import com.belritec.student.core.retrofit.model.AcademicLevelData;
import com.belritec.student.core.viewmodel.account.LoginViewModel;
import com.belritec.student.core.viewmodel.account.SignUpViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SignUpCompleteProfileHandler implements Function1 {
    // Selects which lambda body this instance runs
    public final int lambdaId;
    public final SignUpCompleteProfileActivity activity;

    public SignUpCompleteProfileHandler(SignUpCompleteProfileActivity signUpCompleteProfileActivity, int i) {
        this.lambdaId = i;
        this.activity = signUpCompleteProfileActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast must match the id: a LoginViewModel.UiState passed to an id-0 instance throws
        // ClassCastException before any handler runs. Ids of 4 or more, and negative ids, all
        // treat the value as the ArrayList of selected subjects.
        switch (this.lambdaId) {
            case 0:
                return SignUpCompleteProfileActivity.onSignUpStateChanged(this.activity, (SignUpViewModel.UiState) obj);
            case 1:
                return SignUpCompleteProfileActivity.onLoginStateChanged(this.activity, (LoginViewModel.UiState) obj);
            case 2:
                return SignUpCompleteProfileActivity.onLevelListChanged(this.activity, (List) obj);
            case 3:
                return SignUpCompleteProfileActivity.onAcademicLevelChanged(this.activity, (AcademicLevelData) obj);
            default:
                return SignUpCompleteProfileActivity.onSelectedSubjectsChanged(this.activity, (ArrayList) obj);
        }
    }
}
