/*
 * Wraps single Android framework calls in static helpers for notification channels, receiver
 * registration, audio focus builders, job constraints and media seeking. No state is shared, so
 * the methods can be called in any order. The channel ids hard-coded or passed in here are the
 * keys the system stores channel settings under.
 */
package com.belritec.android.config;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;

public abstract class NotificationHelper {
    public static NotificationChannel createAvailabilityChannel(String channelName) {
        // This id must match the one read back in getAvailabilityChannel, or that lookup finds
        // nothing.
        return new NotificationChannel("com.google.android.gms.availability", channelName,
                NotificationManager.IMPORTANCE_HIGH);
    }

    public static void describePushChannel(NotificationChannel channel) {
        channel.setDescription("Notification when receive push notification");
    }

    public static NotificationChannel createPushChannel() {
        // Android keys user channel settings by id, so renaming "BELRITEC_PN" creates a separate
        // channel with default settings.
        return new NotificationChannel("BELRITEC_PN", "Studyhub Push Notification",
                NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createAudioRecorderChannel() {
        return new NotificationChannel("AudioRecorderServiceChannel",
                "Audio Recorder Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null until a channel with this id has been created on the manager.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * Callers choose the id, so calls with different ids give separate channels that share this
     * display name.
     */
    public static NotificationChannel createGenieNotificationChannel(String channelId) {
        return new NotificationChannel(channelId, "Studyhub Notification",
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createChannel(String channelId, String channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    public static Intent registerReceiverForResult(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Not exported means broadcasts from other apps are not delivered to this receiver. The
        // returned Intent is the current sticky broadcast matching the filter, or null if there is
        // none.
        return context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder copyAudioFocusBuilder(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    public static void doNothing() {
    }

    public static void describeDownloadChannel(NotificationChannel channel) {
        channel.setDescription("used when apps is downloading genie ask message file");
    }

    public static void requireStorageNotLow(JobInfo.Builder builder) {
        // The scheduled job waits while the device reports low storage.
        builder.setRequiresStorageNotLow(true);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest request) {
        audioManager.abandonAudioFocusRequest(request);
    }

    public static void seekPlayer(MediaPlayer player, long milliseconds) {
        // SEEK_CLOSEST_SYNC moves to the sync frame nearest the requested time, so the position
        // can differ from milliseconds. For example, a request for 1500 lands on 1000 or 2000 if
        // those are the nearest sync frames.
        player.seekTo(milliseconds, MediaPlayer.SEEK_CLOSEST_SYNC);
    }

    public static NotificationChannel createFileDownloaderChannel() {
        // Low importance shows the notification without sound.
        return new NotificationChannel("GENIEASK_DOWNLOADER", "GenieAsk File Message Downloader", NotificationManager.IMPORTANCE_LOW);
    }
}
