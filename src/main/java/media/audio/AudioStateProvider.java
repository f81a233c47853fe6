/*
 * One provider class serves nine values from the shared overrides, with kind choosing which one.
 * Nothing is cached, so each get reflects the holder's current state.
 */
package media.audio;

import audio.AudioConfig;

import app.factory.ScopedProvider;

public final class AudioStateProvider implements ScopedProvider {
   public final int kind;
   public final OverridesHolder holder;

   public AudioStateProvider(OverridesHolder holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object get() {
      OverridesHolder holder = this.holder;
      AudioConfig config;
      // Kinds 0 to 3 read a field of audioConfig and yield null when it is absent. Kinds 5 to 7
      // read overrides directly. Any kind above 7 or below 0 yields encoderOverride.
      switch(this.kind) {
      case 0:
         config = holder.overrides.audioConfig;
         return config != null ? config.deviceModule : null;
      case 1:
         config = holder.overrides.audioConfig;
         return config != null ? config.options : null;
      case 2:
         config = holder.overrides.audioConfig;
         return config != null ? config.profile : null;
      case 3:
         config = holder.overrides.audioConfig;
         return config != null ? config.settings : null;
      case 4:
         config = holder.overrides.audioConfig;
         // With no audioConfig this returns false rather than null, so a missing config never
         // gives kind 4 a null result.
         return config != null ? config.enabled : false;
      case 5:
         return holder.overrides.graphicsOverride;
      case 6:
         return holder.overrides.clientOverride;
      case 7:
         return holder.overrides.decoderOverride;
      default:
         return holder.overrides.encoderOverride;
      }
   }
}
