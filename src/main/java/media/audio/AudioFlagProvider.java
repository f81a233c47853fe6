/*
 * Returns the holder's current flagOverride on every get, reading it anew each time instead of
 * caching it.
 */
package media.audio;

import app.factory.ScopedProvider;

public final class AudioFlagProvider implements ScopedProvider {
   public final OverridesHolder holder;

   public AudioFlagProvider(OverridesHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object get() {
      return this.holder.overrides.flagOverride;
   }
}
