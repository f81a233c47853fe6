/*
 * Handles play and pause taps for an audio message row in GenieAskChatAdapter. The adapter and the
 * AudioFileHolder are bound at construction. The mode picks which static holder handler receives
 * them with the clicked view: 0 for play and any other value for pause.
 */
package com.belritec.android.adapter;

import android.view.View;

public final class AudioFileClickListener implements View.OnClickListener {
    public final int mode;

    public final GenieAskChatAdapter.AudioFileHolder holder;

    public final GenieAskChatAdapter adapter;

    public AudioFileClickListener(GenieAskChatAdapter genieAskChatAdapter, GenieAskChatAdapter.AudioFileHolder audioFileHolder, int mode) {
        this.mode = mode;
        this.adapter = genieAskChatAdapter;
        this.holder = audioFileHolder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        GenieAskChatAdapter.AudioFileHolder audioFileHolder = this.holder;
        GenieAskChatAdapter genieAskChatAdapter = this.adapter;
        switch (mode) {
            case 0:
                GenieAskChatAdapter.AudioFileHolder.onAudioPlayClick(genieAskChatAdapter, audioFileHolder, view);
                return;
            // Pause is the fallback for every mode except 0.
            default:
                GenieAskChatAdapter.AudioFileHolder.onAudioPauseClick(genieAskChatAdapter, audioFileHolder, view);
                return;
        }
    }
}
