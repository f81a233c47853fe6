/*
 * Binds the four child views of the dialog_gsm_streak layout, under a RoundLinearLayout root, to
 * typed final fields. inflate creates the tree and passes it to bind. bind looks up btn_action,
 * iv_streak, tv_description and tv_title in that order, and builds the binding only if all are
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class DialogGsmStreakBinding implements ViewBinding {
  /**
   * Requires a RoundLinearLayout as the layout's outermost element; any other root type fails the
   * cast in bind.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ShadowButton btnAction;

  @NonNull
  public final ImageView ivStreak;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private DialogGsmStreakBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ShadowButton btnAction, @NonNull ImageView ivStreak,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivStreak = ivStreak;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGsmStreakBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGsmStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps root as the inflated RoundLinearLayout for bind. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_gsm_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGsmStreakBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_action, tv_description and tv_title also appear in the badge dialog layout. The lookups
    // search only under this rootView, so the two layouts never resolve each other's views.
    missingId: {
      id = R.id.btn_action;
      ShadowButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_streak;
      ImageView ivStreak = ViewBindings.findChildViewById(rootView, id);
      if (ivStreak == null) {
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

      // Runs only after all four lookups succeed, and casts the root last.
      return new DialogGsmStreakBinding((RoundLinearLayout) rootView, btnAction, ivStreak,
          tvDescription, tvTitle);
    }
    // Example: if iv_streak is absent, the loop over IDs stops there, and the message ends with
    // "id/iv_streak".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
