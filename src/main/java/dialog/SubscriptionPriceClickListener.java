/*
 * Click listener shared by the purchase and cancel buttons of SubscriptionWorksheetPriceDialog,
 * where the index from the constructor decides which static handler gets the dialog and the
 * clicked view.
 */
package dialog;

import android.view.View;

import com.belritec.android.dialog.SubscriptionWorksheetPriceDialog;

public final class SubscriptionPriceClickListener implements View.OnClickListener {
	public final int actionIndex;
	public final SubscriptionWorksheetPriceDialog dialog;

	public SubscriptionPriceClickListener(SubscriptionWorksheetPriceDialog subscriptionWorksheetPriceDialog, int i) {
		this.actionIndex = i;
		this.dialog = subscriptionWorksheetPriceDialog;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int i = this.actionIndex;
		SubscriptionWorksheetPriceDialog subscriptionWorksheetPriceDialog = this.dialog;
		// Index 0 means purchase; any other value, not only 1, is handled as cancel.
		switch (i) {
			case 0:
				SubscriptionWorksheetPriceDialog.handlePurchaseClick(subscriptionWorksheetPriceDialog, view);
				return;
			default:
				SubscriptionWorksheetPriceDialog.handleCancelClick(subscriptionWorksheetPriceDialog, view);
				return;
		}
	}
}
