/*
 * Wraps the skeleton_list_item_statistic layout. inflate builds the tree and passes its root to
 * bind, which finds ll_score_bar and tv_topic_name by id and stores them alongside the
 * LinearLayout root. The root is kept twice: as the private rootView behind getRoot and as the
 * public field root, both holding the same object.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class SkeletonListItemStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View llScoreBar;

  /**
   * Same object as rootView, exposed publicly. bind sets it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View tvTopicName;

  private SkeletonListItemStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull View llScoreBar, @NonNull LinearLayout root, @NonNull View tvTopicName) {
    this.rootView = rootView;
    this.llScoreBar = llScoreBar;
    this.root = root;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonListItemStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonListItemStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_list_item_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonListItemStatisticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_score_bar;
      View llScoreBar = ViewBindings.findChildViewById(rootView, id);
      if (llScoreBar == null) {
        break missingId;
      }

      // The cast happens between the two lookups. A root that is not a LinearLayout but has
      // ll_score_bar present fails here with ClassCastException before tv_topic_name is searched.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_topic_name;
      View tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new SkeletonListItemStatisticBinding((LinearLayout) rootView, llScoreBar, root,
          tvTopicName);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the message,
    // for example when tv_topic_name is the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
