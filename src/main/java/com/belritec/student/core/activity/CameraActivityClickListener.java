/*
 * Sends a click to CameraActivity's capture handler or its switch-camera handler, depending on the
 * mode given when the listener was built.
 */
package com.belritec.student.core.activity;

import android.view.View;

public final class CameraActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final CameraActivity activity;

    public CameraActivityClickListener(CameraActivity cameraActivity, int mode) {
        this.mode = mode;
        this.activity = cameraActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CameraActivity cameraActivity = this.activity;
        // Only mode 0 captures; any other value, for example 1 or 5, switches the camera.
        switch (mode) {
            case 0:
                CameraActivity.onCaptureClick(cameraActivity, view);
                return;
            default:
                CameraActivity.onSwitchCameraClick(cameraActivity, view);
                return;
        }
    }
}
