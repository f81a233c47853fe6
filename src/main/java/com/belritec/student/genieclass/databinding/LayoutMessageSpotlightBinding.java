/*
 * Binds the layout_message_spotlight layout, whose root is a FrameLayout, to four typed child
 * references: a close image and three text views. inflate builds the layout and hands it to bind.
 * bind looks each child up by ID and either returns a complete binding or throws, naming the first
 * ID it could not find.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.genieclass.R;

public final class LayoutMessageSpotlightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReadMore;

  private LayoutMessageSpotlightBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView txtContent, @NonNull TextView txtName, @NonNull TextView txtReadMore) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.txtContent = txtContent;
    this.txtName = txtName;
    this.txtReadMore = txtReadMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works like the MCQ widget binding's inflate: the parent only shapes the root's layout
   * parameters unless attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static LayoutMessageSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_spotlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btn_close, txt_content, txt_name, txt_read_more, and the first null result is the
   * one reported. The final cast requires rootView to be a FrameLayout. Because the cast comes
   * after the lookups, a missing child is reported before a wrong root type.
   */
  @NonNull
  public static LayoutMessageSpotlightBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_read_more;
      TextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      return new LayoutMessageSpotlightBinding((FrameLayout) rootView, btnClose, txtContent,
          txtName, txtReadMore);
    }
    // Reached only through break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
