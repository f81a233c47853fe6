/*
 * Function1 bound to one ChatRoomMenuActivityNew that delivers values of differing types to ten
 * handlers on that activity. The kind chosen at construction fixes both the handler and the cast
 * applied to the incoming value, and the handler's result is returned.
 */
package com.belritec.android.activity;

import com.belritec.android.model.microservices.RoomModel;
import com.belritec.android.model.microservices.RoomView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChatRoomMenuFunction2 implements Function1 {
    public final int kind;
    public final ChatRoomMenuActivityNew activity;

    public ChatRoomMenuFunction2(ChatRoomMenuActivityNew chatRoomMenuActivityNew, int i) {
        this.kind = i;
        this.activity = chatRoomMenuActivityNew;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast follows the kind, not the value. Kinds 1 and 7 both expect a List, 2 and 8 an
        // Exception, 3 and 5 a String, and 4 and the default a Boolean, so a wrongly typed value
        // throws ClassCastException before the handler runs.
        switch (this.kind) {
            case 0:
                return ChatRoomMenuActivityNew.observeViewModelFlows$lambda$23(this.activity, (RoomView) obj);
            case 1:
                return ChatRoomMenuActivityNew.observeViewModelFlows$lambda$22(this.activity, (List) obj);
            case 2:
                return ChatRoomMenuActivityNew.observeViewModelFlows$lambda$20(this.activity, (Exception) obj);
            case 3:
                return ChatRoomMenuActivityNew.observeViewModelFlows$lambda$19(this.activity, (String) obj);
            case 4:
                return ChatRoomMenuActivityNew.observeViewModelFlows$lambda$18(this.activity, (Boolean) obj);
            case 5:
                return ChatRoomMenuActivityNew.observeViewModelFlows$lambda$17(this.activity, (String) obj);
            case 6:
                return ChatRoomMenuActivityNew.handleRoomUpdate$lambda$15(this.activity, (RoomModel) obj);
            case 7:
                return ChatRoomMenuActivityNew.observeViewModelFlows$lambda$21(this.activity, (List) obj);
            case 8:
                return ChatRoomMenuActivityNew.observeViewModelFlows$lambda$25(this.activity, (Exception) obj);
            // Kind 9 and every unlisted value land here.
            default:
                return ChatRoomMenuActivityNew.observeViewModelFlows$lambda$16(this.activity, (Boolean) obj);
        }
    }
}
