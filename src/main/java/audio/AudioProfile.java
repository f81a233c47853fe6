/*
 * Abstract base that keeps a stream type, audio attributes and flags in final fields set once by
 * its constructor.
 */
package audio;

import android.media.AudioAttributes;

public abstract class AudioProfile {
    public final int streamType;
    public final AudioAttributes attributes;
    public final int flags;

    public AudioProfile(int streamType, AudioAttributes attributes, int flags) {
        this.streamType = streamType;
        this.attributes = attributes;
        this.flags = flags;
    }
}
