/*
 * Function1 bound to a ChatRoomPinnedActivity that passes each incoming value to one of four
 * observeViewModel handlers. It casts the value to Boolean, Exception, Integer or ArrayList
 * according to the kind.
 */
package com.belritec.android.activity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ChatRoomPinnedFunction implements Function1 {
    public final int kind;
    public final ChatRoomPinnedActivity activity;

    public ChatRoomPinnedFunction(ChatRoomPinnedActivity chatRoomPinnedActivity, int i) {
        this.kind = i;
        this.activity = chatRoomPinnedActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ChatRoomPinnedActivity.observeViewModel$lambda$4(this.activity, (Boolean) obj);
            case 1:
                return ChatRoomPinnedActivity.observeViewModel$lambda$5(this.activity, (Exception) obj);
            case 2:
                return ChatRoomPinnedActivity.observeViewModel$lambda$6(this.activity, (Integer) obj);
            // Kind 3 and any other unlisted value take this ArrayList branch, so a value of
            // another type here throws ClassCastException.
            default:
                return ChatRoomPinnedActivity.observeViewModel$lambda$3(this.activity, (ArrayList) obj);
        }
    }
}
