/*
 * Binds the quiz completion banner layout to typed fields for its action button, feedback card,
 * thumbs images, concept list container and text views. inflate builds the view tree and passes
 * its root to bind. bind looks up each child id in order and stops at the first required one that
 * is absent, throwing a NullPointerException with that id's resource name. The illustration image
 * is the only lookup left unchecked, so it alone may be null after a successful bind.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.genieclass.R;

public final class LayoutQuizBannerCompletionViewBinding implements ViewBinding {
  /**
   * The root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowButton btnAction;

  @NonNull
  public final CardView cardFeedback;

  /**
   * Nullable because bind stores whatever findChildViewById returns for this id, so callers must
   * check for null before use, for example when the inflated layout has no view with this id.
   */
  @Nullable
  public final ImageView ivIllustration;

  @NonNull
  public final ImageView ivThumbsDown;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final LinearLayout llConceptList;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor, reached only from bind after all required lookups have passed.
   */
  private LayoutQuizBannerCompletionViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowButton btnAction, @NonNull CardView cardFeedback,
      @Nullable ImageView ivIllustration, @NonNull ImageView ivThumbsDown,
      @NonNull ImageView ivThumbsUp, @NonNull LinearLayout llConceptList,
      @NonNull TextView tvDescription, @NonNull TextView tvDescription2,
      @NonNull TextView tvRating, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cardFeedback = cardFeedback;
    this.ivIllustration = ivIllustration;
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.llConceptList = llConceptList;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizBannerCompletionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and its layout
    // params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizBannerCompletionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root itself; attaching is done by
    // addView below when requested.
    View root = inflater.inflate(R.layout.layout_quiz_banner_completion_view, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizBannerCompletionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block turns that
    // id into the error message.
    missingId: {
      id = R.id.btn_action;
      ShadowButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.card_feedback;
      CardView cardFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cardFeedback == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      // There is no null check here, so a missing illustration does not break out; because id is
      // reassigned on the next line, this id can never be the one reported.
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_thumbs_down;
      ImageView ivThumbsDown = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbsDown == null) {
        break missingId;
      }

      id = R.id.iv_thumbs_up;
      ImageView ivThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbsUp == null) {
        break missingId;
      }

      id = R.id.ll_concept_list;
      LinearLayout llConceptList = ViewBindings.findChildViewById(rootView, id);
      if (llConceptList == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new LayoutQuizBannerCompletionViewBinding((LinearLayout) rootView, btnAction,
          cardFeedback, ivIllustration, ivThumbsDown, ivThumbsUp, llConceptList, tvDescription,
          tvDescription2, tvRating, tvTitle);
    }
    // For example, if tv_rating is absent, id is R.id.tv_rating at this point and the message ends
    // with ':id/tv_rating'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
