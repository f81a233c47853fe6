/*
 * Holds typed references to the views of the item_revision_topic layout: a RoundedFrameLayout root
 * with one ImageView and three TextViews. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind finds each child by id and creates the binding
 * through the private constructor. Callers then reach the children through the public final fields
 * and the root through getRoot.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.RoundedFrameLayout;
import com.belritec.student.geniesmart.R;

public final class ItemRevisionTopicBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final ImageView ivExpiryDate;

  @NonNull
  public final TextView tvExpiredDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopics;

  private ItemRevisionTopicBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull ImageView ivExpiryDate, @NonNull TextView tvExpiredDate, @NonNull TextView tvName,
      @NonNull TextView tvTopics) {
    this.rootView = rootView;
    this.ivExpiryDate = ivExpiryDate;
    this.tvExpiredDate = tvExpiredDate;
    this.tvName = tvName;
    this.tvTopics = tvTopics;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevisionTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevisionTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item's own root rather than the
    // parent, which is what bind needs; the parent still supplies layout parameters. The item is
    // added by hand only when asked, and that throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.item_revision_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevisionTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_expiry_date;
      ImageView ivExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (ivExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_expired_date;
      TextView tvExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_topics;
      TextView tvTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvTopics == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, and throws ClassCastException if the
      // root is not a RoundedFrameLayout.
      return new ItemRevisionTopicBinding((RoundedFrameLayout) rootView, ivExpiryDate,
          tvExpiredDate, tvName, tvTopics);
    }
    // For example, if tv_name is absent, id still holds R.id.tv_name at the break, so the message
    // names that view and tv_topics is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
