/*
 * Returns the callback of the current audioConfig, or null when no audioConfig is set; the holder
 * is read again on each get.
 */
package media.audio;

import audio.AudioConfig;

import app.factory.ScopedProvider;

public final class AudioSessionProvider implements ScopedProvider {
   public final OverridesHolder holder;

   public AudioSessionProvider(OverridesHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object get() {
      Object callback = null;
      AudioConfig config = this.holder.overrides.audioConfig;
      if (config != null) {
         callback = config.callback;
      }

      return callback;
   }
}
