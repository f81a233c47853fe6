/*
 * Routes View touch events to one of two static handlers chosen by kind, passing along target,
 * extra and the event. The listener keeps no other state, and the handler's return value becomes
 * the result of onTouch.
 */
package com.belritec.android.util;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.belrozo.videobox.view.sip.voicemail.forward.PBXVoicemailForwardSelectFragment;
import com.belrozo.videobox.view.sip.voicemail.forward.PBXVoicemailForwardSelectListView;

// Touch listener whose kind selects which handler receives the event.
public final class TouchDispatchListener implements View.OnTouchListener {

	public final int kind;
	public final Object extra;

	/**
	 * Its real type depends on kind: an Activity for 0 and a PBXVoicemailForwardSelectListView
	 * otherwise. extra is a View for 0 and a PBXVoicemailForwardSelectFragment otherwise. A
	 * mismatch throws ClassCastException at touch time.
	 */
	public final KeyEvent.Callback target;

	public TouchDispatchListener(KeyEvent.Callback target, Object extra, int kind ){
		this.kind = kind; this.target = target; this.extra = extra;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		switch( kind ){
			case( 0 ): {
				KotlinViewUtil.Companion viewUtil = KotlinViewUtil.Companion;
				Activity device = (Activity) target; View keyboard = (View)extra;
				return viewUtil.onTouchHideKeyboard( device, keyboard, view, motionEvent );
			} default:
			{
				// Any kind other than 0, negatives included, takes this branch.
				PBXVoicemailForwardSelectListView listview = (PBXVoicemailForwardSelectListView) target;
				PBXVoicemailForwardSelectFragment fragment = (PBXVoicemailForwardSelectFragment)extra;
				return PBXVoicemailForwardSelectFragment.f( listview, fragment, view, motionEvent );
			}
		}
	}

}
