/*
 * Binds the item_chat_gc_text layout to typed fields for the message content, sender and time text
 * views. Both inflate overloads call bind, which finds txt_content, txt_sender and txt_time in
 * that order. bind then either returns a binding that never changes or throws, naming the first id
 * not found.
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

import com.belritec.student.genieclass.R;

public final class ItemChatGcTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtSender;

  @NonNull
  public final TextView txtTime;

  private ItemChatGcTextBinding(@NonNull LinearLayout rootView, @NonNull TextView txtContent,
      @NonNull TextView txtSender, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtSender = txtSender;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGcTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGcTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params. With attachToParent true it must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_chat_gc_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGcTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This uses the same id as the info item's content view, but this binding expects it under a
      // LinearLayout root alongside the sender and time views.
      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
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

      // The LinearLayout cast fails with ClassCastException if the bound view has another root
      // type.
      return new ItemChatGcTextBinding((LinearLayout) rootView, txtContent, txtSender, txtTime);
    }
    // For example, a view with txt_content present but txt_sender missing breaks out at the second
    // check, so the message names txt_sender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
