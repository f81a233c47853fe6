/*
 * Binds the item_chat_gc_audio layout to typed fields for its play icon, sender, time,
 * audio-length text and waveform seek bar. inflate always routes through bind. bind finds each
 * child by id in a fixed order and either returns a binding that never changes or throws, naming
 * the first id absent from the view tree.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.genieclass.R;
import com.masoudss.lib.WaveformSeekBar;

public final class ItemChatGcAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayAudio;

  @NonNull
  public final TextView txtAudioTime;

  @NonNull
  public final TextView txtSender;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final WaveformSeekBar waveSeekBar;

  private ItemChatGcAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayAudio,
      @NonNull TextView txtAudioTime, @NonNull TextView txtSender, @NonNull TextView txtTime,
      @NonNull WaveformSeekBar waveSeekBar) {
    this.rootView = rootView;
    this.ivPlayAudio = ivPlayAudio;
    this.txtAudioTime = txtAudioTime;
    this.txtSender = txtSender;
    this.txtTime = txtTime;
    this.waveSeekBar = waveSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGcAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGcAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_gc_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGcAudioBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order of the fields; when several views are missing, only the first in
      // this order is named in the exception.
      id = R.id.iv_play_audio;
      ImageView ivPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAudio == null) {
        break missingId;
      }

      id = R.id.txt_audio_time;
      TextView txtAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioTime == null) {
        break missingId;
      }

      id = R.id.txt_sender;
      TextView txtSender = ViewBindings.findChildViewById(rootView, id);
      if (txtSender == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.wave_seek_bar;
      WaveformSeekBar waveSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (waveSeekBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type fails this cast with
      // ClassCastException rather than the missing-view exception.
      return new ItemChatGcAudioBinding((LinearLayout) rootView, ivPlayAudio, txtAudioTime,
          txtSender, txtTime, waveSeekBar);
    }
    // id still holds the value set just before the failing lookup, so getResourceName turns that
    // numeric id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
