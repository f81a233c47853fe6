/*
 * Wraps the item_new_topic_selection layout: a LinearLayout root with a check image and two text
 * views, found by ID in bind. Both inflate overloads route through bind. bind checks the children
 * in a fixed order and throws on the first one missing, so one missing ID hides any later ones.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemNewTopicSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final TextView txtTopicLevel;

  @NonNull
  public final TextView txtTopicName;

  /**
   * Not a separate child: bind sets it to the root LinearLayout, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout viewContent;

  private ItemNewTopicSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChecked, @NonNull TextView txtTopicLevel,
      @NonNull TextView txtTopicName, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.txtTopicLevel = txtTopicLevel;
    this.txtTopicName = txtTopicName;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTopicSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTopicSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item's own root rather than the parent. The
    // optional addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_topic_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTopicSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_checked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the view being sought, so the error
      // path after the block reports the right name. For example, if txt_topic_level is absent,
      // the message names it and txt_topic_name is never checked.
      id = R.id.txt_topic_level;
      TextView txtTopicLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicLevel == null) {
        break missingId;
      }

      id = R.id.txt_topic_name;
      TextView txtTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicName == null) {
        break missingId;
      }

      LinearLayout viewContent = (LinearLayout) rootView;

      return new ItemNewTopicSelectionBinding((LinearLayout) rootView, imgChecked, txtTopicLevel,
          txtTopicName, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
