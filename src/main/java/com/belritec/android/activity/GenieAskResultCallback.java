/*
 * Routes results of one ActivityResultCallback type to seven handlers on GenieAskChatNewActivity,
 * selected by caseIndex. Indices 0 to 4 expect a Boolean permission result and go to the camera,
 * storage, forwarded, record-audio and media permission handlers. Index 5 and every other index
 * expect an ActivityResult, handled by onPickMediaResult and dispatchCameraResult respectively.
 */
package com.belritec.android.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class GenieAskResultCallback implements ActivityResultCallback {
    public final int caseIndex;
    public final GenieAskChatNewActivity activity;

    public GenieAskResultCallback(GenieAskChatNewActivity genieAskChatNewActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = genieAskChatNewActivity;
    }

    /**
     * The argument type must match the index: giving an ActivityResult to index 0, for example,
     * fails the Boolean cast with ClassCastException before any handler runs.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.caseIndex) {
            case 0:
                GenieAskChatNewActivity.onCameraPermissionResult(this.activity, (Boolean) obj);
                return;
            case 1:
                GenieAskChatNewActivity.onStoragePermissionResult(this.activity, (Boolean) obj);
                return;
            case 2:
                GenieAskChatNewActivity.forwardPermissionResult(this.activity, (Boolean) obj);
                return;
            case 3:
                GenieAskChatNewActivity.onRecordAudioPermissionResult(this.activity, (Boolean) obj);
                return;
            case 4:
                GenieAskChatNewActivity.onMediaPermissionResult(this.activity, (Boolean) obj);
                return;
            case 5:
                GenieAskChatNewActivity.onPickMediaResult(this.activity, (ActivityResult) obj);
                return;
            default:
                GenieAskChatNewActivity.dispatchCameraResult(this.activity, (ActivityResult) obj);
                return;
        }
    }
}
