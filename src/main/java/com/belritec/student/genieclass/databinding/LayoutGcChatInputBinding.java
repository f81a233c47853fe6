/*
 * Binds the chat input layout, rooted at a FrameLayout, exposing a send button, a loading
 * ProgressBar, an EditText for content and an info TextView. inflate creates the tree from
 * R.layout.layout_gc_chat_input and bind resolves the four children in order, throwing on the
 * first one that is absent.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.genieclass.R;

public final class LayoutGcChatInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ProgressBar pgLoading;

  @NonNull
  public final EditText txtContent;

  @NonNull
  public final TextView txtInfo;

  private LayoutGcChatInputBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnSend,
      @NonNull ProgressBar pgLoading, @NonNull EditText txtContent, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.pgLoading = pgLoading;
    this.txtContent = txtContent;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGcChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGcChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is attached by addView below, so
    // bind always receives this root.
    View root = inflater.inflate(R.layout.layout_gc_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGcChatInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a null result breaks out with id still naming the failed
    // view.
    missingId: {
      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.pg_loading;
      ProgressBar pgLoading = ViewBindings.findChildViewById(rootView, id);
      if (pgLoading == null) {
        break missingId;
      }

      id = R.id.txt_content;
      EditText txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // All four children exist; the cast throws ClassCastException if the layout's root is not a
      // FrameLayout.
      return new LayoutGcChatInputBinding((FrameLayout) rootView, btnSend, pgLoading, txtContent,
          txtInfo);
    }
    // Example: if btn_send and pg_loading exist but txt_content does not, txt_info is never
    // searched and the message names txt_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
