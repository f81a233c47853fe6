/*
 * Binds the activity_mock_exam_waiting layout to sixteen typed references under a ConstraintLayout
 * root, one of which is itself a binding for an included countdown layout. Instances are built
 * only through bind, which is called either directly on an inflated root or by the inflate
 * overloads. bind resolves the views one after another in the order listed and wraps the countdown
 * view in its own binding as soon as it is found. It aborts at the first missing id with an
 * exception naming that id. All references are final and are set only in the private constructor,
 * so a returned instance never holds a null view.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.core.view.toolbar.BasicToolbar;
import com.belritec.student.geniesmart.R;

public final class ActivityMockExamWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton btnBeginExam;

  @NonNull
  public final ScrollView clContent;

  @NonNull
  public final FrameLayout flVideoView;

  @NonNull
  public final BasicToolbar headerView;

  @NonNull
  public final ImageView llBackground;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llExamTips;

  /**
   * Holds a LayoutTimedWsCountdownBinding built from the view found at timed_ws_countdown, not
   * that view itself.
   */
  @NonNull
  public final LayoutTimedWsCountdownBinding timedWsCountdown;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvExamTips01;

  @NonNull
  public final TextView tvExamTips02;

  @NonNull
  public final TextView tvExamTips03;

  @NonNull
  public final TextView tvExamTips04;

  @NonNull
  public final ShadowButton tvRetry;

  @NonNull
  public final WebView webView;

  /**
   * Takes every reference in the same order in which bind resolves them; only bind calls this,
   * once all lookups have succeeded.
   */
  private ActivityMockExamWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton btnBeginExam, @NonNull ScrollView clContent,
      @NonNull FrameLayout flVideoView, @NonNull BasicToolbar headerView,
      @NonNull ImageView llBackground, @NonNull LinearLayout llError,
      @NonNull LinearLayout llExamTips, @NonNull LayoutTimedWsCountdownBinding timedWsCountdown,
      @NonNull TextView tvAlias, @NonNull TextView tvError, @NonNull TextView tvExamTips01,
      @NonNull TextView tvExamTips02, @NonNull TextView tvExamTips03,
      @NonNull TextView tvExamTips04, @NonNull ShadowButton tvRetry, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBeginExam = btnBeginExam;
    this.clContent = clContent;
    this.flVideoView = flVideoView;
    this.headerView = headerView;
    this.llBackground = llBackground;
    this.llError = llError;
    this.llExamTips = llExamTips;
    this.timedWsCountdown = timedWsCountdown;
    this.tvAlias = tvAlias;
    this.tvError = tvError;
    this.tvExamTips01 = tvExamTips01;
    this.tvExamTips02 = tvExamTips02;
    this.tvExamTips03 = tvExamTips03;
    this.tvExamTips04 = tvExamTips04;
    this.tvRetry = tvRetry;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockExamWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockExamWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent, if given, only supplies layout parameters; the
    // explicit addView below does the attaching, so passing attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.activity_mock_exam_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockExamWaitingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are absent: with both
    // tv_exam_tips_01 and tv_exam_tips_03 missing, the break happens at tv_exam_tips_01, so only
    // that one is named.
    missingId: {
      id = R.id.btn_begin_exam;
      ShadowButton btnBeginExam = ViewBindings.findChildViewById(rootView, id);
      if (btnBeginExam == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ScrollView clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_video_view;
      FrameLayout flVideoView = ViewBindings.findChildViewById(rootView, id);
      if (flVideoView == null) {
        break missingId;
      }

      id = R.id.header_view;
      BasicToolbar headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ll_background;
      ImageView llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_exam_tips;
      LinearLayout llExamTips = ViewBindings.findChildViewById(rootView, id);
      if (llExamTips == null) {
        break missingId;
      }

      id = R.id.timed_ws_countdown;
      // This view is looked up as a plain View and only checked for presence here;
      // LayoutTimedWsCountdownBinding.bind on the next line resolves its contents, and it does so
      // before the remaining lookups run.
      View timedWsCountdown = ViewBindings.findChildViewById(rootView, id);
      if (timedWsCountdown == null) {
        break missingId;
      }
      LayoutTimedWsCountdownBinding binding_timedWsCountdown = LayoutTimedWsCountdownBinding.bind(timedWsCountdown);

      id = R.id.tv_alias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_exam_tips_01;
      TextView tvExamTips01 = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTips01 == null) {
        break missingId;
      }

      id = R.id.tv_exam_tips_02;
      TextView tvExamTips02 = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTips02 == null) {
        break missingId;
      }

      id = R.id.tv_exam_tips_03;
      TextView tvExamTips03 = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTips03 == null) {
        break missingId;
      }

      id = R.id.tv_exam_tips_04;
      TextView tvExamTips04 = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTips04 == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      ShadowButton tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reaching here means all sixteen lookups succeeded; the root cast requires the layout's
      // root element to be a ConstraintLayout, and any other root type throws a ClassCastException
      // instead of the missing-view exception.
      return new ActivityMockExamWaitingBinding((ConstraintLayout) rootView, btnBeginExam,
          clContent, flVideoView, headerView, llBackground, llError, llExamTips,
          binding_timedWsCountdown, tvAlias, tvError, tvExamTips01, tvExamTips02, tvExamTips03,
          tvExamTips04, tvRetry, webView);
    }
    // getResourceName turns the integer id back into its package:type/entry resource name, so the
    // NullPointerException message identifies the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
