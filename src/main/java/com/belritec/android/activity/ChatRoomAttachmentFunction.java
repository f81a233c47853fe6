/*
 * Adapts a one-argument Kotlin function onto three ChatRoomAttachmentActivityNew handlers, passing
 * the held activity and the cast argument and returning the handler's result.
 */
package com.belritec.android.activity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Function for ChatRoomAttachmentActivityNew; the action index selects the handler.
 */
public final class ChatRoomAttachmentFunction implements Function1 {

    public final int action;
    public final ChatRoomAttachmentActivityNew activity;

    public ChatRoomAttachmentFunction(ChatRoomAttachmentActivityNew activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // Index 0 takes a Boolean, 1 an ArrayList and any other value an Integer; a null argument
        // passes any of these casts without error.
        switch (action) {
            case 0:
                return ChatRoomAttachmentActivityNew.handleLoadingState(activity, (Boolean) p1);
            case 1:
                return ChatRoomAttachmentActivityNew.onAttachmentsChanged(activity, (ArrayList) p1);
            default:
                return ChatRoomAttachmentActivityNew.onScrollPositionChanged(activity, (Integer) p1);
        }
    }
}
