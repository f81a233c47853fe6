/*
 * Gives typed, non-null access to nineteen views of the dialog_completion_question layout and its
 * ConstraintLayout root, including a RecyclerView, text views and several custom core views.
 * Callers get an instance from either inflate overload, which inflates the layout and delegates to
 * bind, or by calling bind on a tree they already have. bind looks up every ID under the given
 * root in alphabetical ID order. It builds the binding only if all nineteen are found, and
 * otherwise throws a NullPointerException naming the first ID it could not find. The fields are
 * final, so each instance keeps the views it found at bind time.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.BackgroundView;
import com.belritec.student.core.view.RoundLinearLayout;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.geniesmart.R;

public final class DialogCompletionQuestionBinding implements ViewBinding {
  /**
   * The outermost element of dialog_completion_question must be a ConstraintLayout for the cast in
   * bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BackgroundView, RoundLinearLayout and ShadowButton are custom view classes from the core view
   * package, so the layout must declare these exact classes, or subclasses of them, for these IDs.
   */
  @NonNull
  public final BackgroundView bgView;

  @NonNull
  public final ShadowButton btnReviewWorksheet;

  @NonNull
  public final FrameLayout flBubble;

  @NonNull
  public final FrameLayout flMarks;

  @NonNull
  public final FrameLayout flTimedWs;

  @NonNull
  public final ImageView imvTimedWs;

  @NonNull
  public final ImageView imvVisualize;

  @NonNull
  public final ImageView ivBgView;

  @NonNull
  public final LinearLayout llChips;

  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final RoundLinearLayout roundedTimedWs;

  /**
   * Only the RecyclerView itself is bound. Nothing here sets an adapter or layout manager, so
   * callers must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final TextView tvBubbles;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMarks;

  @NonNull
  public final TextView tvMarksPercent;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTimedTaken;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus nineteen views, in the same order bind finds them. A view added to the
   * layout needs a matching parameter, field, assignment and lookup to be reachable through this
   * class.
   */
  private DialogCompletionQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundView bgView, @NonNull ShadowButton btnReviewWorksheet,
      @NonNull FrameLayout flBubble, @NonNull FrameLayout flMarks, @NonNull FrameLayout flTimedWs,
      @NonNull ImageView imvTimedWs, @NonNull ImageView imvVisualize, @NonNull ImageView ivBgView,
      @NonNull LinearLayout llChips, @NonNull LinearLayout llShowMore,
      @NonNull RoundLinearLayout roundedTimedWs, @NonNull RecyclerView rvTopics,
      @NonNull TextView tvBubbles, @NonNull TextView tvDescription, @NonNull TextView tvMarks,
      @NonNull TextView tvMarksPercent, @NonNull TextView tvShowMore, @NonNull TextView tvTimedTaken,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnReviewWorksheet = btnReviewWorksheet;
    this.flBubble = flBubble;
    this.flMarks = flMarks;
    this.flTimedWs = flTimedWs;
    this.imvTimedWs = imvTimedWs;
    this.imvVisualize = imvVisualize;
    this.ivBgView = ivBgView;
    this.llChips = llChips;
    this.llShowMore = llShowMore;
    this.roundedTimedWs = roundedTimedWs;
    this.rvTopics = rvTopics;
    this.tvBubbles = tvBubbles;
    this.tvDescription = tvDescription;
    this.tvMarks = tvMarks;
    this.tvMarksPercent = tvMarksPercent;
    this.tvShowMore = tvShowMore;
    this.tvTimedTaken = tvTimedTaken;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompletionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompletionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own ConstraintLayout, while a
    // non-null parent still supplies matching LayoutParams. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_completion_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompletionQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical ID order, and only the first missing view is reported. For
    // example, if both fl_marks and tv_title are absent, the error names fl_marks, and tv_title is
    // never searched for.
    missingId: {
      id = R.id.bg_view;
      // findChildViewById is generic, so the view's class is checked only when it is assigned
      // here. A view with this ID but of another class throws ClassCastException rather than the
      // missing-view error.
      BackgroundView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_review_worksheet;
      ShadowButton btnReviewWorksheet = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewWorksheet == null) {
        break missingId;
      }

      id = R.id.fl_bubble;
      FrameLayout flBubble = ViewBindings.findChildViewById(rootView, id);
      if (flBubble == null) {
        break missingId;
      }

      id = R.id.fl_marks;
      FrameLayout flMarks = ViewBindings.findChildViewById(rootView, id);
      if (flMarks == null) {
        break missingId;
      }

      id = R.id.fl_timed_ws;
      FrameLayout flTimedWs = ViewBindings.findChildViewById(rootView, id);
      if (flTimedWs == null) {
        break missingId;
      }

      id = R.id.imv_timed_ws;
      ImageView imvTimedWs = ViewBindings.findChildViewById(rootView, id);
      if (imvTimedWs == null) {
        break missingId;
      }

      id = R.id.imv_visualize;
      ImageView imvVisualize = ViewBindings.findChildViewById(rootView, id);
      if (imvVisualize == null) {
        break missingId;
      }

      id = R.id.iv_bg_view;
      ImageView ivBgView = ViewBindings.findChildViewById(rootView, id);
      if (ivBgView == null) {
        break missingId;
      }

      id = R.id.ll_chips;
      LinearLayout llChips = ViewBindings.findChildViewById(rootView, id);
      if (llChips == null) {
        break missingId;
      }

      id = R.id.ll_show_more;
      LinearLayout llShowMore = ViewBindings.findChildViewById(rootView, id);
      if (llShowMore == null) {
        break missingId;
      }

      id = R.id.rounded_timed_ws;
      RoundLinearLayout roundedTimedWs = ViewBindings.findChildViewById(rootView, id);
      if (roundedTimedWs == null) {
        break missingId;
      }

      id = R.id.rv_topics;
      RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvTopics == null) {
        break missingId;
      }

      id = R.id.tv_bubbles;
      TextView tvBubbles = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbles == null) {
        break missingId;
      }

      // tv_description and tv_title are also IDs in the badge and other dialog layouts. Each
      // lookup searches only under the rootView passed in, so the shared names do not clash across
      // bindings.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_marks;
      TextView tvMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks == null) {
        break missingId;
      }

      id = R.id.tv_marks_percent;
      TextView tvMarksPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMarksPercent == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_timed_taken;
      TextView tvTimedTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTimedTaken == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root cast happens after them, so a
      // wrong root type is reported only once every child is present.
      return new DialogCompletionQuestionBinding((ConstraintLayout) rootView, bgView,
          btnReviewWorksheet, flBubble, flMarks, flTimedWs, imvTimedWs, imvVisualize, ivBgView,
          llChips, llShowMore, roundedTimedWs, rvTopics, tvBubbles, tvDescription, tvMarks,
          tvMarksPercent, tvShowMore, tvTimedTaken, tvTitle);
    }
    // getResourceName gives the "package:type/entry" form, so a missing tv_marks_percent yields a
    // message ending in "id/tv_marks_percent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
