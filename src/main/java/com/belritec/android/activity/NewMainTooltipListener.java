/*
 * A single listener object that serves three callback interfaces for NewMainActivity. Each
 * interface method calls its own fixed helper, with no kind switch.
 */
package com.belritec.android.activity;

import com.belritec.android.view.SingleTooltipWidget;
import com.belritec.student.core.view.GBPopUp;

public final class NewMainTooltipListener implements SingleTooltipWidget.OnSingleTooltipAction, GBPopUp.OnPopUpPrimaryButtonAction, GBPopUp.OnPopUpSecondaryButtonAction {
    public final NewMainActivity activity;

    public NewMainTooltipListener(NewMainActivity newMainActivity) {
        this.activity = newMainActivity;
    }

    @Override // com.belritec.student.core.view.GBPopUp.OnPopUpPrimaryButtonAction
    public final void onPrimaryButtonClick() {
        // The primary button runs the requestNpsPopupDefault helper, while the secondary button
        // runs the requestNpsPopup one, so the two buttons reach different popup paths.
        NewMainActivity.requestNpsPopupDefault$lambda$40$lambda$38(this.activity);
    }

    @Override // com.belritec.student.core.view.GBPopUp.OnPopUpSecondaryButtonAction
    public final void onSecondaryButtonClick() {
        NewMainActivity.requestNpsPopup$lambda$44$lambda$43(this.activity);
    }

    @Override // com.belritec.android.view.SingleTooltipWidget.OnSingleTooltipAction
    public final void onCloseTooltip() {
        NewMainActivity.setupFixedScheduleTooltip$lambda$32(this.activity);
    }
}
