/*
 * Binds the item_chat_gc_sticker layout to typed fields for its Lottie animation view, sender text
 * and time text. inflate delegates to bind, which looks up lottie_sticker, txt_sender and txt_time
 * in that order. bind then either returns a binding holding all three or throws, naming the first
 * one missing.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.student.genieclass.R;

public final class ItemChatGcStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieSticker;

  @NonNull
  public final TextView txtSender;

  @NonNull
  public final TextView txtTime;

  private ItemChatGcStickerBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieSticker, @NonNull TextView txtSender,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.lottieSticker = lottieSticker;
    this.txtSender = txtSender;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGcStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGcStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. The attach happens below, so
    // bind receives the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.item_chat_gc_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGcStickerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A missing sticker view stops the checks here, so an absent txt_sender or txt_time goes
      // unreported until this one exists.
      id = R.id.lottie_sticker;
      LottieAnimationView lottieSticker = ViewBindings.findChildViewById(rootView, id);
      if (lottieSticker == null) {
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

      // Requires a LinearLayout root; any other root type fails the cast with ClassCastException.
      return new ItemChatGcStickerBinding((LinearLayout) rootView, lottieSticker, txtSender,
          txtTime);
    }
    // Builds the message from the resource name of the id recorded at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
