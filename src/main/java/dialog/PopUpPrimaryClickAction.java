/*
 * Primary-button action for GBPopUp that, by an index fixed at construction, calls one DialogUtil
 * navigation method with the stored Context.
 */
package dialog;

import android.content.Context;

import com.belritec.android.dialog.DialogUtil;
import com.belritec.student.core.view.GBPopUp;

public final class PopUpPrimaryClickAction implements GBPopUp.OnPopUpPrimaryButtonAction {
	public final int actionIndex;
	public final Context context;

	public PopUpPrimaryClickAction(Context context, int i) {
		this.actionIndex = i;
		this.context = context;
	}

	@Override // com.belritec.student.core.view.GBPopUp.OnPopUpPrimaryButtonAction
	public final void onPrimaryButtonClick() {
		int i = this.actionIndex;
		Context context = this.context;
		// 0 calls openPlayStoreForUpdate and 1 calls openSubscriptionSubjects; any other value
		// calls openSubscriptionSubjectsOnExpiry.
		switch (i) {
			case 0:
				DialogUtil.openPlayStoreForUpdate(context);
				return;
			case 1:
				DialogUtil.openSubscriptionSubjects(context);
				return;
			default:
				DialogUtil.openSubscriptionSubjectsOnExpiry(context);
				return;
		}
	}
}
