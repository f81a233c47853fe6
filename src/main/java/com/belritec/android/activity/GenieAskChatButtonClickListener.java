/*
 * Fans out the click events of GenieAskChatNewActivity to twenty-two static handlers on that
 * activity, each receiving the held activity and the clicked view. One listener is built per
 * index, so many instances can share the same activity reference, and none keeps any state beyond
 * its two final fields.
 */
package com.belritec.android.activity;

import android.view.View;

/**
 * Click listener for GenieAskChatNewActivity; the action index selects the handler.
 */
public final class GenieAskChatButtonClickListener implements View.OnClickListener {

    public final int action;
    public final GenieAskChatNewActivity activity;

    public GenieAskChatButtonClickListener(GenieAskChatNewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Indices 0 to 20 are matched explicitly. Index 21 and every other value, including
        // negatives, fall to onCloseClick, so an out-of-range index is not rejected and reaches
        // that handler instead.
        switch (action) {
            case 0:
                GenieAskChatNewActivity.onViewClicked(activity, v);
                break;
            case 1:
                GenieAskChatNewActivity.forwardSendClick(activity, v);
                break;
            case 2:
                GenieAskChatNewActivity.forwardFunctionClick(activity, v);
                break;
            case 3:
                GenieAskChatNewActivity.forwardRoomClick(activity, v);
                break;
            case 4:
                GenieAskChatNewActivity.forwardChatClick(activity, v);
                break;
            case 5:
                // Indices 5 to 10 route to the init handlers. 8, 9 and 10 call three separate
                // event handlers, so swapping those indices changes which handler a view triggers.
                GenieAskChatNewActivity.handleInitClick(activity, v);
                break;
            case 6:
                GenieAskChatNewActivity.handleFinishDownloadClick(activity, v);
                break;
            case 7:
                GenieAskChatNewActivity.onInitViewClick(activity, v);
                break;
            case 8:
                GenieAskChatNewActivity.handleInitEventClick(activity, v);
                break;
            case 9:
                GenieAskChatNewActivity.handleInitEventClick2(activity, v);
                break;
            case 10:
                GenieAskChatNewActivity.handleInitEventSecondClick(activity, v);
                break;
            case 11:
                // From here on each index maps to exactly one handler with no shared logic. A new
                // handler needs its own case before default, because default already owns
                // onCloseClick.
                GenieAskChatNewActivity.onToolbarClick(activity, v);
                break;
            case 12:
                GenieAskChatNewActivity.onToolbarSecondaryClick(activity, v);
                break;
            case 13:
                GenieAskChatNewActivity.onInputActionClick(activity, v);
                break;
            case 14:
                GenieAskChatNewActivity.onPanelClick(activity, v);
                break;
            case 15:
                GenieAskChatNewActivity.onOverlayClick(activity, v);
                break;
            case 16:
                GenieAskChatNewActivity.onHeaderActionClick(activity, v);
                break;
            case 17:
                GenieAskChatNewActivity.onFooterActionClick(activity, v);
                break;
            case 18:
                GenieAskChatNewActivity.onDismissClick(activity, v);
                break;
            case 19:
                GenieAskChatNewActivity.onConfirmClick(activity, v);
                break;
            case 20:
                GenieAskChatNewActivity.onCancelClick(activity, v);
                break;
            default:
                GenieAskChatNewActivity.onCloseClick(activity, v);
                break;
        }
    }
}
