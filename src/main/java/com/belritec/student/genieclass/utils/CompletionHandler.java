/*
 * Routes MediaPlayer completion callbacks to one of three static handlers, chosen by an integer id
 * fixed at construction. The stored target is cast to the chosen handler's type and passed along
 * with the player.
 */
package com.belritec.student.genieclass.utils;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

import us.zoom.zimmsg.reminder.MMRemindersFragment;

public final class CompletionHandler implements MediaPlayer.OnCompletionListener {
  public final int lambdaId;
  public final Object target;

  public CompletionHandler(Object target, int lambdaId) {
    this.lambdaId = lambdaId;
    this.target = target;
  }

  @Override // android.media.MediaPlayer.OnCompletionListener
  public final void onCompletion(MediaPlayer mediaPlayer) {
    int id = this.lambdaId;
    Object target = this.target;
    // Id 0 goes to SpotlightAudioPlayer with the target as a Function0, and id 1 goes to static
    // method b of class a. Any other id, such as 2 or -1, goes to MMRemindersFragment.h. A target
    // of the wrong type throws ClassCastException.
    switch (id) {
      case 0:
        SpotlightAudioPlayer.handleCompletion((Function0) target, mediaPlayer);
        return;
      case 1:
        com.belrozo.videobox.view.sip.coverview.a.b((com.belrozo.videobox.view.sip.coverview.a) target, mediaPlayer);
        return;
      default:
        MMRemindersFragment.h((MMRemindersFragment) target, mediaPlayer);
        return;
    }
  }
}
