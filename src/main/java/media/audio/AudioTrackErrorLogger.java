/*
 * Handles WebRTC audio-track error callbacks. General, init and start failures each pass the same
 * guard before an error-level LogTree.e call, and none is rethrown or passed on.
 */
package media.audio;

import java.util.Objects;

import levels.LevelComparator;

import livekit.org.webrtc.audio.JavaAudioDeviceModule;

import runtime.support.Defaults;

import app.logging.Forest;
import tracking.LogTree;

public final class AudioTrackErrorLogger implements JavaAudioDeviceModule.AudioTrackErrorCallback {
   @Override
   public final void onWebRtcAudioTrackError(String message) {
      Defaults.Companion.getClass();
      // The guard needs LevelComparator.compare(5, 7) to be non-negative and treeCount to be above
      // zero; short-circuiting means a failed comparison skips the tree count entirely.
      if (LevelComparator.compare(5, 7) >= 0 && Forest.treeCount() > 0) {
         Object[] args = new Object[0];
         Forest.FOREST.getClass();
         LogTree.e(args);
      }
   }

   @Override
   public final void onWebRtcAudioTrackInitError(String message) {
      Defaults.Companion.getClass();
      if (LevelComparator.compare(5, 7) >= 0 && Forest.treeCount() > 0) {
         Object[] args = new Object[0];
         Forest.FOREST.getClass();
         LogTree.e(args);
      }
   }

   @Override
   public final void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode code, String message) {
      Defaults.Companion.getClass();
      if (LevelComparator.compare(5, 7) >= 0 && Forest.treeCount() > 0) {
         Objects.toString(code);
         Object[] args = new Object[0];
         Forest.FOREST.getClass();
         LogTree.e(args);
      }
   }
}
