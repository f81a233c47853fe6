/*
 * Binds the item_prepost_question_list layout, a FrameLayout root with a status icon and a name
 * text view, to typed fields. Both inflate overloads end in bind, which finds ic_check_status and
 * then tv_name. bind either returns a binding that never changes or throws, naming the first one
 * missing.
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

public final class ItemPrepostQuestionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icCheckStatus;

  @NonNull
  public final TextView tvName;

  private ItemPrepostQuestionListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icCheckStatus, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icCheckStatus = icCheckStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrepostQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepostQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_prepost_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrepostQuestionListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked before tv_name, so a layout lacking both views reports ic_check_status.
      id = R.id.ic_check_status;
      ImageView icCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (icCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemPrepostQuestionListBinding((FrameLayout) rootView, icCheckStatus, tvName);
    }
    // Converts the recorded numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
