/*
 * Binds the sync bar layout: a LinearLayout root that doubles as the llSyncBar field and holds a
 * ProgressBar and a TextView. inflate builds the tree and bind fills the fields, so getRoot and
 * llSyncBar return the same object.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class LayoutSyncBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root cast in bind rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout llSyncBar;

  @NonNull
  public final ProgressBar pbSyncBar;

  @NonNull
  public final TextView tvSyncBar;

  private LayoutSyncBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSyncBar,
      @NonNull ProgressBar pbSyncBar, @NonNull TextView tvSyncBar) {
    this.rootView = rootView;
    this.llSyncBar = llSyncBar;
    this.pbSyncBar = pbSyncBar;
    this.tvSyncBar = tvSyncBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSyncBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSyncBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root, not the parent, reaches bind. attachToParent true then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_sync_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSyncBarBinding bind(@NonNull View rootView) {
    // The root layout itself is the sync bar container.
    LinearLayout llSyncBar = (LinearLayout) rootView;
    // Only two lookups follow, so the reported missing id is always pb_sync_bar or tv_sync_bar,
    // never the root.
    int id;
    missingId: {
      id = R.id.pb_sync_bar;
      ProgressBar pbSyncBar = ViewBindings.findChildViewById(rootView, id);
      if (pbSyncBar == null) {
        break missingId;
      }

      id = R.id.tv_sync_bar;
      TextView tvSyncBar = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncBar == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts give the same object, which is stored in
      // both rootView and llSyncBar.
      return new LayoutSyncBarBinding((LinearLayout) rootView, llSyncBar, pbSyncBar, tvSyncBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
