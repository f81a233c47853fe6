/*
 * Receives LiveData updates and forwards them to a static handler on one of two activity types,
 * casting both the activity and the emitted value according to the index.
 */
package com.belritec.android.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.belritec.android.model.ChatMessage;

/**
 * Observer for GenieAskChatNewActivity Boolean and ZoomCustomActivity ChatMessage
 * LiveData; the action index selects the target.
 */
public final class ChatObserver implements Observer {

    public final int action;
    public final AppCompatActivity activity;

    public ChatObserver(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        // Index 0 expects a GenieAskChatNewActivity and a Boolean; any other index expects a
        // ZoomCustomActivity and a ChatMessage, and a mismatch throws ClassCastException.
        switch (action) {
            case 0:
                GenieAskChatNewActivity.onBooleanObserved((GenieAskChatNewActivity) activity, (Boolean) data);
                break;
            default:
                ZoomCustomActivity.onChatMessageNotify((ZoomCustomActivity) activity, (ChatMessage) data);
                break;
        }
    }
}
