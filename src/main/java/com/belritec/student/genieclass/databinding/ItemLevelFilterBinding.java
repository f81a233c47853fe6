/*
 * Binds the item_level_filter layout to a typed radio button and a topic-name text view. inflate
 * routes through bind, which finds rb_level and then txt_topic_name. bind either returns a binding
 * that never changes or throws, naming the first missing id.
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

import com.belritec.student.core.view.RadioButtonGB;
import com.belritec.student.genieclass.R;

public final class ItemLevelFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RadioButtonGB, so a view of another type under rb_level fails with ClassCastException
   * in bind rather than being reported as missing.
   */
  @NonNull
  public final RadioButtonGB rbLevel;

  @NonNull
  public final TextView txtTopicName;

  private ItemLevelFilterBinding(@NonNull LinearLayout rootView, @NonNull RadioButtonGB rbLevel,
      @NonNull TextView txtTopicName) {
    this.rootView = rootView;
    this.rbLevel = rbLevel;
    this.txtTopicName = txtTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, parent must be non-null because the view is
    // added to it directly.
    View root = inflater.inflate(R.layout.item_level_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelFilterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rb_level;
      RadioButtonGB rbLevel = ViewBindings.findChildViewById(rootView, id);
      if (rbLevel == null) {
        break missingId;
      }

      id = R.id.txt_topic_name;
      TextView txtTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type fails this cast.
      return new ItemLevelFilterBinding((LinearLayout) rootView, rbLevel, txtTopicName);
    }
    // Reports the id that was held when the break happened; if rb_level is missing, txt_topic_name
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
