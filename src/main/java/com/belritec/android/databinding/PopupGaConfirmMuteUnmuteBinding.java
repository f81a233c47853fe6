/*
 * Binds the popup_ga_confirm_mute_unmute layout, a FrameLayout root with a TextView and a
 * ShadowButton, to typed fields. inflate builds the tree without attaching it, optionally adds it
 * to the parent, and calls bind. bind finds both children by id and either returns the holder or
 * throws, naming the first one missing.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.belritec.student.core.view.ShadowButton;

public final class PopupGaConfirmMuteUnmuteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * The field's type is ShadowButton, so the layout's btn_confirm element must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final ShadowButton btnConfirm;

  private PopupGaConfirmMuteUnmuteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull ShadowButton btnConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGaConfirmMuteUnmuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGaConfirmMuteUnmuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_ga_confirm_mute_unmute, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGaConfirmMuteUnmuteBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Example: with btn_cancel present and btn_confirm absent, id is R.id.btn_confirm when the
      // block is left, so the message names btn_confirm.
      id = R.id.btn_confirm;
      ShadowButton btnConfirm = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new PopupGaConfirmMuteUnmuteBinding((FrameLayout) rootView, btnCancel, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
