/*
 * Implements three listener interfaces on behalf of SubscriptionDetailActivity without an action
 * index. Each callback has exactly one target, so a single instance can be registered with both
 * popup buttons and the worksheet price dialog at once.
 */
package com.belritec.android.activity;

import com.belritec.android.dialog.SubscriptionWorksheetPriceDialog;
import com.belritec.android.model.WorksheetTopupData;
import com.belritec.student.core.view.GBPopUp;

/**
 * Forwards popup button clicks and worksheet price purchases to SubscriptionDetailActivity.
 */
public final class SubscriptionDetailListener
        implements GBPopUp.OnPopUpPrimaryButtonAction,
        GBPopUp.OnPopUpSecondaryButtonAction,
        SubscriptionWorksheetPriceDialog.SubscriptionWorksheetPriceListener {

    public final SubscriptionDetailActivity activity;

    public SubscriptionDetailListener(SubscriptionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryButtonClick() {
        SubscriptionDetailActivity.onBillingDialogPrimaryClick(activity);
    }

    @Override
    public void onSecondaryButtonClick() {
        SubscriptionDetailActivity.onBillingDialogSecondaryClick(activity);
    }

    @Override
    public void onPurchaseClick(WorksheetTopupData worksheetTopupData) {
        // The selected WorksheetTopupData is handed on as is, and the activity's handler decides
        // what to request with it.
        SubscriptionDetailActivity.requestTopupSku(activity, worksheetTopupData);
    }
}
