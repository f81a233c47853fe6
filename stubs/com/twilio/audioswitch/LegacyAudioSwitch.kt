// Stand-in for com.twilio.audioswitch.LegacyAudioSwitch of the audioswitch fork that LiveKit 2.8.1 is built against
// (not served): constructed by LiveKit's AudioSwitchHandler; the behaviour is in AbstractAudioSwitch.
package com.twilio.audioswitch

import android.content.Context
import android.media.AudioManager.OnAudioFocusChangeListener

class LegacyAudioSwitch(context: Context, loggingEnabled: Boolean, focusListener: OnAudioFocusChangeListener, preferredDeviceList: List<Class<out AudioDevice>>) :
    AbstractAudioSwitch(context, loggingEnabled, focusListener, preferredDeviceList)
