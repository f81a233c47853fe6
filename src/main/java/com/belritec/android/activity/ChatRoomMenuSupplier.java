/*
 * Provides one of two values for ChatRoomMenuActivity on demand: index 0 returns the result of
 * provideMenuVmFactory, and any other index returns that of provideMenuConfiguration.
 */
package com.belritec.android.activity;

import kotlin.jvm.functions.Function0;

/**
 * Supplier for ChatRoomMenuActivity; the action index selects the provider.
 */
public final class ChatRoomMenuSupplier implements Function0 {

    public final int action;
    public final ChatRoomMenuActivity activity;

    public ChatRoomMenuSupplier(ChatRoomMenuActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The provider is called anew on each invoke, and no result is kept here.
        switch (action) {
            case 0:
                return ChatRoomMenuActivity.provideMenuVmFactory(activity);
            default:
                return ChatRoomMenuActivity.provideMenuConfiguration(activity);
        }
    }
}
