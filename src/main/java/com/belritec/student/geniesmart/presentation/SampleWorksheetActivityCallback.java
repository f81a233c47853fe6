/*
 * Adapts SampleWorksheetActivity handlers to Kotlin's Function1, so one class serves two
 * callbacks, chosen by the kind fixed at construction.
 */
package com.belritec.student.geniesmart.presentation;

import kotlin.jvm.functions.Function1;

public final class SampleWorksheetActivityCallback implements Function1 {
	public final int kind;
	public final SampleWorksheetActivity activity;

	public SampleWorksheetActivityCallback(SampleWorksheetActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	// Routes the value to the activity handler selected by kind.
	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0: {
				int[] intArr = (int[]) obj;
				return SampleWorksheetActivity.openBadgesPage(this.activity, intArr);
			}
			// Any kind other than 0 lands here; obj must then be a SubjectSubscriptionState, just
			// as kind 0 needs an int[], or the cast throws ClassCastException.
			default: {
				SampleViewModel.SubjectSubscriptionState state = (SampleViewModel.SubjectSubscriptionState) obj;
				return SampleWorksheetActivity.updateSubjectState(this.activity, state);
			}
		}
	}
}
