/*
 * Binds a click to one of five GenieAskChatNewActivity handlers, passing along the BaseMessageView
 * stored when the listener was created. The handler always gets that stored object rather than
 * anything read from the clicked view, so a view that is rebound to another message needs a new
 * listener.
 */
package com.belritec.android.activity;

import android.view.View;

import com.belritec.android.model.microservices.base.BaseMessageView;

/**
 * Click listener for a chat message view; the action index selects the
 * GenieAskChatNewActivity handler.
 */
public final class GenieAskChatMessageClickListener implements View.OnClickListener {

    public final int action;
    public final GenieAskChatNewActivity activity;
    public final BaseMessageView view;

    public GenieAskChatMessageClickListener(GenieAskChatNewActivity activity,
                                             BaseMessageView view,
                                             int action) {
        this.action = action;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Indices 0 to 3 are matched explicitly; any other value calls onMessageActionSecondClick.
        switch (action) {
            case 0:
                GenieAskChatNewActivity.showMessageAction2(activity, view, v);
                break;
            case 1:
                GenieAskChatNewActivity.forwardMessageAction(activity, view, v);
                break;
            case 2:
                GenieAskChatNewActivity.onMessageOptionClick(activity, view, v);
                break;
            case 3:
                GenieAskChatNewActivity.onMessageActionClick(activity, view, v);
                break;
            default:
                GenieAskChatNewActivity.onMessageActionSecondClick(activity, view, v);
                break;
        }
    }
}
