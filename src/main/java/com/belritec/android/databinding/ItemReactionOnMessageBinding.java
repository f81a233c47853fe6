/*
 * Wraps the item_reaction_on_message layout, whose whole content is a single TextView, so the root
 * and the one exposed view are the same object. Inflation routes through bind, which only
 * null-checks and casts.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belritec.android.R;

public final class ItemReactionOnMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Identical to rootView. No child lookup happens, since a TextView root has no children to bind.
   */
  @NonNull
  public final TextView reactionInfo;

  private ItemReactionOnMessageBinding(@NonNull TextView rootView,
      @NonNull TextView reactionInfo) {
    this.rootView = rootView;
    this.reactionInfo = reactionInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReactionOnMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReactionOnMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reaction_on_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReactionOnMessageBinding bind(@NonNull View rootView) {
    // An explicit null check gives a named NullPointerException. A root that is not a TextView
    // fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView reactionInfo = (TextView) rootView;

    return new ItemReactionOnMessageBinding((TextView) rootView, reactionInfo);
  }
}
