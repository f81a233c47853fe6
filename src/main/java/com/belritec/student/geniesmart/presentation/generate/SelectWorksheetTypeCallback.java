/*
 * Kotlin Function1 adapter that forwards its argument to one of two static
 * SelectWorksheetTypeActivity callbacks, picked by the index fixed at construction, and returns
 * whatever that callback returns.
 */
package com.belritec.student.geniesmart.presentation.generate;

import com.belritec.student.geniesmart.config.Constant;

import kotlin.jvm.functions.Function1;

public final class SelectWorksheetTypeCallback implements Function1 {
    public final int index;
    public final SelectWorksheetTypeActivity activity;

    public SelectWorksheetTypeCallback(SelectWorksheetTypeActivity selectWorksheetTypeActivity, int i) {
        this.index = i;
        this.activity = selectWorksheetTypeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        SelectWorksheetTypeActivity selectWorksheetTypeActivity = this.activity;
        switch (i) {
            case 0:
                return SelectWorksheetTypeActivity.onUiState(selectWorksheetTypeActivity, (SelectWorksheetTypeViewModel.UIState) obj);
            // Any index other than 0 treats the argument as a Constant.GenerateType, so passing a
            // UI state here throws ClassCastException.
            default:
                return SelectWorksheetTypeActivity.onGenerateTypeSelected(selectWorksheetTypeActivity, (Constant.GenerateType) obj);
        }
    }
}
