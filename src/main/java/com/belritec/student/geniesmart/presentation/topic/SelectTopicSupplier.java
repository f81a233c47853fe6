/*
 * Wraps two no-argument SelectTopicActivity callbacks in a Function0: index 0 returns the
 * activity's view model factory from provideViewModelFactory, and any other index returns whatever
 * handleCallback yields.
 */
package com.belritec.student.geniesmart.presentation.topic;

import kotlin.jvm.functions.Function0;

public final class SelectTopicSupplier implements Function0 {
    /**
     * Final, so the branch taken by invoke never changes for this object.
     */
    public final int caseIndex;
    public final SelectTopicActivity activity;

    public SelectTopicSupplier(SelectTopicActivity selectTopicActivity, int i) {
        this.caseIndex = i;
        this.activity = selectTopicActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        SelectTopicActivity selectTopicActivity = this.activity;
        switch (i) {
            case 0:
                return SelectTopicActivity.provideViewModelFactory(selectTopicActivity);
            default:
                return SelectTopicActivity.handleCallback(selectTopicActivity);
        }
    }
}
