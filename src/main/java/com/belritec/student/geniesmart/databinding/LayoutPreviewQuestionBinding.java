/*
 * Wraps the question preview layout in a holder of typed view references: an empty-state image,
 * container and text, a MathWebView, a swipe-to-refresh container and an included skeleton layout
 * with its own nested binding. inflate builds the view tree and passes its root to bind. bind
 * resolves the six ids in a fixed order and either constructs the holder or throws naming the
 * first id whose lookup returned null. The holder keeps no state beyond these references.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.geniesmart.R;
import com.belritec.student.geniesmart.presentation.template.view.MathWebView;

public final class LayoutPreviewQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPreviewEmpty;

  @NonNull
  public final LinearLayout llPreviewEmpty;

  @NonNull
  public final MathWebView mathWebView;

  /**
   * This is a nested binding rather than a raw view: bind finds the included root by the skeleton
   * id and hands it to LayoutShimmerPreviewWorksheetBinding.bind, so that layout's children are
   * reached through this field.
   */
  @NonNull
  public final LayoutShimmerPreviewWorksheetBinding skeleton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvPreviewEmpty;

  private LayoutPreviewQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPreviewEmpty, @NonNull LinearLayout llPreviewEmpty,
      @NonNull MathWebView mathWebView, @NonNull LayoutShimmerPreviewWorksheetBinding skeleton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvPreviewEmpty) {
    this.rootView = rootView;
    this.ivPreviewEmpty = ivPreviewEmpty;
    this.llPreviewEmpty = llPreviewEmpty;
    this.mathWebView = mathWebView;
    this.skeleton = skeleton;
    this.swipeRefresh = swipeRefresh;
    this.tvPreviewEmpty = tvPreviewEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived LayoutParams and
    // returns the layout's own root for bind to cast. Attaching happens by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_preview_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order written and stop at the first miss. For example, if both
      // ll_preview_empty and tv_preview_empty are absent, only ll_preview_empty is reported.
      id = R.id.iv_preview_empty;
      ImageView ivPreviewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewEmpty == null) {
        break missingId;
      }

      id = R.id.ll_preview_empty;
      LinearLayout llPreviewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewEmpty == null) {
        break missingId;
      }

      id = R.id.math_web_view;
      MathWebView mathWebView = ViewBindings.findChildViewById(rootView, id);
      if (mathWebView == null) {
        break missingId;
      }

      id = R.id.skeleton;
      // The include is typed only as View here. It is wrapped by the nested binding after the null
      // check, so an absent include is reported as skeleton before that nested bind ever runs.
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      LayoutShimmerPreviewWorksheetBinding skeletonBinding = LayoutShimmerPreviewWorksheetBinding.bind(skeleton);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_preview_empty;
      TextView tvPreviewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewEmpty == null) {
        break missingId;
      }

      return new LayoutPreviewQuestionBinding((FrameLayout) rootView, ivPreviewEmpty, llPreviewEmpty,
          mathWebView, skeletonBinding, swipeRefresh, tvPreviewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
