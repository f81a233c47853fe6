/*
 * Adapts a Function0 to the pop-up primary-button interface: a click reads kind and forwards the
 * stored callback to one of three static helpers.
 */
package com.belritec.android.util;

import com.belritec.student.core.dialog.worksheet.Class2SmartDialogManager;
import com.belritec.student.core.view.GBPopUp;

import kotlin.jvm.functions.Function0;

// Pop-up primary button handler; kind selects which helper receives the callback.
public final class PrimaryButtonAction implements GBPopUp.OnPopUpPrimaryButtonAction {


	/**
	 * A value of 0 routes to ErrorUtil's invokeCallbackIfPresent, 1 routes to its
	 * invokeFallbackIfPresent, and any other value routes to Class2SmartDialogManager.
	 */
	public final int kind;
	public final Function0 callback;
	public PrimaryButtonAction( final Function0 callback, int kind ){
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public final void onPrimaryButtonClick() {
		// switch kind
		switch( kind ){
			case( 0 ):
			{
				ErrorUtil.Companion error = ErrorUtil.Companion;
				error.invokeCallbackIfPresent(callback);
				break;
			}
			case( 1 ):
			{
				ErrorUtil.Companion error = ErrorUtil.Companion;
				error.invokeFallbackIfPresent(callback);
				break;
			}
			// Any kind other than 0 or 1, negatives included, lands here.
			default:
			{
				Class2SmartDialogManager.invokeCallbackIfPresent( callback );
				break;
			}
		} // end switch
	}

} // end class
