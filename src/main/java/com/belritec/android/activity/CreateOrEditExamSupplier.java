/*
 * Function0 bound to a CreateOrEditExamActivity. Kind 0 returns the createVmLazily$lambda$6 result
 * and any other kind the showConfirmDialog$lambda$19 result, recomputed on every invoke because
 * nothing is stored.
 */
package com.belritec.android.activity;

import kotlin.jvm.functions.Function0;

public final class CreateOrEditExamSupplier implements Function0 {
    public final int kind;
    public final CreateOrEditExamActivity activity;

    public CreateOrEditExamSupplier(CreateOrEditExamActivity createOrEditExamActivity, int i) {
        this.kind = i;
        this.activity = createOrEditExamActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CreateOrEditExamActivity.createVmLazily$lambda$6(this.activity);
            default:
                return CreateOrEditExamActivity.showConfirmDialog$lambda$19(this.activity);
        }
    }
}
