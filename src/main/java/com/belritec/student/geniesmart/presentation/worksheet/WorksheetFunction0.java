/*
 * Packs two no-argument WorksheetFragment callbacks into one Function0: index 0 runs
 * WorksheetFragment$initDataEvent$2$1.openGenerateWorksheetAction on the fragment, and any other
 * index returns the fragment's view model factory.
 */
package com.belritec.student.geniesmart.presentation.worksheet;

import kotlin.jvm.functions.Function0;

public final class WorksheetFunction0 implements Function0 {
    public final int caseIndex;
    public final WorksheetFragment fragment;

    public WorksheetFunction0(WorksheetFragment worksheetFragment, int i) {
        this.caseIndex = i;
        this.fragment = worksheetFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        WorksheetFragment worksheetFragment = this.fragment;
        // Here the default case gives the factory, the reverse of SelectTopicSupplier, where index
        // 0 gives it.
        switch (i) {
            case 0:
                return WorksheetFragment$initDataEvent$2$1.openGenerateWorksheetAction(worksheetFragment);
            default:
                return WorksheetFragment.provideViewModelFactory(worksheetFragment);
        }
    }
}
