/*
 * Adapts one-argument Kotlin callbacks onto twenty-three static GenieAskChatNewActivity handlers.
 * Each instance is fixed to one index. It casts its argument to the type that handler takes, then
 * returns the handler's result to the Kotlin caller. The index therefore encodes both the handler
 * and the expected payload type, and registering an instance on a stream of another type throws
 * ClassCastException at the first emission.
 */
package com.belritec.android.activity;

import com.belritec.android.model.microservices.ChatMessageView;
import com.belritec.android.model.microservices.ResponseStickerService;
import com.belritec.android.model.microservices.RoomModel;
import com.belritec.android.model.microservices.RoomView;
import com.belritec.android.model.microservices.base.BaseMessageView;
import com.belritec.android.model.microservices.error.UnAuthenticatedResponse;
import com.belritec.android.viewmodel.microservices.ChatViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Function for GenieAskChatNewActivity.
 * Handles ViewModel state changes; the action index selects the handler.
 */
public final class GenieAskChatResultFunction implements Function1 {

    public final int action;
    public final GenieAskChatNewActivity activity;

    public GenieAskChatResultFunction(GenieAskChatNewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // Payload types by index are: 0 BaseMessageView; 1 RoomView; 2, 3, 9 and 10 List; 4, 5,
        // 11, 12, 18 and 19 Boolean; 6 and 20 String; 7 ChatMessageView; 8, 14 and 15 ArrayList;
        // 13 Exception; 16 ResponseStickerService; 17 UnAuthenticatedResponse; 21 RoomModel; and
        // any other index ChatViewModel.DataGsmToGA.
        switch (action) {
            case 0:
                return GenieAskChatNewActivity.onMessageViewEvent(activity, (BaseMessageView) p1);
            case 1:
                return GenieAskChatNewActivity.forwardRoomUpdate(activity, (RoomView) p1);
            case 2:
                // The List and ArrayList casts are raw and do not check element types, so a list
                // holding the wrong elements passes here and fails only where the handler reads an
                // element.
                return GenieAskChatNewActivity.onMessageListChanged(activity, (List) p1);
            case 3:
                return GenieAskChatNewActivity.onChatListChanged(activity, (List) p1);
            case 4:
                return GenieAskChatNewActivity.handleInitEventToggle(activity, (Boolean) p1);
            case 5:
                return GenieAskChatNewActivity.handleInitEventFlag(activity, (Boolean) p1);
            case 6:
                return GenieAskChatNewActivity.handleInitEventCallback(activity, (String) p1);
            case 7:
                return GenieAskChatNewActivity.onChatMessageViewChanged(activity, (ChatMessageView) p1);
            case 8:
                return GenieAskChatNewActivity.onSelectedItemsChanged(activity, (ArrayList) p1);
            case 9:
                return GenieAskChatNewActivity.forwardChannelMembers(activity, (List) p1);
            case 10:
                return GenieAskChatNewActivity.onRoomListChanged(activity, (List) p1);
            case 11:
                // Flags arrive as boxed Booleans, and a null emission passes the cast unchanged.
                return GenieAskChatNewActivity.onLoadingStateChanged(activity, (Boolean) p1);
            case 12:
                return GenieAskChatNewActivity.onConnectionStateChanged(activity, (Boolean) p1);
            case 13:
                return GenieAskChatNewActivity.onErrorReceived(activity, (Exception) p1);
            case 14:
                return GenieAskChatNewActivity.onAttachmentListChanged(activity, (ArrayList) p1);
            case 15:
                return GenieAskChatNewActivity.onImageListChanged(activity, (ArrayList) p1);
            case 16:
                return GenieAskChatNewActivity.onStickerResponse(activity, (ResponseStickerService) p1);
            case 17:
                return GenieAskChatNewActivity.onUnauthenticated(activity, (UnAuthenticatedResponse) p1);
            case 18:
                return GenieAskChatNewActivity.forwardBooleanEvent(activity, (Boolean) p1);
            case 19:
                return GenieAskChatNewActivity.dispatchInitEvent(activity, (Boolean) p1);
            case 20:
                return GenieAskChatNewActivity.onInitEventText(activity, (String) p1);
            case 21:
                return GenieAskChatNewActivity.onRoomModelChanged(activity, (RoomModel) p1);
            // Default catches 22 and every other value, so a mistyped index also lands here, where
            // the DataGsmToGA cast then throws unless the payload happens to be of that type.
            default:
                return GenieAskChatNewActivity.dispatchObserveGsmToGa(
                        activity, (ChatViewModel.DataGsmToGA) p1);
        }
    }
}
