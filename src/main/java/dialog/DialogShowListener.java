/*
 * One OnShowListener class is shared by several dialog classes. The type code fixed at
 * construction picks which dialog's static show handler runs, and that handler receives the stored
 * dialog and the DialogInterface passed to onShow.
 */
package dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belritec.android.dialog.SubscriptionWorksheetPriceDialog;
import com.belritec.student.core.view.GBPopUp;
import com.belritec.student.genieclass.dialog.ClassPopUp;
import com.belritec.student.genieclass.dialog.LevelFilterBottomSheet;
import com.belritec.student.genieclass.dialog.LiveLessonSettingsPopUp;

public final class DialogShowListener implements DialogInterface.OnShowListener {
	public final int dialogType;
	public final Dialog dialog;

	public DialogShowListener(Dialog dialog, int i) {
		this.dialogType = i;
		this.dialog = dialog;
	}

	@Override
	public final void onShow(DialogInterface iDialogInterface) {
		int i = this.dialogType;
		Dialog dialog = this.dialog;
		// The stored dialog must match its code, or the cast throws ClassCastException: 0
		// SubscriptionWorksheetPriceDialog, 1 GBPopUp, 2 ClassPopUp, 3 LevelFilterBottomSheet, and
		// any other value LiveLessonSettingsPopUp.
		switch (i) {
			case 0:
                SubscriptionWorksheetPriceDialog.handleShow((SubscriptionWorksheetPriceDialog) dialog, iDialogInterface);
				return;
			case 1:
                GBPopUp.handleShow((GBPopUp) dialog, iDialogInterface);
				return;
			case 2:
                ClassPopUp.handleShow((ClassPopUp) dialog, iDialogInterface);
				return;
			case 3:
				LevelFilterBottomSheet.handleShowListener((LevelFilterBottomSheet) dialog, iDialogInterface);
				return;
			default:
				LiveLessonSettingsPopUp.onShown((LiveLessonSettingsPopUp) dialog, iDialogInterface);
				return;
		}
	}
}
