/*
 * Binds the worksheet loading dialog layout, rooted at a `ScrollView`, to twelve child views: two
 * panels, four text views, a math-rendering tip view, an image, and four buttons. `inflate` builds
 * the tree from the dialog layout and passes it to `bind`, which looks the children up in
 * declaration order and breaks out at the first one missing. Only when all twelve are found is the
 * root cast and the private constructor called, so an instance never carries a null field.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.lorlalin.jlatexmath.MathView;

public final class WorksheetLoadingDialogBinding implements ViewBinding {
  /**
   * The `ScrollView` root returned by `getRoot()`; every lookup searches below it, so all twelve
   * views must sit inside its content.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout mainPanel;

  @NonNull
  public final ConstraintLayout messagePanel;

  @NonNull
  public final TextView mp1Message;

  @NonNull
  public final TextView mp1Title;

  /**
   * A `MathView` from the jlatexmath library package; the layout element under `mv_study_tip` must
   * be that class, or the assignment in `bind` throws `ClassCastException`.
   */
  @NonNull
  public final MathView mvStudyTip;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button neutral;

  /**
   * Declared as an `ImageView`, so the element under `pb_loading` must be an `ImageView` or a
   * subclass.
   */
  @NonNull
  public final ImageView pbLoading;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView tipHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button viewResult;

  /**
   * Private, so instances come only from `bind`, which passes every argument non-null.
   */
  private WorksheetLoadingDialogBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout mainPanel, @NonNull ConstraintLayout messagePanel,
      @NonNull TextView mp1Message, @NonNull TextView mp1Title, @NonNull MathView mvStudyTip,
      @NonNull Button negative, @NonNull Button neutral, @NonNull ImageView pbLoading,
      @NonNull Button positive, @NonNull TextView tipHeader, @NonNull TextView tvTitle,
      @NonNull Button viewResult) {
    this.rootView = rootView;
    this.mainPanel = mainPanel;
    this.messagePanel = messagePanel;
    this.mp1Message = mp1Message;
    this.mp1Title = mp1Title;
    this.mvStudyTip = mvStudyTip;
    this.negative = negative;
    this.neutral = neutral;
    this.pbLoading = pbLoading;
    this.positive = positive;
    this.tipHeader = tipHeader;
    this.tvTitle = tvTitle;
    this.viewResult = viewResult;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorksheetLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorksheetLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` only supplies layout params here; attachment is done by `addView` below, which
    // throws if `attachToParent` is true and `parent` is null.
    View root = inflater.inflate(R.layout.worksheet_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorksheetLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before the lookup, so the throw below always names the view that
      // stopped the sequence.
      id = R.id.main_panel;
      ConstraintLayout mainPanel = ViewBindings.findChildViewById(rootView, id);
      if (mainPanel == null) {
        break missingId;
      }

      id = R.id.message_panel;
      ConstraintLayout messagePanel = ViewBindings.findChildViewById(rootView, id);
      if (messagePanel == null) {
        break missingId;
      }

      id = R.id.mp_1_message;
      TextView mp1Message = ViewBindings.findChildViewById(rootView, id);
      if (mp1Message == null) {
        break missingId;
      }

      id = R.id.mp_1_title;
      TextView mp1Title = ViewBindings.findChildViewById(rootView, id);
      if (mp1Title == null) {
        break missingId;
      }

      id = R.id.mv_study_tip;
      MathView mvStudyTip = ViewBindings.findChildViewById(rootView, id);
      if (mvStudyTip == null) {
        break missingId;
      }

      // The three buttons with these ids and `view_result` are all required; a layout that drops
      // any one of them makes `bind` throw rather than return a partial holder.
      id = R.id.negative;
      Button negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.neutral;
      Button neutral = ViewBindings.findChildViewById(rootView, id);
      if (neutral == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ImageView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.tip_header;
      TextView tipHeader = ViewBindings.findChildViewById(rootView, id);
      if (tipHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_result;
      Button viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      // The `ScrollView` cast comes after all lookups, so a root of another type fails here with
      // `ClassCastException` and not with the missing-view message.
      return new WorksheetLoadingDialogBinding((ScrollView) rootView, mainPanel, messagePanel,
          mp1Message, mp1Title, mvStudyTip, negative, neutral, pbLoading, positive, tipHeader,
          tvTitle, viewResult);
    }
    // Example: with `mp_1_title` and `tip_header` both missing, the sequence stops at
    // `mp_1_title`, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
