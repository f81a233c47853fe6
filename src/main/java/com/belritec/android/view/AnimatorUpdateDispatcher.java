/*
 * Routes each value-animator frame to a static handler chosen by an integer code fixed at
 * construction, so one listener class serves eight kinds of animated target. The creator passes
 * the target and its code. On every update the switch casts the target to the type that code
 * expects and hands it the animator. Codes 0 to 6 each pick one handler, and any other code falls
 * to the drawer handler.
 */
package com.belritec.android.view;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.belritec.student.core.fragment.AccountFragment;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.core.view.SwitchGB;
import com.belritec.student.genieclass.view.LiveLessonLayout;
import com.belritec.student.genieclass.view.SmallLiveLessonLayout;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;

/**
 * Shared animator update listener; {@code type} selects which target's handler receives the update.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
	/**
	 * Set once in the constructor, and it must match the runtime type of target, or the cast in
	 * onAnimationUpdate throws ClassCastException on the first frame.
	 */
	public final int type;
	public final Object target;

	public AnimatorUpdateDispatcher(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		switch (type) {
			case 0:
				CustomPieChart.onAnimatorUpdate((CustomPieChart) target, valueAnimator);
				return;
			case 1:
				AccountFragment.onAnimatorUpdate((AccountFragment) target, valueAnimator);
				return;
			case 2:
				ShadowButton.onAnimatorUpdate((ShadowButton) target, valueAnimator);
				return;
			case 3:
				SwitchGB.onAnimatorUpdate((SwitchGB) target, valueAnimator);
				return;
			case 4:
				LiveLessonLayout.onAnimatorUpdate((ConstraintLayout) target, valueAnimator);
				return;
			case 5:
				SmallLiveLessonLayout.onAnimatorUpdate((FrameLayout) target, valueAnimator);
				return;
			case 6:
				MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) target, valueAnimator);
				return;
			default:
				// Catches every code outside 0 to 6, including negatives, so target must then be a
				// DrawerLayout.
				DrawerLayoutUtils.a((DrawerLayout) target, valueAnimator);
		}
	}
}
