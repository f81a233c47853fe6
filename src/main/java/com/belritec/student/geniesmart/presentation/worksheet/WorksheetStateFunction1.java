/*
 * Forwards observed WorksheetViewModel states to the fragment through one Function1 class: index 0
 * sends a StateContent to onStateContentChanged, every other index sends a GenerateState to
 * onGenerateStateChanged, and the handler's result is returned.
 */
package com.belritec.student.geniesmart.presentation.worksheet;

import kotlin.jvm.functions.Function1;

public final class WorksheetStateFunction1 implements Function1 {
    public final int caseIndex;
    public final WorksheetFragment fragment;

    public WorksheetStateFunction1(WorksheetFragment worksheetFragment, int i) {
        this.caseIndex = i;
        this.fragment = worksheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        WorksheetFragment worksheetFragment = this.fragment;
        // The argument is cast per branch, so an index paired with the other state type throws
        // ClassCastException.
        switch (i) {
            case 0:
                return WorksheetFragment.onStateContentChanged(worksheetFragment, (WorksheetViewModel.StateContent) obj);
            default:
                return WorksheetFragment.onGenerateStateChanged(worksheetFragment, (WorksheetViewModel.GenerateState) obj);
        }
    }
}
