/*
 * Forwards focus changes to handlers on unrelated owners, including two activities, a question
 * view and two fragments, using a mode to pick the handler and an untyped target cast to the type
 * that handler needs.
 */
package com.belritec.student.core.activity;

import android.view.View;
import android.widget.EditText;

import com.belritec.student.geniesmart.presentation.question.view.AnswerFormView;
import com.belrozo.videobox.view.sip.efax.newfax.PBXFaxNewFaxFragment;
import com.belrozo.videobox.view.sip.livetranscript.PBXLiveTranscriptFragment;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    /**
     * Declared as Object so one class can serve every owner; the caller must pair each target with
     * the mode whose cast matches it, or onFocusChange throws ClassCastException.
     */
    public final Object target;
    public final int mode;

    public FocusChangeDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                ForgotPasswordActivity.onUsernameFocusChange((ForgotPasswordActivity) obj, view, hasFocus);
                return;
            case 1:
                SignUpActivity.onPhoneFocusChanged((SignUpActivity) obj, view, hasFocus);
                return;
            case 2:
                AnswerFormView.onStructureFocusChanged((AnswerFormView) obj, view, hasFocus);
                return;
            case 3:
                // Here the target is an EditText array rather than a single owner object, and the
                // view and focus flag pass through unchanged.
                com.google.android.material.datepicker.c_2.a((EditText[]) obj, view, hasFocus);
                return;
            case 4:
                PBXFaxNewFaxFragment.l((PBXFaxNewFaxFragment) obj, view, hasFocus);
                return;
            default:
                PBXLiveTranscriptFragment.k((PBXLiveTranscriptFragment) obj, view, hasFocus);
                return;
        }
    }
}
