/*
 * Wraps an inflated item_select_subject layout, whose root is a RelativeLayout, and keeps direct
 * references to its ImageView and TextView children so callers skip repeated id lookups. Both
 * inflate overloads build the view tree and end in bind. bind is the only caller of the private
 * constructor. It looks up each child by id in a fixed order and creates an instance only when
 * every child exists; otherwise it throws. The fields are final and set once, so an instance
 * always reflects the tree it was bound to.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemSelectSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvSubject;

  private ItemSelectSubjectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelected,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has nothing to build
   * LayoutParams from, so layout_ attributes on the layout's root are not applied, and the
   * returned view stays detached.
   */
  @NonNull
  public static ItemSelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can derive LayoutParams for the root. Attaching
   * happens afterwards through addView, and only when asked. parent must be non-null whenever
   * attachToParent is true, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static ItemSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the final return throws ClassCastException.
   * Example: if iv_selected is found but tv_subject is not, id still holds R.id.tv_subject, and
   * the NullPointerException message ends with that id's full resource name.
   */
  @NonNull
  public static ItemSelectSubjectBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      return new ItemSelectSubjectBinding((RelativeLayout) rootView, ivSelected, tvSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
