/*
 * Wraps the activity_subscription_subjects layout so callers get typed references to its
 * FrameLayout root, a RecyclerView and a BasicToolbar without repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind, which resolves each child by id, checks it is
 * present and builds the holder of final references. bind can also be called on a tree inflated
 * elsewhere. A missing child stops construction with an exception naming that child's resource.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.belritec.student.core.view.toolbar.BasicToolbar;

public final class ActivitySubscriptionSubjectsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself instead of
   * looking up a child, so it can never be reported missing.
   */
  @NonNull
  public final FrameLayout rlSubscriptionSubjectPage;

  @NonNull
  public final RecyclerView rvSubscription;

  @NonNull
  public final BasicToolbar toolbar;

  private ActivitySubscriptionSubjectsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlSubscriptionSubjectPage, @NonNull RecyclerView rvSubscription,
      @NonNull BasicToolbar toolbar) {
    this.rootView = rootView;
    this.rlSubscriptionSubjectPage = rlSubscriptionSubjectPage;
    this.rvSubscription = rvSubscription;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the inflater make layout params for parent
    // while attaching is done by hand below. So attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_subscription_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionSubjectsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    FrameLayout rlSubscriptionSubjectPage = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_subscription;
      RecyclerView rvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySubscriptionSubjectsBinding((FrameLayout) rootView, rlSubscriptionSubjectPage,
          rvSubscription, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
