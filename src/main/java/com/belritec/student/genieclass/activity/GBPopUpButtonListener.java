/*
 * Serves as both the primary and the secondary button callback for a GBPopUp. A primary click
 * always dismisses the pop-up through ConnectionBaseActivity, while a secondary click picks one of
 * two static activity handlers by the index given at construction.
 */
package com.belritec.student.genieclass.activity;

import com.belritec.student.core.view.GBPopUp;

/* Pop-up button listener; the secondary action is selected by index. */
public final class GBPopUpButtonListener implements GBPopUp.OnPopUpPrimaryButtonAction, GBPopUp.OnPopUpSecondaryButtonAction {
  public final int index;

  public final com.belritec.student.core.view.GBPopUp popUp;

  public GBPopUpButtonListener(
      com.belritec.student.core.view.GBPopUp popUp, int index) {
    this.index = index;
    this.popUp = popUp;
  }

  @java.lang.Override
  public final void onPrimaryButtonClick() {
    com.belritec.student.genieclass.activity.ConnectionBaseActivity.dismissPopUp(popUp);
  }

  @java.lang.Override
  public final void onSecondaryButtonClick() {
    // Index 1 goes to LiveLessonLiveKitActivity.onQuizErrorCancelled. Index 0 and any other value
    // go to SmallLiveLessonLiveKitActivity.dismissPopUp2.
    switch (index) {
      case 1:
        com.belritec.student.genieclass.activity.LiveLessonLiveKitActivity.onQuizErrorCancelled(popUp);
        return;
      default:
        com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity.dismissPopUp2(popUp);
        return;
    }
  }
}
