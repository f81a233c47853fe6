/*
 * Runnable that holds an activity, a ProcessCameraProvider and a Preview. When run, it hands all
 * three to one of two MediaRecordingActivity binding helpers, chosen by kind.
 */
package com.belritec.android.activity;

import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

public final class MediaRecordingCameraRunnable implements Runnable {
    public final int kind;
    public final MediaRecordingActivity activity;
    public final ProcessCameraProvider provider;
    public final Preview preview;

    public MediaRecordingCameraRunnable(MediaRecordingActivity mediaRecordingActivity, ProcessCameraProvider processCameraProvider, Preview preview, int i) {
        this.kind = i;
        this.activity = mediaRecordingActivity;
        this.provider = processCameraProvider;
        this.preview = preview;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 uses bindVideoUseCases$lambda$22 and any other value uses
        // bindCameraUseCases$lambda$16. Both receive the same provider and preview captured at
        // construction.
        switch (this.kind) {
            case 0:
                MediaRecordingActivity.bindVideoUseCases$lambda$22(this.activity, this.provider, this.preview);
                return;
            default:
                MediaRecordingActivity.bindCameraUseCases$lambda$16(this.activity, this.provider, this.preview);
                return;
        }
    }
}
