/*
 * Shared click listener for the LiveKit lesson screen. The mode given at construction decides
 * which of nine static activity handlers receives the clicked view: help, leaving, refresh, chat
 * toggling, hiding actions, closing or opening chat, and two tooltips. Each instance keeps a
 * reference to its activity.
 */
package com.belritec.student.genieclass.activity;

public final class LiveLessonClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed per instance. Values 0 to 7 map to their own handlers in switch order; 8 or any value
     * outside 0 to 7 is treated as a fullscreen tooltip click.
     */
    public final int mode;
    public final LiveLessonLiveKitActivity activity;

    public LiveLessonClickListener(LiveLessonLiveKitActivity act, int m) {
        this.mode = m;
        this.activity = act;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0:
                LiveLessonLiveKitActivity.onHelpClicked(activity, view);
                break;
            case 1:
                LiveLessonLiveKitActivity.onLeaveLessonClicked(activity, view);
                break;
            case 2:
                LiveLessonLiveKitActivity.onRefreshClicked(activity, view);
                break;
            case 3:
                LiveLessonLiveKitActivity.onToggleChatClicked(activity, view);
                break;
            case 4:
                LiveLessonLiveKitActivity.onHideActionClicked(activity, view);
                break;
            case 5:
                LiveLessonLiveKitActivity.onCloseChatClicked(activity, view);
                break;
            case 6:
                LiveLessonLiveKitActivity.onOpenChatClicked(activity, view);
                break;
            case 7:
                LiveLessonLiveKitActivity.onDragDropTooltipDismissClicked(activity, view);
                break;
            default:
                LiveLessonLiveKitActivity.onFullscreenTooltipClicked(activity, view);
                break;
        }
    }
}
