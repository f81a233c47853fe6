/*
 * Per-frame ValueAnimator listener that forwards its stored start scale, pivot point, end scale
 * and view, plus the running animator, to ZoomableViewGroup.onOutOfBoundsFrame.
 */
package com.belritec.student.core.view;

import android.animation.ValueAnimator;
import android.view.View;

public final class ZoomFrameListener implements ValueAnimator.AnimatorUpdateListener {
    public final float fromScale;
    public final float pivotX;
    public final float pivotY;
    public final float toScale;
    public final View view;

    /**
     * The view comes first here, but the floats keep the order the frame handler expects: from
     * scale, pivot x, pivot y, to scale.
     */
    public ZoomFrameListener(View view, float f, float f2, float f3, float f4) {
        this.fromScale = f;
        this.pivotX = f2;
        this.pivotY = f3;
        this.toScale = f4;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        ZoomableViewGroup.onOutOfBoundsFrame(this.fromScale, this.pivotX, this.pivotY, this.toScale, this.view, it);
    }
}
