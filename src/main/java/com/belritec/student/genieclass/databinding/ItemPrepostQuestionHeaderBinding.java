/*
 * Binds the item_prepost_question_header layout, whose LinearLayout root also serves as the
 * clItemQuestion field, plus a header-name text view. Unlike the other bindings here it has a
 * single lookup and throws directly instead of breaking out of a labelled block.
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

public final class ItemPrepostQuestionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one and the same view.
   */
  @NonNull
  public final LinearLayout clItemQuestion;

  @NonNull
  public final TextView tvHeaderName;

  private ItemPrepostQuestionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clItemQuestion, @NonNull TextView tvHeaderName) {
    this.rootView = rootView;
    this.clItemQuestion = clItemQuestion;
    this.tvHeaderName = tvHeaderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrepostQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepostQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prepost_question_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrepostQuestionHeaderBinding bind(@NonNull View rootView) {
    // The root itself is this view, so no lookup or null check is needed; the cast throws
    // ClassCastException for a root that is not a LinearLayout.
    LinearLayout clItemQuestion = (LinearLayout) rootView;

    int id = R.id.tv_header_name;
    TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
    // Only tv_header_name can be missing, so the message always names it.
    if (tvHeaderName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPrepostQuestionHeaderBinding((LinearLayout) rootView, clItemQuestion,
        tvHeaderName);
  }
}
