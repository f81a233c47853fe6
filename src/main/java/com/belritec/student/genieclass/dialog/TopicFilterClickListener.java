/*
 * One OnClickListener class serves two click handlers of TopicFilterBottomSheet, choosing between
 * them by the id fixed at construction. The sheet reference is final, so the listener holds the
 * same sheet for as long as it lives.
 */
package com.belritec.student.genieclass.dialog;

import android.view.View;

// Routes a click to one of the topic filter sheet's handlers, chosen by listenerId.
public final class TopicFilterClickListener implements View.OnClickListener {
    public final int listenerId;
    public final TopicFilterBottomSheet sheet;

    public TopicFilterClickListener(TopicFilterBottomSheet topicFilterBottomSheet, int i) {
        this.listenerId = i;
        this.sheet = topicFilterBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.listenerId;
        TopicFilterBottomSheet topicFilterBottomSheet = this.sheet;
        switch (i) {
            case 0:
                TopicFilterBottomSheet.onBindView$lambda$3(topicFilterBottomSheet, view);
                return;
            // Every id except 0, not only 1, runs onBindView$lambda$4 with the sheet and the
            // clicked view.
            default:
                TopicFilterBottomSheet.onBindView$lambda$4(topicFilterBottomSheet, view);
                return;
        }
    }
}
