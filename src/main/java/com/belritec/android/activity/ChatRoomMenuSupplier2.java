/*
 * Function0 that asks ChatRoomMenuActivityNew for a value on each invoke. Kind 0 returns the
 * getMenuVmFactory$lambda$1 result and any other kind the loadMemberImages$lambda$13 result.
 * Nothing is cached, so each call runs the helper again.
 */
package com.belritec.android.activity;

import kotlin.jvm.functions.Function0;

public final class ChatRoomMenuSupplier2 implements Function0 {
    public final int kind;
    public final ChatRoomMenuActivityNew activity;

    public ChatRoomMenuSupplier2(ChatRoomMenuActivityNew chatRoomMenuActivityNew, int i) {
        this.kind = i;
        this.activity = chatRoomMenuActivityNew;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChatRoomMenuActivityNew.getMenuVmFactory$lambda$1(this.activity);
            default:
                return ChatRoomMenuActivityNew.loadMemberImages$lambda$13(this.activity);
        }
    }
}
