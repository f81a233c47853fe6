/*
 * Routes one click listener class to four SelectTopicActivity handlers, picked by the index fixed
 * at construction; each click passes the activity and the clicked view to a static handler.
 */
package com.belritec.student.geniesmart.presentation.topic;

import android.view.View;

public final class SelectTopicClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SelectTopicActivity activity;

    public SelectTopicClickListener(SelectTopicActivity selectTopicActivity, int i) {
        this.caseIndex = i;
        this.activity = selectTopicActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.caseIndex;
        SelectTopicActivity selectTopicActivity = this.activity;
        switch (i) {
            case 0:
                SelectTopicActivity.onBackClick(selectTopicActivity, v);
                return;
            case 1:
                SelectTopicActivity.onSortClick(selectTopicActivity, v);
                return;
            case 2:
                SelectTopicActivity.onGenerateClick(selectTopicActivity, v);
                return;
            // Any index other than 0, 1 or 2, negatives included, falls through to onInfoClick, so
            // a new handler needs its own case above this default.
            default:
                SelectTopicActivity.onInfoClick(selectTopicActivity, v);
                return;
        }
    }
}
