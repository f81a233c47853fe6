/*
 * Collects typed references to the sixteen child views of the sample main screen under a
 * FrameLayout root: bottom navigation, a toolbar, several buttons, four snackbars, a notification
 * view and a time label. inflate builds activity_core_sample_main and delegates to bind, which
 * looks up each view in a fixed order. The object is built only after every lookup has returned a
 * view. The first lookup to return null ends the search with a NullPointerException carrying that
 * view's resource name, so callers never see an instance with a null field.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;
import com.belritec.student.core.view.BottomNavigation;
import com.belritec.student.core.view.GBIconButton;
import com.belritec.student.core.view.GBTextButton;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.core.view.notification.NotificationCoreView;
import com.belritec.student.core.view.toolbar.MainToolbar;

public final class ActivityCoreSampleMainBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigation bottomNavigation;

  @NonNull
  public final ShadowButton btnLogout;

  @NonNull
  public final GBIconButton iconbtn;

  @NonNull
  public final ShadowButton ivButton;

  @NonNull
  public final ShadowButton ivButton2;

  @NonNull
  public final ShadowButton ivButton5;

  @NonNull
  public final ShadowButton ivButton6;

  @NonNull
  public final ShadowButton ivButtonQuiz;

  @NonNull
  public final NotificationCoreView notificationView;

  @NonNull
  public final GBSnackbar snackbar1;

  @NonNull
  public final GBSnackbar snackbar2;

  @NonNull
  public final GBSnackbar snackbar3;

  @NonNull
  public final GBSnackbar snackbar4;

  @NonNull
  public final GBTextButton textButton;

  /**
   * Typed as MainToolbar here, while the change-password and notification screens bind their
   * toolbar id as BasicToolbar; the class depends on each layout.
   */
  @NonNull
  public final MainToolbar toolbar;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the views in the same order bind finds them and performs no checks, which is why it
   * stays private.
   */
  private ActivityCoreSampleMainBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigation bottomNavigation, @NonNull ShadowButton btnLogout,
      @NonNull GBIconButton iconbtn, @NonNull ShadowButton ivButton,
      @NonNull ShadowButton ivButton2, @NonNull ShadowButton ivButton5,
      @NonNull ShadowButton ivButton6, @NonNull ShadowButton ivButtonQuiz,
      @NonNull NotificationCoreView notificationView, @NonNull GBSnackbar snackbar1,
      @NonNull GBSnackbar snackbar2, @NonNull GBSnackbar snackbar3, @NonNull GBSnackbar snackbar4,
      @NonNull GBTextButton textButton, @NonNull MainToolbar toolbar, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnLogout = btnLogout;
    this.iconbtn = iconbtn;
    this.ivButton = ivButton;
    this.ivButton2 = ivButton2;
    this.ivButton5 = ivButton5;
    this.ivButton6 = ivButton6;
    this.ivButtonQuiz = ivButtonQuiz;
    this.notificationView = notificationView;
    this.snackbar1 = snackbar1;
    this.snackbar2 = snackbar2;
    this.snackbar3 = snackbar3;
    this.snackbar4 = snackbar4;
    this.textButton = textButton;
    this.toolbar = toolbar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoreSampleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and false; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoreSampleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true, addView appends the
    // root as the parent's last child.
    View root = inflater.inflate(R.layout.activity_core_sample_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the field order. For example, if iv_button2 and tv_time are both missing,
   * the search stops at iv_button2, the fifth lookup, and tv_time is never checked.
   */
  @NonNull
  public static ActivityCoreSampleMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block and lands on the error path below; only a complete set of views
    // reaches the return inside.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      ShadowButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iconbtn;
      GBIconButton iconbtn = ViewBindings.findChildViewById(rootView, id);
      if (iconbtn == null) {
        break missingId;
      }

      id = R.id.iv_button;
      ShadowButton ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.iv_button2;
      ShadowButton ivButton2 = ViewBindings.findChildViewById(rootView, id);
      if (ivButton2 == null) {
        break missingId;
      }

      id = R.id.iv_button5;
      ShadowButton ivButton5 = ViewBindings.findChildViewById(rootView, id);
      if (ivButton5 == null) {
        break missingId;
      }

      id = R.id.iv_button6;
      ShadowButton ivButton6 = ViewBindings.findChildViewById(rootView, id);
      if (ivButton6 == null) {
        break missingId;
      }

      id = R.id.iv_button_quiz;
      ShadowButton ivButtonQuiz = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonQuiz == null) {
        break missingId;
      }

      id = R.id.notification_view;
      NotificationCoreView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      // Field snackbar1 is bound to the id snackbar_1, while the other three snackbars use ids
      // without an underscore.
      id = R.id.snackbar_1;
      GBSnackbar snackbar1 = ViewBindings.findChildViewById(rootView, id);
      if (snackbar1 == null) {
        break missingId;
      }

      id = R.id.snackbar2;
      GBSnackbar snackbar2 = ViewBindings.findChildViewById(rootView, id);
      if (snackbar2 == null) {
        break missingId;
      }

      id = R.id.snackbar3;
      GBSnackbar snackbar3 = ViewBindings.findChildViewById(rootView, id);
      if (snackbar3 == null) {
        break missingId;
      }

      id = R.id.snackbar4;
      GBSnackbar snackbar4 = ViewBindings.findChildViewById(rootView, id);
      if (snackbar4 == null) {
        break missingId;
      }

      id = R.id.text_button;
      GBTextButton textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every local here is known to be non-null; the cast still requires the layout root to be a
      // FrameLayout.
      return new ActivityCoreSampleMainBinding((FrameLayout) rootView, bottomNavigation, btnLogout,
          iconbtn, ivButton, ivButton2, ivButton5, ivButton6, ivButtonQuiz, notificationView,
          snackbar1, snackbar2, snackbar3, snackbar4, textButton, toolbar, tvTime);
    }
    // id holds the failing lookup's id, which is turned into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
