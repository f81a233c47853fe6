/*
 * Binds the views of the dialog_feedback_video_explainer layout to typed final fields, so callers
 * do not repeat id lookups. Callers get a binding from either inflate method or by passing an
 * already inflated root to bind. Both inflate methods end in bind. bind looks up all twelve
 * children by id in a fixed order and calls the private constructor only after every lookup
 * succeeds, so no field of a returned binding is null. The root must be a CardView, because bind
 * casts it.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class DialogFeedbackVideoExplainerBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSubmitFeedback;

  @NonNull
  public final EditText etFeedbackMessage;

  @NonNull
  public final ImageView ivChoices1;

  @NonNull
  public final ImageView ivChoices2;

  @NonNull
  public final ImageView ivChoices3;

  @NonNull
  public final LinearLayout llFeedbackSubmit;

  @NonNull
  public final LinearLayout llVideoExplainer1;

  @NonNull
  public final LinearLayout llVideoExplainer2;

  @NonNull
  public final LinearLayout llVideoExplainer3;

  @NonNull
  public final LinearLayout llVideoExplainerChoices;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded; it only
   * stores the references it receives.
   */
  private DialogFeedbackVideoExplainerBinding(@NonNull CardView rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnSubmitFeedback,
      @NonNull EditText etFeedbackMessage, @NonNull ImageView ivChoices1,
      @NonNull ImageView ivChoices2, @NonNull ImageView ivChoices3,
      @NonNull LinearLayout llFeedbackSubmit, @NonNull LinearLayout llVideoExplainer1,
      @NonNull LinearLayout llVideoExplainer2, @NonNull LinearLayout llVideoExplainer3,
      @NonNull LinearLayout llVideoExplainerChoices, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etFeedbackMessage = etFeedbackMessage;
    this.ivChoices1 = ivChoices1;
    this.ivChoices2 = ivChoices2;
    this.ivChoices3 = ivChoices3;
    this.llFeedbackSubmit = llFeedbackSubmit;
    this.llVideoExplainer1 = llVideoExplainer1;
    this.llVideoExplainer2 = llVideoExplainer2;
    this.llVideoExplainer3 = llVideoExplainer3;
    this.llVideoExplainerChoices = llVideoExplainerChoices;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * Returns the same CardView that bind received, with the narrowed return type sparing callers a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static DialogFeedbackVideoExplainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are generated from it, and
   * attach is always false there. Attaching happens through the addView below, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogFeedbackVideoExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feedback_video_explainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackVideoExplainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching. For example, if btn_close and btn_submit_feedback are
    // found but et_feedback_message is not, id holds R.id.et_feedback_message and the other nine
    // lookups never run.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit_feedback;
      TextView btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.et_feedback_message;
      EditText etFeedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackMessage == null) {
        break missingId;
      }

      id = R.id.iv_choices_1;
      ImageView ivChoices1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoices1 == null) {
        break missingId;
      }

      id = R.id.iv_choices_2;
      ImageView ivChoices2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoices2 == null) {
        break missingId;
      }

      id = R.id.iv_choices_3;
      ImageView ivChoices3 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoices3 == null) {
        break missingId;
      }

      id = R.id.ll_feedback_submit;
      LinearLayout llFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.ll_video_explainer_1;
      LinearLayout llVideoExplainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llVideoExplainer1 == null) {
        break missingId;
      }

      id = R.id.ll_video_explainer_2;
      LinearLayout llVideoExplainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llVideoExplainer2 == null) {
        break missingId;
      }

      id = R.id.ll_video_explainer_3;
      LinearLayout llVideoExplainer3 = ViewBindings.findChildViewById(rootView, id);
      if (llVideoExplainer3 == null) {
        break missingId;
      }

      id = R.id.ll_video_explainer_choices;
      LinearLayout llVideoExplainerChoices = ViewBindings.findChildViewById(rootView, id);
      if (llVideoExplainerChoices == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast throws ClassCastException if
      // the root is not a CardView.
      return new DialogFeedbackVideoExplainerBinding((CardView) rootView, btnClose,
          btnSubmitFeedback, etFeedbackMessage, ivChoices1, ivChoices2, ivChoices3,
          llFeedbackSubmit, llVideoExplainer1, llVideoExplainer2, llVideoExplainer3,
          llVideoExplainerChoices, tvDialogTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
