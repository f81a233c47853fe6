/*
 * Click listener for PickImageSourceDialog buttons, where the index given to the constructor
 * selects which static handler receives the dialog and view.
 */
package dialog;

import android.view.View;

import com.belritec.android.dialog.PickImageSourceDialog;

public final class PickImageSourceClickListener implements View.OnClickListener {
	public final int actionIndex;
	public final PickImageSourceDialog dialog;

	public PickImageSourceClickListener(PickImageSourceDialog pickImageSourceDialog, int i) {
		this.actionIndex = i;
		this.dialog = pickImageSourceDialog;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int i = this.actionIndex;
		PickImageSourceDialog pickImageSourceDialog = this.dialog;
		// Only index 0 runs take-photo; every other value, such as 1 or -1, runs choose-from-file.
		switch (i) {
			case 0:
				PickImageSourceDialog.onTakePhotoClicked(pickImageSourceDialog, view);
				return;
			default:
				PickImageSourceDialog.onChooseFromFileClicked(pickImageSourceDialog, view);
				return;
		}
	}
}
