/*
 * Receives WebRTC audio-record error callbacks. Each of the three kinds runs the same guarded,
 * error-level LogTree.e call, and none of them throws, rethrows or forwards the error.
 */
package media.audio;

import java.util.Objects;

import levels.LevelComparator;

import livekit.org.webrtc.audio.JavaAudioDeviceModule;

import runtime.support.Defaults;

import app.logging.Forest;
import tracking.LogTree;

public final class AudioRecordErrorLogger implements JavaAudioDeviceModule.AudioRecordErrorCallback {
   @Override
   public final void onWebRtcAudioRecordError(String message) {
      Defaults.Companion.getClass();
      // The log runs only when LevelComparator.compare(5, 7) is non-negative and treeCount is
      // above zero; the comparison runs first, so treeCount is skipped when the comparison fails.
      if (LevelComparator.compare(5, 7) >= 0 && Forest.treeCount() > 0) {
         Object[] args = new Object[0];
         Forest.FOREST.getClass();
         LogTree.e(args);
      }
   }

   @Override
   public final void onWebRtcAudioRecordInitError(String message) {
      Defaults.Companion.getClass();
      if (LevelComparator.compare(5, 7) >= 0 && Forest.treeCount() > 0) {
         Object[] args = new Object[0];
         Forest.FOREST.getClass();
         LogTree.e(args);
      }
   }

   @Override
   public final void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode code, String message) {
      Defaults.Companion.getClass();
      if (LevelComparator.compare(5, 7) >= 0 && Forest.treeCount() > 0) {
         Objects.toString(code);
         Object[] args = new Object[0];
         Forest.FOREST.getClass();
         LogTree.e(args);
      }
   }
}
