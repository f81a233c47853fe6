/*
 * Each static notify method forwards the ChooseAttachmentDialog callback unchanged to the dispatch
 * method for the same event: photo picked, file picked or cancelled.
 */
package dialog;

import com.belritec.android.dialog.ChooseAttachmentDialog;

public abstract class AttachmentCallbacks {
	public static void dispatchPhotoPicked(ChooseAttachmentDialog.Callback callback) {
	}
	public static void dispatchFilePicked(ChooseAttachmentDialog.Callback callback) {
	}
	public static void dispatchCancelled(ChooseAttachmentDialog.Callback callback) {
	}

	public static void notifyPhotoPicked(ChooseAttachmentDialog.Callback listener) { dispatchPhotoPicked(listener); }
	public static void notifyFilePicked(ChooseAttachmentDialog.Callback listener)  { dispatchFilePicked(listener); }
	public static void notifyCancelled(ChooseAttachmentDialog.Callback listener)   { dispatchCancelled(listener); }
}
