/*
 * Wraps the item_new_topic_selection_header layout, a LinearLayout root with a filter image and a
 * filter text view. Inflation routes into bind, which looks up img_filter and then txt_filter and
 * builds the binding only when both exist.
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

public final class ItemNewTopicSelectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final TextView txtFilter;

  private ItemNewTopicSelectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFilter, @NonNull TextView txtFilter) {
    this.rootView = rootView;
    this.imgFilter = imgFilter;
    this.txtFilter = txtFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTopicSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTopicSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns this layout's LinearLayout, not the
    // parent. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_new_topic_selection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTopicSelectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after the block, with id set to the missing view's ID.
    // When every lookup succeeds, the return inside the block skips the error path.
    missingId: {
      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.txt_filter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      return new ItemNewTopicSelectionHeaderBinding((LinearLayout) rootView, imgFilter, txtFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name; for example, a missing
    // txt_filter is reported by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
