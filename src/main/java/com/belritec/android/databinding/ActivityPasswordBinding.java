/*
 * Holds typed references to the password screen's views: a save button, three EditText fields for
 * old, new and confirmed passwords, their labels and their error TextViews, plus a FrameLayout and
 * a ScrollView. A binding is made only through inflate or bind. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind finds each required child by ID and hands
 * them all to the private constructor. If any required child is absent, bind throws instead of
 * returning a partial binding, so every public field of an existing instance is non-null.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

/**
 * Fields are final and set once in the constructor, so a binding keeps pointing at the same view
 * objects for its whole life; inflating again yields a new binding over a new tree.
 */
public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etOldPass;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvConfirmPassLabel;

  @NonNull
  public final TextView tvInvalidConfirmPass;

  @NonNull
  public final TextView tvInvalidNewPass;

  @NonNull
  public final TextView tvInvalidOldPass;

  @NonNull
  public final TextView tvNewPassLabel;

  @NonNull
  public final TextView tvOldPassLabel;

  private ActivityPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull FrameLayout contentView, @NonNull EditText etConfirmPass,
      @NonNull EditText etNewPass, @NonNull EditText etOldPass, @NonNull ScrollView svContent,
      @NonNull TextView tvConfirmPassLabel, @NonNull TextView tvInvalidConfirmPass,
      @NonNull TextView tvInvalidNewPass, @NonNull TextView tvInvalidOldPass,
      @NonNull TextView tvNewPassLabel, @NonNull TextView tvOldPassLabel) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.contentView = contentView;
    this.etConfirmPass = etConfirmPass;
    this.etNewPass = etNewPass;
    this.etOldPass = etOldPass;
    this.svContent = svContent;
    this.tvConfirmPassLabel = tvConfirmPassLabel;
    this.tvInvalidConfirmPass = tvInvalidConfirmPass;
    this.tvInvalidNewPass = tvInvalidNewPass;
    this.tvInvalidOldPass = tvInvalidOldPass;
    this.tvNewPassLabel = tvNewPassLabel;
    this.tvOldPassLabel = tvOldPassLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the inflated root gets no layout
    // parameters from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here because attachToRoot is false; attaching
    // happens separately below, so the returned binding is built the same way in both cases.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // lookup that failed.
    int id;
    // Lookups run in the listed order and the first null breaks out. For example, if et_new_pass
    // is absent, id ends as R.id.et_new_pass and the later lookups never run.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_confirm_pass;
      EditText etConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPass == null) {
        break missingId;
      }

      id = R.id.et_new_pass;
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.et_old_pass;
      EditText etOldPass = ViewBindings.findChildViewById(rootView, id);
      if (etOldPass == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm_pass_label;
      TextView tvConfirmPassLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassLabel == null) {
        break missingId;
      }

      id = R.id.tv_invalid_confirm_pass;
      TextView tvInvalidConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidConfirmPass == null) {
        break missingId;
      }

      id = R.id.tv_invalid_new_pass;
      TextView tvInvalidNewPass = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidNewPass == null) {
        break missingId;
      }

      id = R.id.tv_invalid_old_pass;
      TextView tvInvalidOldPass = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidOldPass == null) {
        break missingId;
      }

      id = R.id.tv_new_pass_label;
      TextView tvNewPassLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassLabel == null) {
        break missingId;
      }

      id = R.id.tv_old_pass_label;
      TextView tvOldPassLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPassLabel == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise this cast throws ClassCastException even
      // when every child was found.
      return new ActivityPasswordBinding((LinearLayout) rootView, btSave, contentView,
          etConfirmPass, etNewPass, etOldPass, svContent, tvConfirmPassLabel, tvInvalidConfirmPass,
          tvInvalidNewPass, tvInvalidOldPass, tvNewPassLabel, tvOldPassLabel);
    }
    // Turns the failing ID into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
