/*
 * Binds the bottom_navigation_view layout, which holds six groups of views: six img* Views, six
 * menu* LinearLayouts and six txt* TextViews. The inflate overloads build the view tree and pass
 * its root to bind. bind resolves all eighteen child IDs in turn and either returns a fully
 * populated binding or throws a NullPointerException naming the first ID it could not find. The
 * root ConstraintLayout is reachable only through getRoot; no public field refers to it.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;

public final class BottomNavigationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View rather than a concrete widget, so only View methods are available without
   * a cast.
   */
  @NonNull
  public final View imgMenuAccount;

  @NonNull
  public final View imgMenuGenie;

  @NonNull
  public final View imgMenuGenieAsk;

  @NonNull
  public final View imgMenuLesson;

  @NonNull
  public final View imgMenuStudyPlan;

  @NonNull
  public final View imgMenuWorksheet;

  /**
   * The six menu* LinearLayouts are looked up after all six img* views and before all six txt*
   * views. That grouping, not any per-entry order, decides which missing ID gets reported first.
   */
  @NonNull
  public final LinearLayout menuAccount;

  @NonNull
  public final LinearLayout menuGenie;

  @NonNull
  public final LinearLayout menuGenieAsk;

  @NonNull
  public final LinearLayout menuLesson;

  @NonNull
  public final LinearLayout menuStudyPlan;

  @NonNull
  public final LinearLayout menuWorksheet;

  @NonNull
  public final TextView txtMenuAccount;

  @NonNull
  public final TextView txtMenuGenie;

  @NonNull
  public final TextView txtMenuGenieAsk;

  @NonNull
  public final TextView txtMenuLesson;

  @NonNull
  public final TextView txtMenuStudyPlan;

  @NonNull
  public final TextView txtMenuWorksheet;

  /**
   * Private, so instances exist only through bind. bind has already checked that every argument
   * was found, which is why the constructor does no checks of its own.
   */
  private BottomNavigationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imgMenuAccount, @NonNull View imgMenuGenie, @NonNull View imgMenuGenieAsk,
      @NonNull View imgMenuLesson, @NonNull View imgMenuStudyPlan, @NonNull View imgMenuWorksheet,
      @NonNull LinearLayout menuAccount, @NonNull LinearLayout menuGenie,
      @NonNull LinearLayout menuGenieAsk, @NonNull LinearLayout menuLesson,
      @NonNull LinearLayout menuStudyPlan, @NonNull LinearLayout menuWorksheet,
      @NonNull TextView txtMenuAccount, @NonNull TextView txtMenuGenie,
      @NonNull TextView txtMenuGenieAsk, @NonNull TextView txtMenuLesson,
      @NonNull TextView txtMenuStudyPlan, @NonNull TextView txtMenuWorksheet) {
    this.rootView = rootView;
    this.imgMenuAccount = imgMenuAccount;
    this.imgMenuGenie = imgMenuGenie;
    this.imgMenuGenieAsk = imgMenuGenieAsk;
    this.imgMenuLesson = imgMenuLesson;
    this.imgMenuStudyPlan = imgMenuStudyPlan;
    this.imgMenuWorksheet = imgMenuWorksheet;
    this.menuAccount = menuAccount;
    this.menuGenie = menuGenie;
    this.menuGenieAsk = menuGenieAsk;
    this.menuLesson = menuLesson;
    this.menuStudyPlan = menuStudyPlan;
    this.menuWorksheet = menuWorksheet;
    this.txtMenuAccount = txtMenuAccount;
    this.txtMenuGenie = txtMenuGenie;
    this.txtMenuGenieAsk = txtMenuGenieAsk;
    this.txtMenuLesson = txtMenuLesson;
    this.txtMenuStudyPlan = txtMenuStudyPlan;
    this.txtMenuWorksheet = txtMenuWorksheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; the parent only
    // supplies layout params. The explicit addView then attaches the root when asked, and bind is
    // never handed the parent by mistake.
    View root = inflater.inflate(R.layout.bottom_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    // Example: if all six img* views are found but menu_genie is absent, control breaks with id
    // equal to R.id.menu_genie and skips every later lookup. The exception then names menu_genie
    // even if txt_menu_lesson is also absent.
    missingId: {
      id = R.id.img_menu_account;
      View imgMenuAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuAccount == null) {
        break missingId;
      }

      id = R.id.img_menu_genie;
      View imgMenuGenie = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuGenie == null) {
        break missingId;
      }

      id = R.id.img_menu_genie_ask;
      View imgMenuGenieAsk = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuGenieAsk == null) {
        break missingId;
      }

      id = R.id.img_menu_lesson;
      View imgMenuLesson = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuLesson == null) {
        break missingId;
      }

      id = R.id.img_menu_study_plan;
      View imgMenuStudyPlan = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuStudyPlan == null) {
        break missingId;
      }

      id = R.id.img_menu_worksheet;
      View imgMenuWorksheet = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuWorksheet == null) {
        break missingId;
      }

      id = R.id.menu_account;
      LinearLayout menuAccount = ViewBindings.findChildViewById(rootView, id);
      if (menuAccount == null) {
        break missingId;
      }

      id = R.id.menu_genie;
      LinearLayout menuGenie = ViewBindings.findChildViewById(rootView, id);
      if (menuGenie == null) {
        break missingId;
      }

      id = R.id.menu_genie_ask;
      LinearLayout menuGenieAsk = ViewBindings.findChildViewById(rootView, id);
      if (menuGenieAsk == null) {
        break missingId;
      }

      id = R.id.menu_lesson;
      LinearLayout menuLesson = ViewBindings.findChildViewById(rootView, id);
      if (menuLesson == null) {
        break missingId;
      }

      id = R.id.menu_study_plan;
      LinearLayout menuStudyPlan = ViewBindings.findChildViewById(rootView, id);
      if (menuStudyPlan == null) {
        break missingId;
      }

      id = R.id.menu_worksheet;
      LinearLayout menuWorksheet = ViewBindings.findChildViewById(rootView, id);
      if (menuWorksheet == null) {
        break missingId;
      }

      id = R.id.txt_menu_account;
      TextView txtMenuAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuAccount == null) {
        break missingId;
      }

      id = R.id.txt_menu_genie;
      TextView txtMenuGenie = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuGenie == null) {
        break missingId;
      }

      id = R.id.txt_menu_genie_ask;
      TextView txtMenuGenieAsk = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuGenieAsk == null) {
        break missingId;
      }

      id = R.id.txt_menu_lesson;
      TextView txtMenuLesson = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuLesson == null) {
        break missingId;
      }

      id = R.id.txt_menu_study_plan;
      TextView txtMenuStudyPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuStudyPlan == null) {
        break missingId;
      }

      id = R.id.txt_menu_worksheet;
      TextView txtMenuWorksheet = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuWorksheet == null) {
        break missingId;
      }

      // Reached only after all eighteen children were found. If the root is not a
      // ConstraintLayout, the failure is a ClassCastException here rather than the missing-view
      // error.
      return new BottomNavigationViewBinding((ConstraintLayout) rootView, imgMenuAccount,
          imgMenuGenie, imgMenuGenieAsk, imgMenuLesson, imgMenuStudyPlan, imgMenuWorksheet,
          menuAccount, menuGenie, menuGenieAsk, menuLesson, menuStudyPlan, menuWorksheet,
          txtMenuAccount, txtMenuGenie, txtMenuGenieAsk, txtMenuLesson, txtMenuStudyPlan,
          txtMenuWorksheet);
    }
    // Reached only through a break. getResourceName converts the last-tried numeric ID into its
    // full package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
