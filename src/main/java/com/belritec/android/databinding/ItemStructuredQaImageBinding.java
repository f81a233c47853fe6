/*
 * Binds the structured QA image item, whose FrameLayout root holds one required ImageView. inflate
 * builds the view tree and passes it to bind, which can also be called directly on a view that
 * already has this layout.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemStructuredQaImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAnswer;

  private ItemStructuredQaImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgAnswer) {
    this.rootView = rootView;
    this.imgAnswer = imgAnswer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStructuredQaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStructuredQaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params. addView
    // below attaches only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_structured_qa_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStructuredQaImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before the lookup so that, on a miss, the exception names imgAnswer's resource.
      id = R.id.imgAnswer;
      ImageView imgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast throws ClassCastException for any other type,
      // after the child lookup has already succeeded.
      return new ItemStructuredQaImageBinding((FrameLayout) rootView, imgAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
