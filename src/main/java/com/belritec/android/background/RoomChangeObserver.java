/*
 * Lifecycle Observer whose action code, fixed at construction, picks where each new value goes.
 * Code 0 sends the value to GenieAskService as a RoomView; any other code passes it on as an
 * Integer.
 */
package com.belritec.android.background;

import androidx.lifecycle.Observer;

import com.belritec.android.model.microservices.RoomView;
import com.belrozo.videobox.CameraActivity;

public final class RoomChangeObserver implements Observer {
  public final int action;

  public RoomChangeObserver(int action) {
    this.action = action;
  }

  @Override
  public final void onChanged(Object value) {
    switch (action) {
      case 0:
        GenieAskService.onUnreadMessageChanged((RoomView) value);
        break;
      // Every code except 0 lands here, so the observed value must be an Integer or the cast
      // throws.
      default:
        CameraActivity.n((Integer) value);
        break;
    }
  }
}
