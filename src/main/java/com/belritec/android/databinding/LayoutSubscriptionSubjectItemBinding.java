/*
 * Binds the subscription subject item layout, whose root is a RoundedFrameLayout, to an icon
 * ImageView and two TextViews. Both inflate overloads pass the tree to bind, which resolves the
 * three children and builds the instance. Since every lookup must succeed, a binding always
 * carries all three views.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.belritec.student.core.view.RoundedFrameLayout;

public final class LayoutSubscriptionSubjectItemBinding implements ViewBinding {
  /**
   * Typed as RoundedFrameLayout so that getRoot returns that class directly. bind casts the root
   * to it, so the layout's top element must be one.
   */
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final ImageView ivSubjectIcon;

  @NonNull
  public final TextView tvPackageWorksheet;

  @NonNull
  public final TextView tvSubjectTitle;

  private LayoutSubscriptionSubjectItemBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull ImageView ivSubjectIcon, @NonNull TextView tvPackageWorksheet,
      @NonNull TextView tvSubjectTitle) {
    this.rootView = rootView;
    this.ivSubjectIcon = ivSubjectIcon;
    this.tvPackageWorksheet = tvPackageWorksheet;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies the root's layout params while the view stays detached.
    // Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_subscription_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionSubjectItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The order is icon, worksheet text, title text. If the icon is present but
    // tv_package_worksheet is absent, the message names tv_package_worksheet and the title is not
    // checked.
    missingId: {
      id = R.id.iv_subject_icon;
      ImageView ivSubjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectIcon == null) {
        break missingId;
      }

      id = R.id.tv_package_worksheet;
      TextView tvPackageWorksheet = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageWorksheet == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      return new LayoutSubscriptionSubjectItemBinding((RoundedFrameLayout) rootView, ivSubjectIcon,
          tvPackageWorksheet, tvSubjectTitle);
    }
    // The resource name, not the raw int id, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
