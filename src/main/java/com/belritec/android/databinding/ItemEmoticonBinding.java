/*
 * Wraps the item_emoticon layout, whose root is a lone TextView exposed both by getRoot and as
 * tvEmoticon. bind needs no ID lookups, only a null check and a cast. The inflate overloads create
 * the view and attach it to a parent only on request.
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

public final class ItemEmoticonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvEmoticon;

  private ItemEmoticonBinding(@NonNull TextView rootView, @NonNull TextView tvEmoticon) {
    this.rootView = rootView;
    this.tvEmoticon = tvEmoticon;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmoticonBinding bind(@NonNull View rootView) {
    // A null root is rejected here; otherwise the casts would accept it and store null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvEmoticon is the root itself, so setting its text changes the whole item; a non-TextView
    // root raises ClassCastException.
    TextView tvEmoticon = (TextView) rootView;

    return new ItemEmoticonBinding((TextView) rootView, tvEmoticon);
  }
}
