/*
 * Returns one of ten values for GenieAskChatNewActivity on demand, each produced by the static
 * provider its index names. The return type is Object, so callers must cast to whatever the chosen
 * provider returns. Each invoke calls the provider again.
 */
package com.belritec.android.activity;

import kotlin.jvm.functions.Function0;

/**
 * Supplier for GenieAskChatNewActivity; the action index selects the provider.
 */
public final class GenieAskChatSupplier implements Function0 {

    public final int action;
    public final GenieAskChatNewActivity activity;

    public GenieAskChatSupplier(GenieAskChatNewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Indices 0 to 8 are matched explicitly; any other value, including 9, returns the result
        // of provideFallbackValue.
        switch (action) {
            case 0:
                return GenieAskChatNewActivity.provideChatViewModelFactory(activity);
            case 1:
                return GenieAskChatNewActivity.createViewModelFactory3(activity);
            case 2:
                return GenieAskChatNewActivity.createViewModelFactory2(activity);
            case 3:
                return GenieAskChatNewActivity.provideArguments(activity);
            case 4:
                return GenieAskChatNewActivity.createViewModelFactory(activity);
            case 5:
                return GenieAskChatNewActivity.onViewInitialized(activity);
            case 6:
                return GenieAskChatNewActivity.onAttachmentPermissionResult(activity);
            case 7:
                return GenieAskChatNewActivity.onCameraPermissionRequest(activity);
            case 8:
                return GenieAskChatNewActivity.requestRecordAudioPermission(activity);
            default:
                return GenieAskChatNewActivity.provideFallbackValue(activity);
        }
    }
}
