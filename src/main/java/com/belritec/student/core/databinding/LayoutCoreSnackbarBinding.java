/*
 * Holds typed references to the views of the core snackbar layout: a root ConstraintLayout with an
 * action text, an icon and a label. Both inflate methods build the view tree from
 * R.layout.layout_core_snackbar and pass it to bind. bind looks up each child by id and returns a
 * binding with every field set, or throws naming the first id it could not find.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;

public final class LayoutCoreSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  /**
   * This is the same object as the root view, because bind casts rootView for it rather than
   * searching by id.
   */
  @NonNull
  public final ConstraintLayout clWrapper;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtLabel;

  private LayoutCoreSnackbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAction,
      @NonNull ConstraintLayout clWrapper, @NonNull ImageView ivIcon, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clWrapper = clWrapper;
    this.ivIcon = ivIcon;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoreSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds the
   * view itself when attachToParent is true; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static LayoutCoreSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_core_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoreSnackbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view for the code after the block. Once one view is missing, the views after it are not
    // checked.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      ConstraintLayout clWrapper = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      return new LayoutCoreSnackbarBinding((ConstraintLayout) rootView, btnAction, clWrapper,
          ivIcon, txtLabel);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/iv_icon, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
