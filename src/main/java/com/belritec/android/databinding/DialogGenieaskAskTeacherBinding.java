/*
 * Binds the dialog_genieask_ask_teacher layout's Button and RecyclerView to final fields. Both
 * inflate methods end in bind, which looks up the button first and then the RecyclerView. It
 * builds the binding only when both exist, so its fields are never null. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class DialogGenieaskAskTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActionDialog;

  @NonNull
  public final RecyclerView rvGenieAskDataTrailUser;

  private DialogGenieaskAskTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnActionDialog, @NonNull RecyclerView rvGenieAskDataTrailUser) {
    this.rootView = rootView;
    this.btnActionDialog = btnActionDialog;
    this.rvGenieAskDataTrailUser = rvGenieAskDataTrailUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenieaskAskTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenieaskAskTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_genieask_ask_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenieaskAskTeacherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // If the button is missing, id stays R.id.btnActionDialog, the RecyclerView is never looked
    // up, and the message names the button.
    missingId: {
      id = R.id.btnActionDialog;
      Button btnActionDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnActionDialog == null) {
        break missingId;
      }

      id = R.id.rv_genie_ask_data_trail_user;
      RecyclerView rvGenieAskDataTrailUser = ViewBindings.findChildViewById(rootView, id);
      if (rvGenieAskDataTrailUser == null) {
        break missingId;
      }

      return new DialogGenieaskAskTeacherBinding((LinearLayout) rootView, btnActionDialog,
          rvGenieAskDataTrailUser);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
