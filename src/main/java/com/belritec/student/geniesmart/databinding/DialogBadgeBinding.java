/*
 * Binds the dialog_badge layout, rooted at a RoundLinearLayout, to five typed fields: a
 * ShadowButton, an ImageView and three TextViews. inflate builds the layout and calls bind. bind
 * looks up btn_action, btn_dismiss, iv_badge, tv_description and tv_title among the root's
 * children in that order and creates the binding only if all five exist. Otherwise it throws a
 * NullPointerException that names the first id not found.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.RoundLinearLayout;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.geniesmart.R;

public final class DialogBadgeBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ShadowButton btnAction;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after confirming that each of the five views is non-null.
   */
  private DialogBadgeBinding(@NonNull RoundLinearLayout rootView, @NonNull ShadowButton btnAction,
      @NonNull TextView btnDismiss, @NonNull ImageView ivBadge, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnDismiss = btnDismiss;
    this.ivBadge = ivBadge;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_badge, parent, false);
    // Attaching needs a non-null parent; the inflater itself is never asked to attach, so this
    // addView is the only place it happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBadgeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_action;
      ShadowButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RoundLinearLayout, even with all
      // five children present.
      return new DialogBadgeBinding((RoundLinearLayout) rootView, btnAction, btnDismiss, ivBadge,
          tvDescription, tvTitle);
    }
    // For example, if iv_badge is the first absent view, id equals R.id.iv_badge here and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
