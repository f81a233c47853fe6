/*
 * Holds typed references to the views of the activity_question layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up fifteen child views by id in a fixed order and, only if every
 * one is found, hands them with the root to the private constructor. The first id that cannot be
 * found stops the lookups and is reported by resource name in a NullPointerException, so a
 * returned binding never holds a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.core.view.toolbar.BasicToolbar;
import com.belritec.student.geniesmart.R;
import com.belritec.student.geniesmart.presentation.question.view.AnswerFormView;
import com.belritec.student.geniesmart.presentation.question.view.DictionaryView;
import com.belritec.student.geniesmart.presentation.question.view.IntroView;
import com.belritec.student.geniesmart.presentation.template.view.QuestionMeasureLayout;

public final class ActivityQuestionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as QuestionMeasureLayout so callers
   * need no cast.
   */
  @NonNull
  private final QuestionMeasureLayout rootView;

  @NonNull
  public final AnswerFormView answerForm;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DictionaryView dictionaryView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final GBSnackbar errorBar;

  @NonNull
  public final BasicToolbar headerView;

  @NonNull
  public final IntroView introView;

  @NonNull
  public final ImageView ivImageEmpty;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final GBSnackbar reminderBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the binding object made from the countdown view, not the view itself, so code reaches
   * that section through this nested binding.
   */
  @NonNull
  public final LayoutTimedWsCountdownBinding timedWsCountdown;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it; each field is assigned once and never changes.
   */
  private ActivityQuestionBinding(@NonNull QuestionMeasureLayout rootView,
      @NonNull AnswerFormView answerForm, @NonNull FrameLayout content,
      @NonNull DictionaryView dictionaryView, @NonNull LinearLayout emptyLayout,
      @NonNull GBSnackbar errorBar, @NonNull BasicToolbar headerView, @NonNull IntroView introView,
      @NonNull ImageView ivImageEmpty, @NonNull LinearLayout llRetry,
      @NonNull GBSnackbar reminderBar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LayoutTimedWsCountdownBinding timedWsCountdown, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvRetry, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.answerForm = answerForm;
    this.content = content;
    this.dictionaryView = dictionaryView;
    this.emptyLayout = emptyLayout;
    this.errorBar = errorBar;
    this.headerView = headerView;
    this.introView = introView;
    this.ivImageEmpty = ivImageEmpty;
    this.llRetry = llRetry;
    this.reminderBar = reminderBar;
    this.swipeRefresh = swipeRefresh;
    this.timedWsCountdown = timedWsCountdown;
    this.tvErrorMessage = tvErrorMessage;
    this.tvRetry = tvRetry;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public QuestionMeasureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only to build matching layout params; attaching is always
    // done by hand below rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    // With attachToParent true the parent must be non-null, because a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches the children of rootView rather than
   * matching rootView itself; a rootView that is not a ViewGroup fails at the first id.
   */
  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in the order below, so when several views are absent only the first one in this
    // order is reported; for example, if both content and viewpager are missing, id still equals
    // R.id.content at the break.
    missingId: {
      id = R.id.answer_form;
      AnswerFormView answerForm = ViewBindings.findChildViewById(rootView, id);
      if (answerForm == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dictionary_view;
      DictionaryView dictionaryView = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.error_bar;
      GBSnackbar errorBar = ViewBindings.findChildViewById(rootView, id);
      if (errorBar == null) {
        break missingId;
      }

      id = R.id.header_view;
      BasicToolbar headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.intro_view;
      IntroView introView = ViewBindings.findChildViewById(rootView, id);
      if (introView == null) {
        break missingId;
      }

      id = R.id.iv_image_empty;
      ImageView ivImageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivImageEmpty == null) {
        break missingId;
      }

      id = R.id.ll_retry;
      LinearLayout llRetry = ViewBindings.findChildViewById(rootView, id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.reminder_bar;
      GBSnackbar reminderBar = ViewBindings.findChildViewById(rootView, id);
      if (reminderBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.timed_ws_countdown;
      // Looked up as a plain View because it is wrapped in its own binding class on the next line
      // rather than stored directly.
      View timedWsCountdown = ViewBindings.findChildViewById(rootView, id);
      if (timedWsCountdown == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind leaves the method at once, before
      // tv_error_message and the later ids are checked.
      LayoutTimedWsCountdownBinding binding_timedWsCountdown = LayoutTimedWsCountdownBinding.bind(timedWsCountdown);

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root view is not a QuestionMeasureLayout.
      return new ActivityQuestionBinding((QuestionMeasureLayout) rootView, answerForm, content,
          dictionaryView, emptyLayout, errorBar, headerView, introView, ivImageEmpty, llRetry,
          reminderBar, swipeRefresh, binding_timedWsCountdown, tvErrorMessage, tvRetry, viewpager);
    }
    // Reached only by a break, so id holds the failing id; getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
