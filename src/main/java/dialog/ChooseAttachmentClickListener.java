/*
 * One click listener class serves three ChooseAttachmentDialog buttons, and the index fixed at
 * construction selects which static dialog handler receives the dialog and clicked view.
 */
package dialog;

import android.view.View;

import com.belritec.android.dialog.ChooseAttachmentDialog;

public final class ChooseAttachmentClickListener implements View.OnClickListener {
	public final int actionIndex;
	public final ChooseAttachmentDialog dialog;

	public ChooseAttachmentClickListener(ChooseAttachmentDialog chooseAttachmentDialog, int i) {
		this.actionIndex = i;
		this.dialog = chooseAttachmentDialog;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int i = this.actionIndex;
		ChooseAttachmentDialog chooseAttachmentDialog = this.dialog;
		// Index 0 runs the camera action and 1 the gallery action; any other value, including
		// negatives, runs the file manager action.
		switch(i) {
			case 0:
				ChooseAttachmentDialog.onCameraActionClick(chooseAttachmentDialog, view);
				return;
			case 1:
				ChooseAttachmentDialog.onGalleryActionClick(chooseAttachmentDialog, view);
				return;
			default:
				ChooseAttachmentDialog.onFileManagerActionClick(chooseAttachmentDialog, view);
				return;
		}
	}
}
