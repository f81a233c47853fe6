/*
 * Per-frame ValueAnimator listener that hands its captured starting scale, focus point, target
 * view and ZoomableViewGroup, together with the running animator, to
 * ZoomableViewGroup.onResetScaleFrame.
 */
package com.belritec.student.core.view;

import android.animation.ValueAnimator;
import android.view.View;

public final class ZoomAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final float initialScale;
    public final float focusX;
    public final float focusY;
    public final View target;
    public final ZoomableViewGroup zoomGroup;

    public ZoomAnimationListener(float f, float f2, float f3, View view, ZoomableViewGroup zoomableViewGroup) {
        this.initialScale = f;
        this.focusX = f2;
        this.focusY = f3;
        this.target = view;
        this.zoomGroup = zoomableViewGroup;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // The literal 0, 0 and 1.0F are fixed for every frame, so between calls only the
        // animator's own state changes.
        ZoomableViewGroup.onResetScaleFrame(this.initialScale, 0, this.focusX, 0, this.focusY, 1.0F, this.target, this.zoomGroup, it);
    }
}
