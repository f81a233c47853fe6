/*
 * Binds the popup_ga_channel_setting layout to typed fields: a Button, a FrameLayout, two
 * ImageViews and the RelativeLayout root, which is also exposed as swipeRefreshLayout. inflate
 * builds the tree and hands it to bind. bind looks up four ids in a fixed order, reuses the root
 * for the fifth field, and throws naming the first id it cannot find.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class PopupGaChannelSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMuteUnmuteChat;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final ImageView imvDarkTint;

  /**
   * Set from rootView in bind, not found by id, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout swipeRefreshLayout;

  private PopupGaChannelSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMuteUnmuteChat, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imvBackground, @NonNull ImageView imvDarkTint,
      @NonNull RelativeLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnMuteUnmuteChat = btnMuteUnmuteChat;
    this.frameLayout = frameLayout;
    this.imvBackground = imvBackground;
    this.imvDarkTint = imvDarkTint;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGaChannelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGaChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view as the new root; addView below attaches it only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.popup_ga_channel_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGaChannelSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left with its id for the error message.
    int id;
    missingId: {
      // These ids use camelCase resource names. Example: if btnMuteUnmuteChat and frameLayout are
      // found but imvBackground is not, the break leaves id at R.id.imvBackground and imvDarkTint
      // is never searched.
      id = R.id.btnMuteUnmuteChat;
      Button btnMuteUnmuteChat = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMuteUnmuteChat == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imvBackground;
      ImageView imvBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvBackground == null) {
        break missingId;
      }

      id = R.id.imvDarkTint;
      ImageView imvDarkTint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvDarkTint == null) {
        break missingId;
      }

      // No null check is needed since this is the root itself; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout swipeRefreshLayout = (RelativeLayout) rootView;

      return new PopupGaChannelSettingBinding((RelativeLayout) rootView, btnMuteUnmuteChat,
          frameLayout, imvBackground, imvDarkTint, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
