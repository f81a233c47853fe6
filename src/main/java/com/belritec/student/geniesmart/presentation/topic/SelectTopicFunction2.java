/*
 * Lets one Function2 class serve as two two-argument SelectTopicActivity callbacks, the sort
 * choice and the topic choice, with the constructor index deciding which one runs and its result
 * returned.
 */
package com.belritec.student.geniesmart.presentation.topic;

import com.belritec.student.geniesmart.config.Constant;
import com.belritec.student.geniesmart.data.store.remote.model.topic.TopicViewData;

import kotlin.jvm.functions.Function2;

public final class SelectTopicFunction2 implements Function2 {
    public final int caseIndex;
    public final SelectTopicActivity activity;

    public SelectTopicFunction2(SelectTopicActivity selectTopicActivity, int i) {
        this.caseIndex = i;
        this.activity = selectTopicActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        SelectTopicActivity selectTopicActivity = this.activity;
        switch (i) {
            case 0:
                return SelectTopicActivity.onSortingSelected(selectTopicActivity, (Constant.SortingType) obj, (String) obj2);
            // Every index except 0 reaches onTopicSelected and casts the first argument to
            // TopicViewData; in both branches the second argument must be a String or the cast
            // throws.
            default:
                return SelectTopicActivity.onTopicSelected(selectTopicActivity, (TopicViewData) obj, (String) obj2);
        }
    }
}
