/*
 * Routes clicks on the sample main screen to one of four SampleMainActivity handlers, picked by
 * the constructor's mode so one class serves several buttons.
 */
package com.belritec.student.core.activity;

import android.view.View;

public final class SampleMainClickListener implements View.OnClickListener {
    public final int mode;
    public final SampleMainActivity activity;

    public SampleMainClickListener(SampleMainActivity sampleMainActivity, int mode) {
        this.mode = mode;
        this.activity = sampleMainActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SampleMainActivity sampleMainActivity = this.activity;
        // Modes 0, 1 and 2 select the primary, secondary and tertiary actions; any other value,
        // for instance 3 or -1, selects the default action.
        switch (mode) {
            case 0:
                SampleMainActivity.onPrimaryActionClick(sampleMainActivity, view);
                return;
            case 1:
                SampleMainActivity.onSecondaryActionClick(sampleMainActivity, view);
                return;
            case 2:
                SampleMainActivity.onTertiaryActionClick(sampleMainActivity, view);
                return;
            default:
                SampleMainActivity.onDefaultActionClick(sampleMainActivity, view);
                return;
        }
    }
}
