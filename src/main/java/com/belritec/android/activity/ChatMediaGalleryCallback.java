/*
 * Wraps one of two static ChatMediaGalleryActivity calls as a Kotlin no-argument function, chosen
 * by caseIndex when it is built. Index 0 returns the gallery view model factory; any other index,
 * such as 1 or -1, runs onPermissionGranted and returns its result.
 */
package com.belritec.android.activity;

import kotlin.jvm.functions.Function0;

public final class ChatMediaGalleryCallback implements Function0 {
    public final int caseIndex;
    public final ChatMediaGalleryActivity activity;

    public ChatMediaGalleryCallback(ChatMediaGalleryActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ChatMediaGalleryActivity.provideGaGalleryViewModelFactory(this.activity);
            default:
                return ChatMediaGalleryActivity.onPermissionGranted(this.activity);
        }
    }
}
