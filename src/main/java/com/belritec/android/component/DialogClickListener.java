/*
 * DialogInterface click listener that routes a button press to one of six handlers chosen by the
 * action code. Each handler receives the stored context, the dialog and the pressed button's
 * index. Codes 0 and 1 go to DialogManager, 2 goes to ErrorUtil's companion, 3 goes to
 * KotlinAppUtil's companion, and 4 and the default go to methods in other packages.
 */
package com.belritec.android.component;

import android.content.Context;
import android.content.DialogInterface;

import com.belritec.android.util.ErrorUtil;
import com.belritec.android.util.KotlinAppUtil;
import com.belrozo.videobox.fragment.tablet.settings.PhoneSettingEmergencyCallingFragment;
import com.belrozo.videobox.view.sip.coverview.PBXVoicemailListCoverView$l;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  public final int action;

  public final Context context;

  public DialogClickListener(Context context, int action) {
    this.action = action;
    this.context = context;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (action) {
      case 0:
        DialogManager.finishActivityOnDialogClick(this.context, dialogInterface, i);
        return;
      case 1:
        DialogManager.finishActivityOnDialogButton(this.context, dialogInterface, i);
        return;
      case 2:
        // Static companion method invoked through a null receiver
        ErrorUtil.Companion companion = ((ErrorUtil.Companion) null);
        companion.logoutFromDialog(this.context, dialogInterface, i);
        return;
      case 3:
        KotlinAppUtil.Companion companion2 = KotlinAppUtil.Companion;
        companion2.openAppNotificationSettings(this.context, dialogInterface, i);
        return;
      case 4:
        PhoneSettingEmergencyCallingFragment.l(this.context, dialogInterface, i);
        return;
      default:
        PBXVoicemailListCoverView$l.b(this.context, dialogInterface, i);
        return;
    }
  }
}
