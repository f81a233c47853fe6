/*
 * One Closeable that releases a media object, with kind telling close how to treat target. A
 * target of the wrong class for its kind fails with ClassCastException when close runs.
 */
package media.audio;

import android.media.AudioTrack;

import java.io.Closeable;

import kotlin.Unit;

import livekit.org.webrtc.EglBase;
import livekit.org.webrtc.PeerConnectionFactory;
import livekit.org.webrtc.audio.JavaAudioDeviceModule;

import playback.AudioTrackPlayer;

public final class ResourceReleaser implements Closeable {
   public final int kind;
   public final Object target;

   public ResourceReleaser(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void close() {
      switch(this.kind) {
      case 0:
         AudioTrackPlayer player = (AudioTrackPlayer)this.target;
         // For a player, the source is closed and playback stopped before the AudioTrack itself is
         // released.
         player.source.close();
         player.stop();
         AudioTrack audioTrack = player.audioTrack;
         if (audioTrack != null) {
            // Releasing while holding the track's monitor keeps release from overlapping any other
            // block synchronized on the same AudioTrack; a null track is skipped.
            synchronized(audioTrack) {
               audioTrack.release();
               Unit unit = Unit.INSTANCE;
            }
         }

         return;
      case 1:
         ((JavaAudioDeviceModule)this.target).release();
         return;
      case 2:
         ((PeerConnectionFactory)this.target).dispose();
         return;
      default:
         ((EglBase)this.target).release();
      }

   }
}
