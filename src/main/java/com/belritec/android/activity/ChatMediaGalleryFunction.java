/*
 * Adapts a one-argument Kotlin function onto two ChatMediaGalleryActivity handlers and returns
 * whatever the chosen handler returns.
 */
package com.belritec.android.activity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Function for ChatMediaGalleryActivity; the action index selects the handler.
 */
public final class ChatMediaGalleryFunction implements Function1 {

    public final int action;
    public final ChatMediaGalleryActivity activity;

    public ChatMediaGalleryFunction(ChatMediaGalleryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // Index 0 expects a Boolean flag, and any other index treats the argument as an ArrayList,
        // so the argument type must match the index or the cast throws.
        switch (action) {
            case 0:
                return ChatMediaGalleryActivity.onLoadingChanged(activity, (Boolean) p1);
            default:
                return ChatMediaGalleryActivity.onMediaListChanged(activity, (ArrayList) p1);
        }
    }
}
