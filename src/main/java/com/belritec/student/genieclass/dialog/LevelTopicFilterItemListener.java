/*
 * Forwards selections from the catalog level adapter and the catalog topic adapter to static
 * handlers on LevelTopicFilterBottomSheet. It implements both OnItemAction interfaces, so one
 * instance can be registered with either adapter. Each method reads the id on its own, so the same
 * id can pick unrelated handlers for levels and topics.
 */
package com.belritec.student.genieclass.dialog;

import com.belritec.student.genieclass.adapter.CatalogLevelFilterAdapter;
import com.belritec.student.genieclass.adapter.CatalogTopicFilterAdapter;
import com.belritec.student.genieclass.model.livelesson.LevelFilter;
import com.belritec.student.genieclass.model.recordedlesson.TopicItem;

// Forwards level and topic selections to the bottom sheet, chosen by listenerId.
public final class LevelTopicFilterItemListener implements CatalogLevelFilterAdapter.OnItemAction, CatalogTopicFilterAdapter.OnItemAction {
    public final int listenerId;
    public final LevelTopicFilterBottomSheet sheet;

    public LevelTopicFilterItemListener(LevelTopicFilterBottomSheet levelTopicFilterBottomSheet, int i) {
        this.listenerId = i;
        this.sheet = levelTopicFilterBottomSheet;
    }

    @Override // com.belritec.student.genieclass.adapter.CatalogTopicFilterAdapter.OnItemAction
    public final void onClickItem(TopicItem topicItem) {
        int i = this.listenerId;
        LevelTopicFilterBottomSheet levelTopicFilterBottomSheet = this.sheet;
        switch (i) {
            // Only id 2 is special for topics: it runs onBindView$lambda$2(sheet, topicItem),
            // while id 0, id 1 or any other value runs onBindView$lambda$1 with the topic.
            case 2:
                LevelTopicFilterBottomSheet.onBindView$lambda$2(levelTopicFilterBottomSheet, topicItem);
                return;
            default:
                LevelTopicFilterBottomSheet.onBindView$lambda$1(levelTopicFilterBottomSheet, topicItem);
                return;
        }
    }

    @Override // com.belritec.student.genieclass.adapter.CatalogLevelFilterAdapter.OnItemAction
    public final void onLevelClicked(LevelFilter levelFilter) {
        int i = this.listenerId;
        LevelTopicFilterBottomSheet levelTopicFilterBottomSheet = this.sheet;
        switch (i) {
            // Only id 0 is special for levels: it runs the LevelFilter overload of
            // onBindView$lambda$1, and any other id runs onBindView$lambda$0. An instance built
            // with id 2 for topics therefore sends level clicks to onBindView$lambda$0.
            case 0:
                LevelTopicFilterBottomSheet.onBindView$lambda$1(levelTopicFilterBottomSheet, levelFilter);
                return;
            default:
                LevelTopicFilterBottomSheet.onBindView$lambda$0(levelTopicFilterBottomSheet, levelFilter);
                return;
        }
    }
}
