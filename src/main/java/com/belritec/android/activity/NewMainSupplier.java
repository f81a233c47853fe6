/*
 * Function0 bound to a NewMainActivity. Kind 0 runs executeLogoutConfirm$lambda$5, kind 1 runs
 * openCreateWorksheetForSubject$lambda$6, and 2 or any other value runs getVmFactoryFor$lambda$7.
 * Each invoke calls the helper afresh and returns its result.
 */
package com.belritec.android.activity;

import kotlin.jvm.functions.Function0;

public final class NewMainSupplier implements Function0 {
    public final int kind;
    public final NewMainActivity activity;

    public NewMainSupplier(NewMainActivity newMainActivity, int i) {
        this.kind = i;
        this.activity = newMainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NewMainActivity.executeLogoutConfirm$lambda$5(this.activity);
            case 1:
                return NewMainActivity.openCreateWorksheetForSubject$lambda$6(this.activity);
            default:
                return NewMainActivity.getVmFactoryFor$lambda$7(this.activity);
        }
    }
}
