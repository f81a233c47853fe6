/*
 * Wraps BadgesActivity handlers as a Kotlin Function1; kind, fixed at construction, selects
 * whether obj goes to onContentChanged as a StateContent or to onScrollRequested as an Integer.
 */
package com.belritec.student.geniesmart.presentation.badges;

import kotlin.jvm.functions.Function1;

public final class BadgesActivityCallback implements Function1 {
	public final int kind;
	public final BadgesActivity activity;

	public BadgesActivityCallback(BadgesActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	// Routes the value to the activity handler selected by kind.
	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0: {
				BadgeViewModel.StateContent stateContent = (BadgeViewModel.StateContent) obj;
				return BadgesActivity.onContentChanged(this.activity, stateContent);
			}
			// Any kind other than 0 takes the Integer path; a value of another type makes the cast
			// throw ClassCastException.
			default: {
				Integer num = (Integer) obj;
				return BadgesActivity.onScrollRequested(this.activity, num);
			}
		}
	}
}
