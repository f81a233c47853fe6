/*
 * Routes call audio to a wired or USB headset, a Bluetooth device, or the speakerphone, based on
 * which output devices the AudioManager reports. A scan of the outputs sets two flags, and each
 * flag change reapplies the speaker and SCO settings. start registers a receiver for headset,
 * Bluetooth and SCO broadcasts, and each broadcast queues a rescan on mainScope. start must run
 * before stop, because stop unregisters the receiver and cancels the scope that start creates.
 */
package com.belritec.student.genieclass.webrtc

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class AudioRtcManager(private val context: Context) {

    /**
     * When both flags are true, updateAudioState gives the wired flag precedence over this one.
     */
    private var isBluetoothAudio: Boolean = false
    private var isWiredAudio: Boolean = true

    private val receiver = WiredHeadsetReceiver()
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Assigned only in start, so stop or a broadcast before start throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainScope: CoroutineScope

    init {
        resetAudioMode()
    }

    fun detectAudioDeviceConnected() {
        val audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        // The first device of a matching type decides the route and returns at once. Unmatched
        // types, such as the built-in speaker, are skipped, so a later headset in the list still
        // wins.
        audioDevices.forEach { sinkDevice ->
            Timber.d("audio detected ${sinkDevice.productName}, isSink: ${sinkDevice.isSink}")
            when (sinkDevice.type) {
                AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> {
                    setWiredAudio(true)
                    setBluetoothAudio(false)
                    return
                }
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> {
                    // Each setter reapplies routing, so the call made last decides the final
                    // state.
                    setBluetoothAudio(true)
                    setWiredAudio(false)
                    return
                }
                AudioDeviceInfo.TYPE_USB_DEVICE, AudioDeviceInfo.TYPE_USB_ACCESSORY, AudioDeviceInfo.TYPE_USB_HEADSET -> {
                    setWiredAudio(true)
                    setBluetoothAudio(false)
                    return
                }
                AudioDeviceInfo.TYPE_BLE_HEADSET, AudioDeviceInfo.TYPE_BLE_SPEAKER -> {
                    setBluetoothAudio(true)
                    setWiredAudio(false)
                    return
                }
            }
        }

        // No wired, USB or Bluetooth output was found, so both flags clear and audio falls back to
        // the speakerphone.
        setWiredAudio(false)
        setBluetoothAudio(false)
    }

    private fun setBluetoothAudio(value: Boolean) {
        isBluetoothAudio = value
        updateAudioState()
    }

    private fun setWiredAudio(value: Boolean) {
        isWiredAudio = value
        updateAudioState()
    }

    /**
     * Precedence is wired, then Bluetooth, then speaker; Bluetooth turns on SCO, and the other two
     * branches turn it off.
     */
    private fun updateAudioState() {
        when {
            isWiredAudio -> {
                audioManager.isSpeakerphoneOn = false
                audioManager.stopBluetoothSco()
                audioManager.isBluetoothScoOn = false
            }
            isBluetoothAudio -> {
                audioManager.isSpeakerphoneOn = false
                audioManager.startBluetoothSco()
                audioManager.isBluetoothScoOn = true
            }
            else -> {
                audioManager.isSpeakerphoneOn = true
                audioManager.stopBluetoothSco()
                audioManager.isBluetoothScoOn = false
            }
        }

        Timber.d("speakerOn: ${audioManager.isSpeakerphoneOn}")
        Timber.i("scoOn: ${audioManager.isBluetoothScoOn}")
    }

    fun resetAudioMode() {
        // Communication mode is set before the scan, so the routing is applied within that mode.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION

        detectAudioDeviceConnected()
    }

    fun start() {
        // Every call replaces the scope, so a stop is needed before each repeated start.
        mainScope = MainScope()

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_HEADSET_PLUG)
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
        context.registerReceiver(receiver, filter)

        resetAudioMode()
    }

    fun stop() {
        context.unregisterReceiver(receiver)

        mainScope.cancel()

        audioManager.stopBluetoothSco()
        audioManager.isBluetoothScoOn = false
        audioManager.isSpeakerphoneOn = false
        // Restores normal mode with both the speakerphone and SCO off.
        audioManager.mode = AudioManager.MODE_NORMAL
    }

    inner class WiredHeadsetReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Re-check the connected output devices after a short delay
            mainScope.launch {
                delay(2000)
                detectAudioDeviceConnected()
            }
        }
    }
}
