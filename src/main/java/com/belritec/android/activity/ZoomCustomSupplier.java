/*
 * Supplies three values for ZoomCustomActivity on demand; each invoke calls the provider again and
 * returns its result as Object.
 */
package com.belritec.android.activity;

import kotlin.jvm.functions.Function0;

/**
 * Supplier for ZoomCustomActivity lazy values; the action index selects the provider.
 */
public final class ZoomCustomSupplier implements Function0 {

    public final int action;
    public final ZoomCustomActivity activity;

    public ZoomCustomSupplier(ZoomCustomActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Index 0 returns the chat ViewModel factory, 1 the result of toggleMyVideo, and any other
        // value the localization delegate.
        switch (action) {
            case 0:
                return ZoomCustomActivity.provideChatViewModelFactory(activity);
            case 1:
                return ZoomCustomActivity.toggleMyVideo(activity);
            default:
                return ZoomCustomActivity.createZoomLocalizationDelegate(activity);
        }
    }
}
