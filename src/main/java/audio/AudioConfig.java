/*
 * Bundle of audio settings held in final fields; the constructor shown stores only the profile,
 * leaving options, device module, callback and settings null and enabled false.
 */
package audio;

import kotlin.jvm.functions.Function1;

import livekit.org.webrtc.audio.AudioDeviceModule;

import audiooptions.AudioEventListener;
import audiooptions.AudioSession;

public final class AudioConfig {
    public final AudioProfile profile;
    public final AudioSession options;
    public final AudioDeviceModule deviceModule;
    public final Function1 callback;
    public final boolean enabled;
    public final AudioEventListener settings;

    public AudioConfig(StandardAudioProfile profile) {
        this.profile = profile;
        this.options = null;
        this.deviceModule = null;
        this.callback = null;
        this.enabled = false;
        this.settings = null;
    }
}
