/*
 * Binds the loading_page layout to typed fields: the RelativeLayout root, kept both privately and
 * as rlLoadingLayout, plus six views found beneath it by id. inflate creates the tree and
 * delegates to bind. bind checks the ids in a fixed order and either returns a fully populated
 * holder or throws, naming the first absent view. Callers holding an existing tree can call bind
 * directly and get the same checks.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class LoadingPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoadingRefreshButton;

  @NonNull
  public final ProgressBar pbLoadingLoad;

  @NonNull
  public final RelativeLayout rlLoadingLayout;

  @NonNull
  public final RelativeLayout rlLoadingLoadLayout;

  @NonNull
  public final RelativeLayout rlLoadingRefreshLayout;

  @NonNull
  public final TextView tvLoadingLoadText;

  @NonNull
  public final TextView tvLoadingRefreshText;

  private LoadingPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoadingRefreshButton, @NonNull ProgressBar pbLoadingLoad,
      @NonNull RelativeLayout rlLoadingLayout, @NonNull RelativeLayout rlLoadingLoadLayout,
      @NonNull RelativeLayout rlLoadingRefreshLayout, @NonNull TextView tvLoadingLoadText,
      @NonNull TextView tvLoadingRefreshText) {
    this.rootView = rootView;
    this.ivLoadingRefreshButton = ivLoadingRefreshButton;
    this.pbLoadingLoad = pbLoadingLoad;
    this.rlLoadingLayout = rlLoadingLayout;
    this.rlLoadingLoadLayout = rlLoadingLoadLayout;
    this.rlLoadingRefreshLayout = rlLoadingRefreshLayout;
    this.tvLoadingLoadText = tvLoadingLoadText;
    this.tvLoadingRefreshText = tvLoadingRefreshText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the call returns the new root rather than the parent; the parent
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.loading_page, parent, false);
    // attachToParent true with a null parent fails at addView, so that combination needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPageBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left with its id for the error message.
    int id;
    // Lookup order decides the reported id: if rl_loading_load_layout and tv_loading_refresh_text
    // are both absent, the error names rl_loading_load_layout, and nothing after it is searched.
    missingId: {
      id = R.id.iv_loading_refresh_button;
      ImageView ivLoadingRefreshButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingRefreshButton == null) {
        break missingId;
      }

      id = R.id.pb_loading_load;
      ProgressBar pbLoadingLoad = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingLoad == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup or null check and is the same
      // object getRoot() returns. A root of another type throws ClassCastException here, before
      // any later lookup runs.
      RelativeLayout rlLoadingLayout = (RelativeLayout) rootView;

      id = R.id.rl_loading_load_layout;
      RelativeLayout rlLoadingLoadLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingLoadLayout == null) {
        break missingId;
      }

      id = R.id.rl_loading_refresh_layout;
      RelativeLayout rlLoadingRefreshLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_loading_load_text;
      TextView tvLoadingLoadText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingLoadText == null) {
        break missingId;
      }

      id = R.id.tv_loading_refresh_text;
      TextView tvLoadingRefreshText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingRefreshText == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as rlLoadingLayout, so both refer to one
      // RelativeLayout.
      return new LoadingPageBinding((RelativeLayout) rootView, ivLoadingRefreshButton,
          pbLoadingLoad, rlLoadingLayout, rlLoadingLoadLayout, rlLoadingRefreshLayout,
          tvLoadingLoadText, tvLoadingRefreshText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
