/*
 * Wraps the preview screen layout, a LinearLayout root, in a holder of typed references to a tab
 * strip, a pager and two PreviewQuestionView instances. inflate builds the view tree, and bind
 * resolves active_layout, mistake_layout, tab_layout and view_pager in that order. It constructs
 * the holder only when all four exist and otherwise throws with the first missing id's resource
 * name.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belritec.student.geniesmart.R;
import com.belritec.student.geniesmart.presentation.preview.view.PreviewQuestionView;
import com.google.android.material.tabs.TabLayout;

public final class LayoutPreviewViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same view class as mistakeLayout; the two are told apart only by their ids,
   * active_layout and mistake_layout.
   */
  @NonNull
  public final PreviewQuestionView activeLayout;

  @NonNull
  public final PreviewQuestionView mistakeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private LayoutPreviewViewBinding(@NonNull LinearLayout rootView,
      @NonNull PreviewQuestionView activeLayout, @NonNull PreviewQuestionView mistakeLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activeLayout = activeLayout;
    this.mistakeLayout = mistakeLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets the root pick up parent-derived LayoutParams and makes
    // inflate return the layout root itself, which bind casts to LinearLayout. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_preview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.active_layout;
      PreviewQuestionView activeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeLayout == null) {
        break missingId;
      }

      // A layout that has active_layout but lacks mistake_layout fails here with mistake_layout in
      // the message, and tab_layout and view_pager are then never looked up.
      id = R.id.mistake_layout;
      PreviewQuestionView mistakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mistakeLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, and
      // only after all four children have been found.
      return new LayoutPreviewViewBinding((LinearLayout) rootView, activeLayout, mistakeLayout,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
