/*
 * Binds the show-more catalog layout, whose root is a BackgroundView, to seven typed view fields.
 * inflate builds the view tree and passes it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks the views up by id in a fixed order and throws on the first one
 * absent, so any binding it returns has every field set.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.student.core.view.BackgroundView;
import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.core.view.toolbar.BasicToolbar;
import com.belritec.student.genieclass.R;

/**
 * The fields are final and set only by the private constructor, so the binding never changes which
 * views it refers to.
 */
public final class ActivityShowMoreCatalogBinding implements ViewBinding {
  @NonNull
  private final BackgroundView rootView;

  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final LinearLayout llNoRecordedLesson;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final RecyclerView rvLessonCards;

  @NonNull
  public final GBSnackbar snackError;

  @NonNull
  public final SwipeRefreshLayout srOnlineLesson;

  @NonNull
  public final BasicToolbar toolbar;

  private ActivityShowMoreCatalogBinding(@NonNull BackgroundView rootView,
      @NonNull ConstraintLayout layoutLoading, @NonNull LinearLayout llNoRecordedLesson,
      @NonNull LottieAnimationView loadingLottie, @NonNull RecyclerView rvLessonCards,
      @NonNull GBSnackbar snackError, @NonNull SwipeRefreshLayout srOnlineLesson,
      @NonNull BasicToolbar toolbar) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.llNoRecordedLesson = llNoRecordedLesson;
    this.loadingLottie = loadingLottie;
    this.rvLessonCards = rvLessonCards;
    this.snackError = snackError;
    this.srOnlineLesson = srOnlineLesson;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public BackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMoreCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMoreCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attaching, when
    // requested, happens through addView, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_show_more_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMoreCatalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found;
    // for example, if the first two views exist but loading_lottie does not, id holds
    // R.id.loading_lottie.
    missingId: {
      id = R.id.layout_loading;
      // Searches the children of rootView and their descendants; a view with the right id but
      // another class makes the assignment throw ClassCastException.
      ConstraintLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.ll_no_recorded_lesson;
      LinearLayout llNoRecordedLesson = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecordedLesson == null) {
        break missingId;
      }

      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.rv_lesson_cards;
      RecyclerView rvLessonCards = ViewBindings.findChildViewById(rootView, id);
      if (rvLessonCards == null) {
        break missingId;
      }

      id = R.id.snack_error;
      GBSnackbar snackError = ViewBindings.findChildViewById(rootView, id);
      if (snackError == null) {
        break missingId;
      }

      id = R.id.sr_online_lesson;
      SwipeRefreshLayout srOnlineLesson = ViewBindings.findChildViewById(rootView, id);
      if (srOnlineLesson == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root that is not a
      // BackgroundView fails at this point with ClassCastException even when all children are
      // present.
      return new ActivityShowMoreCatalogBinding((BackgroundView) rootView, layoutLoading,
          llNoRecordedLesson, loadingLottie, rvLessonCards, snackError, srOnlineLesson, toolbar);
    }
    // Runs only after a failed lookup; the resource name for id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
