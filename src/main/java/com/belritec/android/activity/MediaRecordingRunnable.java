/*
 * Runnable that keeps a MediaRecordingActivity and a Preview. On run it passes both to
 * startVideoCapture$lambda$19 for kind 0, or to startImageCapture$lambda$17 for any other kind.
 */
package com.belritec.android.activity;

import androidx.camera.core.Preview;

public final class MediaRecordingRunnable implements Runnable {
    public final int kind;
    public final MediaRecordingActivity activity;
    /**
     * Stored at construction and reused on every run, so repeated runs act on this same Preview
     * instance.
     */
    public final Preview preview;

    public MediaRecordingRunnable(MediaRecordingActivity mediaRecordingActivity, Preview preview, int i) {
        this.kind = i;
        this.activity = mediaRecordingActivity;
        this.preview = preview;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MediaRecordingActivity.startVideoCapture$lambda$19(this.activity, this.preview);
                return;
            default:
                MediaRecordingActivity.startImageCapture$lambda$17(this.activity, this.preview);
                return;
        }
    }
}
