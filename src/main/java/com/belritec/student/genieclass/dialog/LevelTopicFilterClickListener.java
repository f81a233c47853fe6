/*
 * One OnClickListener class serves four click handlers of LevelTopicFilterBottomSheet. The sheet
 * and id are fixed when the listener is built. Each click passes the sheet and the clicked view to
 * the static handler the id picks, and exactly one handler runs per click.
 */
package com.belritec.student.genieclass.dialog;

import android.view.View;

// Routes a click to one of the bottom sheet's handlers, chosen by listenerId.
public final class LevelTopicFilterClickListener implements View.OnClickListener {
    public final int listenerId;
    public final LevelTopicFilterBottomSheet sheet;

    public LevelTopicFilterClickListener(LevelTopicFilterBottomSheet levelTopicFilterBottomSheet, int i) {
        this.listenerId = i;
        this.sheet = levelTopicFilterBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.listenerId;
        LevelTopicFilterBottomSheet levelTopicFilterBottomSheet = this.sheet;
        switch (i) {
            case 0:
                LevelTopicFilterBottomSheet.onBindView$lambda$7$lambda$6(levelTopicFilterBottomSheet, view);
                return;
            case 1:
                LevelTopicFilterBottomSheet.onBindView$lambda$2$lambda$0(levelTopicFilterBottomSheet, view);
                return;
            case 2:
                LevelTopicFilterBottomSheet.onBindView$lambda$6$lambda$4(levelTopicFilterBottomSheet, view);
                return;
            // Ids 3 and above, and any negative id, all reach onBindView$lambda$6$lambda$5; only
            // ids 0 to 2 map to the three cases above.
            default:
                LevelTopicFilterBottomSheet.onBindView$lambda$6$lambda$5(levelTopicFilterBottomSheet, view);
                return;
        }
    }
}
