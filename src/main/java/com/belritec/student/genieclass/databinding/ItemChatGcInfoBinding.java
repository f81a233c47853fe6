/*
 * Binds the item_chat_gc_info layout, a FrameLayout root holding a single text view, to a typed
 * field. Both inflate overloads end in bind, which throws naming txt_content if that child is not
 * found.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.genieclass.R;

public final class ItemChatGcInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtContent;

  private ItemChatGcInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added to parent explicitly, so parent must then be
    // non-null or a NullPointerException follows.
    View root = inflater.inflate(R.layout.item_chat_gc_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGcInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.txt_content;
      // A view found under this id that is not a TextView fails with ClassCastException on
      // assignment, not with the missing-view exception.
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; passing a view with another root type throws
      // ClassCastException.
      return new ItemChatGcInfoBinding((FrameLayout) rootView, txtContent);
    }
    // There is only one lookup, so a failure here always reports txt_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
