/*
 * Touch listener whose target is a MediaRecordingActivity for kind 0 and a ScaleGestureDetector
 * for any other kind. The handler's boolean is returned as is, so the handler decides whether the
 * touch is consumed.
 */
package com.belritec.android.activity;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class MediaRecordingTouchListener implements View.OnTouchListener {
    public final int kind;
    /**
     * Typed as Object because its class depends on kind. A mismatch throws ClassCastException on
     * the first touch.
     */
    public final Object target;

    public MediaRecordingTouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return MediaRecordingActivity.initialiseRecordButton$lambda$8((MediaRecordingActivity) this.target, view, motionEvent);
            default:
                return MediaRecordingActivity.setupPreviewZoom$lambda$6((ScaleGestureDetector) this.target, view, motionEvent);
        }
    }
}
