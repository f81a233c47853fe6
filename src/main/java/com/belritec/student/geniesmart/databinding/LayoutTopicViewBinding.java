/*
 * Binds layout_topic_view, whose ConstraintLayout root contains eleven required children of mixed
 * types. They include a RecyclerView, a SwipeRefreshLayout, a LottieAnimationView, and custom
 * ShadowButton, SwitchGB and RoundLinearLayout views. Both inflate overloads end in bind, which
 * looks each child up by id and builds the binding only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first id that was not found.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.student.core.view.RoundLinearLayout;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.core.view.SwitchGB;
import com.belritec.student.geniesmart.R;

public final class LayoutTopicViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires. It is the very view passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton btnGenerateWorksheet;

  @NonNull
  public final ConstraintLayout clCreateWs;

  @NonNull
  public final FrameLayout flLottie;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout rlHeader;

  @NonNull
  public final SwitchGB swTimedWs;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAliasTimedWs;

  @NonNull
  public final TextView tvDurationWs;

  @NonNull
  public final TextView tvSkillLevel;

  /**
   * Private, so instances come only from bind. The three TextView parameters at the end are
   * interchangeable by type and must stay in the order bind passes them.
   */
  private LayoutTopicViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton btnGenerateWorksheet, @NonNull ConstraintLayout clCreateWs,
      @NonNull FrameLayout flLottie, @NonNull LottieAnimationView lottieView,
      @NonNull RecyclerView recyclerView, @NonNull RoundLinearLayout rlHeader,
      @NonNull SwitchGB swTimedWs, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvAliasTimedWs, @NonNull TextView tvDurationWs,
      @NonNull TextView tvSkillLevel) {
    this.rootView = rootView;
    this.btnGenerateWorksheet = btnGenerateWorksheet;
    this.clCreateWs = clCreateWs;
    this.flLottie = flLottie;
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.swTimedWs = swTimedWs;
    this.swipeRefresh = swipeRefresh;
    this.tvAliasTimedWs = tvAliasTimedWs;
    this.tvDurationWs = tvDurationWs;
    this.tvSkillLevel = tvSkillLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent. Whoever adds it to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching always happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_topic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicViewBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so the id of a failed lookup is still in scope after
    // break exits the block.
    int id;
    missingId: {
      id = R.id.btn_generate_worksheet;
      // The generic lookup casts on assignment, so a view under this id that is not a ShadowButton
      // throws ClassCastException instead of reaching the null check.
      ShadowButton btnGenerateWorksheet = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateWorksheet == null) {
        break missingId;
      }

      id = R.id.cl_createWs;
      ConstraintLayout clCreateWs = ViewBindings.findChildViewById(rootView, id);
      if (clCreateWs == null) {
        break missingId;
      }

      id = R.id.fl_lottie;
      FrameLayout flLottie = ViewBindings.findChildViewById(rootView, id);
      if (flLottie == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      // Lookups are scoped to rootView, so lottie_view, which layout_worksheet also uses, resolves
      // here only to this layout's view.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RoundLinearLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.sw_timed_ws;
      SwitchGB swTimedWs = ViewBindings.findChildViewById(rootView, id);
      if (swTimedWs == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_alias_timed_ws;
      TextView tvAliasTimedWs = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasTimedWs == null) {
        break missingId;
      }

      id = R.id.tv_duration_ws;
      TextView tvDurationWs = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationWs == null) {
        break missingId;
      }

      id = R.id.tv_skill_level;
      TextView tvSkillLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillLevel == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if bind
      // is given a root that is not a ConstraintLayout.
      return new LayoutTopicViewBinding((ConstraintLayout) rootView, btnGenerateWorksheet,
          clCreateWs, flLottie, lottieView, recyclerView, rlHeader, swTimedWs, swipeRefresh,
          tvAliasTimedWs, tvDurationWs, tvSkillLevel);
    }
    // For example, if sw_timed_ws is absent, id still equals R.id.sw_timed_ws here, and the
    // message ends in id/sw_timed_ws. Later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
