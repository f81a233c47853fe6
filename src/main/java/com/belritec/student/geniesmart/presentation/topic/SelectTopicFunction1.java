/*
 * Adapts three SelectTopicActivity state callbacks to one Kotlin Function1: the index set at
 * construction picks which static handler gets the observed value, and that handler's result is
 * returned unchanged.
 */
package com.belritec.student.geniesmart.presentation.topic;

import kotlin.jvm.functions.Function1;

public final class SelectTopicFunction1 implements Function1 {
    public final int caseIndex;
    public final SelectTopicActivity activity;

    public SelectTopicFunction1(SelectTopicActivity selectTopicActivity, int i) {
        this.caseIndex = i;
        this.activity = selectTopicActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        SelectTopicActivity selectTopicActivity = this.activity;
        // Each branch casts the argument to its own type, so index 1 given a value that is not a
        // UIState throws ClassCastException, and every index above 1 expects a GenerateState.
        switch (i) {
            case 0:
                return SelectTopicActivity.onLoadingChanged(selectTopicActivity, (Boolean) obj);
            case 1:
                return SelectTopicActivity.onUiStateChanged(selectTopicActivity, (TypeTopicViewModel.UIState) obj);
            default:
                return SelectTopicActivity.onGenerateStateChanged(selectTopicActivity, (TypeTopicViewModel.GenerateState) obj);
        }
    }
}
