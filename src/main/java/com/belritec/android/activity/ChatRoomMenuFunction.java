/*
 * Forwards a single argument to one of nine static ChatRoomMenuActivity handlers and returns the
 * handler's result. The index is fixed per instance, so each observed value needs its own instance
 * built with the matching index.
 */
package com.belritec.android.activity;

import com.belritec.android.model.microservices.RoomModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Function for ChatRoomMenuActivity.
 * Handles room menu state changes.
 */
public final class ChatRoomMenuFunction implements Function1 {

    public final int action;
    public final ChatRoomMenuActivity activity;

    public ChatRoomMenuFunction(ChatRoomMenuActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // Argument types by index are: 0, 6 and 7 String, 1 RoomModel, 2 List, 3 and 5 Exception,
        // 4 Boolean, and any other index Boolean for handleLoadingState. A wrong type throws
        // ClassCastException before the handler runs.
        switch (action) {
            case 0:
                return ChatRoomMenuActivity.setChatRoomName(activity, (String) p1);
            case 1:
                return ChatRoomMenuActivity.handlePrivateChatCreated(activity, (RoomModel) p1);
            case 2:
                return ChatRoomMenuActivity.handleMemberList(activity, (List) p1);
            case 3:
                return ChatRoomMenuActivity.showMessageErrorDialog(
                        activity, (Exception) p1);
            case 4:
                return ChatRoomMenuActivity.requestUpdatedChannel(activity, (Boolean) p1);
            case 5:
                return ChatRoomMenuActivity.handleRoomMenuError(
                        activity, (Exception) p1);
            case 6:
                return ChatRoomMenuActivity.setMemberCountText(activity, (String) p1);
            case 7:
                return ChatRoomMenuActivity.showErrorDialog(
                        activity, (String) p1);
            default:
                return ChatRoomMenuActivity.handleLoadingState(activity, (Boolean) p1);
        }
    }
}
