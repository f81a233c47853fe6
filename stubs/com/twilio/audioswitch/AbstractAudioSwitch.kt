// Stand-in for com.twilio.audioswitch.AbstractAudioSwitch of the audioswitch fork that LiveKit 2.8.1 is
// built against (not served), with the members LiveKit's AudioSwitchHandler calls. A plain device
// stand-in: it holds a speakerphone and an earpiece, ordered by the preferred device list, selects the
// first and tells the listener; activate takes audio focus (when it manages focus) and applies the audio
// mode and the speakerphone route, which a selection then follows; stop gives focus back and clears.
package com.twilio.audioswitch

import android.content.Context
import android.media.AudioManager

@Suppress("DEPRECATION")
abstract class AbstractAudioSwitch(
    context: Context,
    loggingEnabled: Boolean,
    private val audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener,
    private val preferredDeviceList: List<Class<out AudioDevice>>,
) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var listener: ((List<AudioDevice>, AudioDevice?) -> Unit)? = null
    private var active = false

    var manageAudioFocus = true
    var audioMode = AudioManager.MODE_IN_COMMUNICATION
    var focusMode = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
    var audioStreamType = AudioManager.STREAM_VOICE_CALL
    var audioAttributeUsageType = 0
    var audioAttributeContentType = 0
    var forceHandleAudioRouting = false

    var availableAudioDevices: List<AudioDevice> = emptyList()
        private set
    var selectedAudioDevice: AudioDevice? = null
        private set

    fun start(listener: (List<AudioDevice>, AudioDevice?) -> Unit) {
        this.listener = listener
        availableAudioDevices = listOf(AudioDevice.Speakerphone(), AudioDevice.Earpiece())
            .sortedBy { device -> preferredDeviceList.indexOf(device.javaClass).let { if (it < 0) Int.MAX_VALUE else it } }
        selectDevice(availableAudioDevices.firstOrNull())
    }

    fun activate() {
        if (manageAudioFocus) audioManager.requestAudioFocus(audioFocusChangeListener, audioStreamType, focusMode)
        audioManager.mode = audioMode
        active = true
        audioManager.isSpeakerphoneOn = selectedAudioDevice is AudioDevice.Speakerphone
    }

    fun selectDevice(audioDevice: AudioDevice?) {
        if (audioDevice != null && audioDevice !in availableAudioDevices) return
        selectedAudioDevice = audioDevice
        if (active) audioManager.isSpeakerphoneOn = audioDevice is AudioDevice.Speakerphone
        listener?.invoke(availableAudioDevices, audioDevice)
    }

    fun stop() {
        if (manageAudioFocus) audioManager.abandonAudioFocus(audioFocusChangeListener)
        active = false
        listener = null
        availableAudioDevices = emptyList()
        selectedAudioDevice = null
    }
}
