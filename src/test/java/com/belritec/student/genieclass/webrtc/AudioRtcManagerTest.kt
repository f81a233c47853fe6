/*
 * Checks how AudioRtcManager routes call audio from the output devices that Robolectric's
 * AudioManager shadow reports: with none the loudspeaker is on, a wired headset turns it off and a
 * Bluetooth SCO device turns SCO on. outputs replaces the whole device list each time.
 * plugBroadcast sends a headset-plug broadcast and then runs the main looper, so it is delivered
 * before the asserts. The constructor already sets the route, and only the first external device
 * in the list counts.
 */
package com.belritec.student.genieclass.webrtc

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioRtcManagerTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private fun outputs(vararg types: Int) =
        shadowOf(audioManager).setOutputDevices(types.map { AudioDeviceInfoBuilder.newBuilder().setType(it).build() })

    private fun plugBroadcast() {
        context.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }

    @Test
    fun headsetPlugAndUnplugMoveAudioBetweenHeadsetAndLoudspeaker() {
        outputs()
        val manager = AudioRtcManager(context)
        manager.start()
        assertTrue(audioManager.isSpeakerphoneOn)

        outputs(AudioDeviceInfo.TYPE_WIRED_HEADSET)
        plugBroadcast()
        assertFalse(audioManager.isSpeakerphoneOn)

        outputs()
        plugBroadcast()
        assertTrue(audioManager.isSpeakerphoneOn)
        manager.stop()
    }

    @Test
    fun firstExternalOutputDecidesTheRoute() {
        outputs(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_WIRED_HEADSET)
        AudioRtcManager(context)
        assertTrue(audioManager.isBluetoothScoOn)
        assertFalse(audioManager.isSpeakerphoneOn)

        // The USB headset listed first wins, so SCO stays off even though a SCO device follows.
        outputs(AudioDeviceInfo.TYPE_USB_HEADSET, AudioDeviceInfo.TYPE_BLUETOOTH_SCO)
        AudioRtcManager(context)
        assertFalse(audioManager.isBluetoothScoOn)
        assertFalse(audioManager.isSpeakerphoneOn)
    }
}
