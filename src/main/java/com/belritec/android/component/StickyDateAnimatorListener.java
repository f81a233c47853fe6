/*
 * Animator update listener that applies each animation frame to the sticky date header of a
 * StickyDateGenieAskDecoration. Action 0 applies the hide alpha, and any other code applies the
 * show alpha. The whole ValueAnimator is handed to the helper on every frame.
 */
package com.belritec.android.component;

import android.animation.ValueAnimator;

public final class StickyDateAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final int action;

  public final StickyDateGenieAskDecoration decoration;

  public StickyDateAnimatorListener(StickyDateGenieAskDecoration decoration, int action) {
    this.action = action;
    this.decoration = decoration;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    switch (action) {
      case 0:
        StickyDateGenieAskDecoration.applyHideHeaderAlpha(this.decoration, valueAnimator);
        return;
      default:
        StickyDateGenieAskDecoration.applyShowHeaderAlpha(this.decoration, valueAnimator);
        return;
    }
  }
}
