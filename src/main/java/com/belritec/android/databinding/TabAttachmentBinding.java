/*
 * Wraps the tab_attachment layout, whose root is itself a TextView. bind casts the root and
 * exposes it both through getRoot and as txtTabItem, with no child lookups.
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

public final class TabAttachmentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtTabItem;

  private TabAttachmentBinding(@NonNull TextView rootView, @NonNull TextView txtTabItem) {
    this.rootView = rootView;
    this.txtTabItem = txtTabItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is passed to bind whether or not it was added to parent, so the same cast
    // check applies either way.
    View root = inflater.inflate(R.layout.tab_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabAttachmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtTabItem and rootView are one object. A root that is not a TextView fails here with
    // ClassCastException.
    TextView txtTabItem = (TextView) rootView;

    return new TabAttachmentBinding((TextView) rootView, txtTabItem);
  }
}
