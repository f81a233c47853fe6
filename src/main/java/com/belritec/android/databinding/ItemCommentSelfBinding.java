/*
 * Binds a comment row whose root FrameLayout holds a MathTextView for the comment text and a
 * TextView for its date. bind takes an inflated view and treats the root itself as llCommentView.
 * It then looks up the two text views by id and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.belritec.android.view.MathTextView;

public final class ItemCommentSelfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final FrameLayout llCommentView;

  @NonNull
  public final MathTextView tvComment;

  @NonNull
  public final TextView tvCommentDate;

  private ItemCommentSelfBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llCommentView, @NonNull MathTextView tvComment,
      @NonNull TextView tvCommentDate) {
    this.rootView = rootView;
    this.llCommentView = llCommentView;
    this.tvComment = tvComment;
    this.tvCommentDate = tvCommentDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because the view is added via
   * parent.addView after inflation.
   */
  @NonNull
  public static ItemCommentSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSelfBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout fails with a
      // ClassCastException before either child id is checked.
      FrameLayout llCommentView = (FrameLayout) rootView;

      id = R.id.tv_comment;
      MathTextView tvComment = (MathTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // If both tv_comment and tv_comment_date are missing, only tv_comment is reported, because
      // it is checked first.
      id = R.id.tv_comment_date;
      TextView tvCommentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      return new ItemCommentSelfBinding((FrameLayout) rootView, llCommentView, tvComment,
          tvCommentDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
