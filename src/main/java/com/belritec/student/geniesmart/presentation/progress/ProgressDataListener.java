/*
 * Works as a two-argument Kotlin function that hands a selection and a String to ProgressFragment:
 * id 0 goes to the sorting handler with a Constant.SortingType, any other id to the topic handler
 * with a TopicViewData.
 */
package com.belritec.student.geniesmart.presentation.progress;

import com.belritec.student.geniesmart.config.Constant;
import com.belritec.student.geniesmart.data.store.remote.model.topic.TopicViewData;

import kotlin.jvm.functions.Function2;

public final class ProgressDataListener implements Function2 {
    // Selects which handler of the fragment this listener forwards to.
    public final int id;
    public final ProgressFragment fragment;

    public ProgressDataListener(ProgressFragment progressFragment, int id) {
        this.id = id;
        this.fragment = progressFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.id != 0) {
            return ProgressFragment.onTopicSelected(this.fragment, (TopicViewData) obj, (String) obj2);
        }
        // Unchecked casts mean each listener must only receive the argument types of its own
        // handler.
        return ProgressFragment.onSortingSelected(this.fragment, (Constant.SortingType) obj, (String) obj2);
    }
}
