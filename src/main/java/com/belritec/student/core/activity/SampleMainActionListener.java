/*
 * Adapts three callback interfaces, the icon button's item click and the pop-up's two buttons,
 * onto three separate handlers of SampleMainActivity without any mode.
 */
package com.belritec.student.core.activity;

import com.belritec.student.core.view.GBIconButton;
import com.belritec.student.core.view.GBPopUp;

public final class SampleMainActionListener implements GBPopUp.OnPopUpPrimaryButtonAction, GBPopUp.OnPopUpSecondaryButtonAction, GBIconButton.OnIconButtonAction {
    public final SampleMainActivity activity;

    public SampleMainActionListener(SampleMainActivity sampleMainActivity) {
        this.activity = sampleMainActivity;
    }

    /**
     * Called through the icon-button interface, although the activity handler it reaches is named
     * for the icon button rather than an item.
     */
    @Override
    public final void onItemClick() {
        SampleMainActivity.onIconButtonClicked(this.activity);
    }

    @Override
    public final void onPrimaryButtonClick() {
        SampleMainActivity.onPopUpPrimaryClicked(this.activity);
    }

    @Override
    public final void onSecondaryButtonClick() {
        SampleMainActivity.onPopUpSecondaryClicked(this.activity);
    }
}
