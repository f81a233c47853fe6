/*
 * Logs audio-record start and stop at info level through LogTree.i, each behind the same guard,
 * and does nothing else with these events.
 */
package media.audio;

import levels.LevelComparator;

import livekit.org.webrtc.audio.JavaAudioDeviceModule;

import runtime.support.Defaults;

import app.logging.Forest;
import tracking.LogTree;

public final class AudioRecordStateLogger implements JavaAudioDeviceModule.AudioRecordStateCallback {
   @Override
   public final void onWebRtcAudioRecordStart() {
      Defaults.Companion.getClass();
      // This guard differs from the error callbacks' guard only in comparing 1 rather than 5
      // against 7.
      if (LevelComparator.compare(1, 7) >= 0 && Forest.treeCount() > 0) {
         Object[] args = new Object[0];
         Forest.FOREST.getClass();
         LogTree.i(args);
      }
   }

   @Override
   public final void onWebRtcAudioRecordStop() {
      Defaults.Companion.getClass();
      if (LevelComparator.compare(1, 7) >= 0 && Forest.treeCount() > 0) {
         Object[] args = new Object[0];
         Forest.FOREST.getClass();
         LogTree.i(args);
      }
   }
}
