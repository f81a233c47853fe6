// Stand-in for com.twilio.audioswitch.AudioDevice of the audioswitch fork that LiveKit 2.8.1 is built
// against (com.github.davidliu:audioswitch, not served): the kinds of output a call can be routed to.
package com.twilio.audioswitch

sealed class AudioDevice {
    class BluetoothHeadset : AudioDevice()
    class WiredHeadset : AudioDevice()
    class Earpiece : AudioDevice()
    class Speakerphone : AudioDevice()
}
