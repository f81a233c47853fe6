/*
 * Starts the LiveKit audio switch under Robolectric, moves it to the speakerphone and stops it.
 * The checks cover the device list, the selection, the listener and the system AudioManager.
 */
package com.belritec.student.genieclass.livekit

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Looper
import com.twilio.audioswitch.AudioDevice
import io.livekit.android.audio.AudioSwitchHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The audio routing a LiveKit room starts on connect, and the speaker switch of the small live class.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioSwitchHandlerTest {
    /**
     * The application's context, so the test and the handler read the same AudioManager.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun startListsDevicesSelectsOneAndSwitchesToTheSpeaker() {
        val handler = AudioSwitchHandler(context)
        val selections = mutableListOf<AudioDevice?>()
        // Records only the selected device from each change, so the last entry is the current
        // choice.
        handler.audioDeviceChangeListener = { _, selected -> selections += selected }

        handler.start()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric reports two devices here, earpiece and speakerphone, and the earpiece is
        // chosen at start.
        assertEquals(2, handler.availableAudioDevices.size)
        assertTrue(handler.selectedAudioDevice is AudioDevice.Earpiece)

        handler.selectDevice(handler.availableAudioDevices.first { it is AudioDevice.Speakerphone })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(handler.selectedAudioDevice is AudioDevice.Speakerphone)
        assertTrue(selections.last() is AudioDevice.Speakerphone)
        // Choosing the speakerphone also turns the system speakerphone on.
        assertTrue((context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isSpeakerphoneOn)

        // After stop, no device stays selected.
        handler.stop()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(handler.selectedAudioDevice)
    }
}
