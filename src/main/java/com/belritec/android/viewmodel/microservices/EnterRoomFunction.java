/*
 * Wraps three static callbacks for a ChatViewModelImpl behind one Kotlin Function1, with the
 * callback picked by the selector set at construction. invoke casts its argument to the type the
 * chosen callback takes and returns that callback's result unchanged.
 */
package com.belritec.android.viewmodel.microservices;

import com.belritec.android.model.microservices.RoomView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EnterRoomFunction implements Function1 {

    public final ChatViewModelImpl chatViewModel;

    public final int selector;

    public EnterRoomFunction(ChatViewModelImpl chatViewModel, int selector) {
        this.selector = selector;
        this.chatViewModel = chatViewModel;
    }

    @Override public final Object invoke(Object data) {
        // Only 0 and 1 are matched exactly; any other selector runs the messages callback.
        switch (selector) {
            case 0:
                return ChatViewModelImpl$enterRoom$1$2.onChannelSettingsChanged(chatViewModel,
                        (List) data);
            case 1:
                return ChatViewModelImpl$enterRoom$1$2.onRoomChanged(chatViewModel,
                        (RoomView) data);
            default:
                return ChatViewModelImpl$enterRoom$1$2.onMessagesChanged(chatViewModel,
                        (List) data);
        }
    }
}
