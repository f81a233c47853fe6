/*
 * Logs audio-track start and stop at info level, then forwards each event to a TrackSink.
 */
package media.audio;

import levels.LevelComparator;

import livekit.org.webrtc.audio.JavaAudioDeviceModule;

import playback.TrackSink;

import runtime.support.Defaults;

import app.logging.Forest;
import tracking.LogTree;

public final class AudioTrackStateListener implements JavaAudioDeviceModule.AudioTrackStateCallback {
   public final TrackSink trackSink;

   public AudioTrackStateListener(TrackSink trackSink) {
      this.trackSink = trackSink;
   }

   @Override
   public final void onWebRtcAudioTrackStart() {
      Defaults.Companion.getClass();
      // Only the log call depends on this guard.
      if (LevelComparator.compare(1, 7) >= 0 && Forest.treeCount() > 0) {
         Object[] args = new Object[0];
         Forest.FOREST.getClass();
         LogTree.i(args);
      }

      // This runs whether or not the log was written, so the sink hears every start; a null sink
      // would throw here, after the log step.
      this.trackSink.onTrackStarted();
   }

   @Override
   public final void onWebRtcAudioTrackStop() {
      Defaults.Companion.getClass();
      if (LevelComparator.compare(1, 7) >= 0 && Forest.treeCount() > 0) {
         Object[] args = new Object[0];
         Forest.FOREST.getClass();
         LogTree.i(args);
      }

      this.trackSink.onTrackStopped();
   }
}
