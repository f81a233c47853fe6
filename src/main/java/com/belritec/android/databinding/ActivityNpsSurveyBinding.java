/*
 * Binds the NPS survey layout to a nested toolbar binding and a FrameLayout web container. The
 * inflate overloads inflate the layout and call bind, which resolves both children by id and
 * throws with the name of the first missing id.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ActivityNpsSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding built from the view with the include id. The toolbar's inner views are reached through
   * this object.
   */
  @NonNull
  public final ToolbarBasicNewBinding include;

  @NonNull
  public final FrameLayout webContainer;

  private ActivityNpsSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBasicNewBinding include, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.include = include;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNpsSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpsSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand if requested. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nps_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpsSurveyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include;
      // Fetched as a plain View and wrapped only after the null check, so
      // ToolbarBasicNewBinding.bind never receives null.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarBasicNewBinding binding_include = ToolbarBasicNewBinding.bind(include);

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new ActivityNpsSurveyBinding((ConstraintLayout) rootView, binding_include,
          webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
