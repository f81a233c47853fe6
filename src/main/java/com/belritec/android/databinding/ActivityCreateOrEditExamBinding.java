/*
 * Holds typed references to the views of the activity_create_or_edit_exam layout, so calling code
 * avoids repeated id lookups and casts. Callers get an instance from inflate, which inflates the
 * layout and passes the new root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up each required view by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, and it wraps the included toolbar in
 * its own nested binding. Once built, the object does not change: every field is final and points
 * into the one view tree that getRoot returns.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ActivityCreateOrEditExamBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes this same object to the public
   * rootView field as well.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * Each public field is assigned once in the constructor from bind's lookups and is never null
   * after bind returns. Field names follow the layout ids, so btn_chosee_photo becomes
   * btnChoseePhoto and sp_grade becomes spGrade.
   */
  @NonNull
  public final TextView btnChoseePhoto;

  @NonNull
  public final EditText etExamName;

  @NonNull
  public final EditText etExamScore;

  @NonNull
  public final EditText etExamScoreLimit;

  @NonNull
  public final FrameLayout flDateExamInvalid;

  @NonNull
  public final FrameLayout flExamInvalid;

  @NonNull
  public final FrameLayout flExamScoreInvalid;

  @NonNull
  public final FrameLayout flGradeInvalid;

  @NonNull
  public final FrameLayout flImageInvalid;

  @NonNull
  public final FrameLayout flSubjectInvalid;

  @NonNull
  public final FrameLayout flTypeInvalid;

  @NonNull
  public final ImageView ivDateExam;

  @NonNull
  public final FrameLayout layoutExamDate;

  @NonNull
  public final FrameLayout layoutSpGrade;

  @NonNull
  public final FrameLayout layoutSpSubject;

  @NonNull
  public final FrameLayout layoutSpType;

  @NonNull
  public final LinearLayout llExamGetBubble;

  @NonNull
  public final LinearLayout llSelectedImageView;

  /**
   * Same object as rootView_, exposed publicly: bind casts the root once into rootView2 and again
   * in the constructor call, so both fields point to one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Spinner spGrade;

  @NonNull
  public final Spinner spSubject;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final ViewStub stubLoadingRetry;

  @NonNull
  public final ScrollView svContent;

  /**
   * A nested binding for the toolbar rather than a raw View, built by ToolbarBasicNewBinding.bind
   * from the view found under R.id.topbar, so the toolbar's own child views are reached through
   * it.
   */
  @NonNull
  public final ToolbarBasicNewBinding topbar;

  @NonNull
  public final TextView tvDescriptionContent;

  @NonNull
  public final TextView tvExamDate;

  @NonNull
  public final TextView tvExamEditState;

  @NonNull
  public final TextView tvExamScoreInvalid;

  @NonNull
  public final TextView tvExamSubmit;

  @NonNull
  public final TextView tvImageInvalid;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView txtGetBubble;

  @NonNull
  public final TextView txtHintSelectGrade;

  @NonNull
  public final TextView txtHintSelectType;

  @NonNull
  public final TextView txtHintSubject;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references and does no checks of its own.
   */
  private ActivityCreateOrEditExamBinding(
          @NonNull CoordinatorLayout rootView_,
          @NonNull TextView btnChoseePhoto, @NonNull EditText etExamName,
          @NonNull EditText etExamScore, @NonNull EditText etExamScoreLimit,
          @NonNull FrameLayout flDateExamInvalid, @NonNull FrameLayout flExamInvalid,
          @NonNull FrameLayout flExamScoreInvalid, @NonNull FrameLayout flGradeInvalid,
          @NonNull FrameLayout flImageInvalid, @NonNull FrameLayout flSubjectInvalid,
          @NonNull FrameLayout flTypeInvalid, @NonNull ImageView ivDateExam,
          @NonNull FrameLayout layoutExamDate, @NonNull FrameLayout layoutSpGrade,
          @NonNull FrameLayout layoutSpSubject, @NonNull FrameLayout layoutSpType,
          @NonNull LinearLayout llExamGetBubble, @NonNull LinearLayout llSelectedImageView,
          @NonNull CoordinatorLayout rootView,
          @NonNull Spinner spGrade, @NonNull Spinner spSubject, @NonNull Spinner spType,
          @NonNull ViewStub stubLoadingRetry, @NonNull ScrollView svContent,
          @NonNull ToolbarBasicNewBinding topbar, @NonNull TextView tvDescriptionContent,
          @NonNull TextView tvExamDate, @NonNull TextView tvExamEditState,
          @NonNull TextView tvExamScoreInvalid, @NonNull TextView tvExamSubmit,
          @NonNull TextView tvImageInvalid, @NonNull TextView tvTitleContent,
          @NonNull TextView txtGetBubble, @NonNull TextView txtHintSelectGrade,
          @NonNull TextView txtHintSelectType, @NonNull TextView txtHintSubject) {
    this.rootView_ = rootView_;
    this.btnChoseePhoto = btnChoseePhoto;
    this.etExamName = etExamName;
    this.etExamScore = etExamScore;
    this.etExamScoreLimit = etExamScoreLimit;
    this.flDateExamInvalid = flDateExamInvalid;
    this.flExamInvalid = flExamInvalid;
    this.flExamScoreInvalid = flExamScoreInvalid;
    this.flGradeInvalid = flGradeInvalid;
    this.flImageInvalid = flImageInvalid;
    this.flSubjectInvalid = flSubjectInvalid;
    this.flTypeInvalid = flTypeInvalid;
    this.ivDateExam = ivDateExam;
    this.layoutExamDate = layoutExamDate;
    this.layoutSpGrade = layoutSpGrade;
    this.layoutSpSubject = layoutSpSubject;
    this.layoutSpType = layoutSpType;
    this.llExamGetBubble = llExamGetBubble;
    this.llSelectedImageView = llSelectedImageView;
    this.rootView = rootView;
    this.spGrade = spGrade;
    this.spSubject = spSubject;
    this.spType = spType;
    this.stubLoadingRetry = stubLoadingRetry;
    this.svContent = svContent;
    this.topbar = topbar;
    this.tvDescriptionContent = tvDescriptionContent;
    this.tvExamDate = tvExamDate;
    this.tvExamEditState = tvExamEditState;
    this.tvExamScoreInvalid = tvExamScoreInvalid;
    this.tvExamSubmit = tvExamSubmit;
    this.tvImageInvalid = tvImageInvalid;
    this.tvTitleContent = tvTitleContent;
    this.txtGetBubble = txtGetBubble;
    this.txtHintSelectGrade = txtHintSelectGrade;
    this.txtHintSelectType = txtHintSelectType;
    this.txtHintSubject = txtHintSubject;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout the layout was inflated into; this is the view the caller
    // attaches to the screen.
    return rootView_;
  }

  /**
   * Inflates with no parent and no attaching, so the XML layout params of the root are not
   * resolved against any container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityCreateOrEditExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only so the inflater can resolve correct layout params, then adds the root itself
   * when attachToParent is true. That case needs a non-null parent, because parent.addView is
   * called on it directly. In both cases the result comes from bind on the new root, so a layout
   * lacking any required id throws here.
   */
  @NonNull
  public static ActivityCreateOrEditExamBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return parent
    // instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_create_or_edit_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root already inflated from activity_create_or_edit_exam. Lookups run in the order of
   * the field names, and the first null ends the block, so views after it are never checked.
   */
  @NonNull
  public static ActivityCreateOrEditExamBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    // break missingId jumps past this block with id still holding the failed lookup. For example,
    // a missing et_exam_score gives a message like "Missing required view with ID:
    // com.belritec.android:id/et_exam_score".
    missingId: {
      id = R.id.btn_chosee_photo;
      // findChildViewById returns null when no view under rootView has the id. Assigning its
      // result to TextView is an unchecked generic cast, so a view of the wrong class throws
      // ClassCastException here rather than being reported as missing.
      TextView btnChoseePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnChoseePhoto == null) {
        break missingId;
      }

      id = R.id.et_exam_name;
      EditText etExamName = ViewBindings.findChildViewById(rootView, id);
      if (etExamName == null) {
        break missingId;
      }

      id = R.id.et_exam_score;
      EditText etExamScore = ViewBindings.findChildViewById(rootView, id);
      if (etExamScore == null) {
        break missingId;
      }

      id = R.id.et_exam_score_limit;
      EditText etExamScoreLimit = ViewBindings.findChildViewById(rootView, id);
      if (etExamScoreLimit == null) {
        break missingId;
      }

      id = R.id.fl_date_exam_invalid;
      FrameLayout flDateExamInvalid = ViewBindings.findChildViewById(rootView, id);
      if (flDateExamInvalid == null) {
        break missingId;
      }

      id = R.id.fl_exam_invalid;
      FrameLayout flExamInvalid = ViewBindings.findChildViewById(rootView, id);
      if (flExamInvalid == null) {
        break missingId;
      }

      id = R.id.fl_exam_score_invalid;
      FrameLayout flExamScoreInvalid = ViewBindings.findChildViewById(rootView, id);
      if (flExamScoreInvalid == null) {
        break missingId;
      }

      id = R.id.fl_grade_invalid;
      FrameLayout flGradeInvalid = ViewBindings.findChildViewById(rootView, id);
      if (flGradeInvalid == null) {
        break missingId;
      }

      id = R.id.fl_image_invalid;
      FrameLayout flImageInvalid = ViewBindings.findChildViewById(rootView, id);
      if (flImageInvalid == null) {
        break missingId;
      }

      id = R.id.fl_subject_invalid;
      FrameLayout flSubjectInvalid = ViewBindings.findChildViewById(rootView, id);
      if (flSubjectInvalid == null) {
        break missingId;
      }

      id = R.id.fl_type_invalid;
      FrameLayout flTypeInvalid = ViewBindings.findChildViewById(rootView, id);
      if (flTypeInvalid == null) {
        break missingId;
      }

      id = R.id.iv_date_exam;
      ImageView ivDateExam = ViewBindings.findChildViewById(rootView, id);
      if (ivDateExam == null) {
        break missingId;
      }

      id = R.id.layout_exam_date;
      FrameLayout layoutExamDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutExamDate == null) {
        break missingId;
      }

      id = R.id.layout_sp_grade;
      FrameLayout layoutSpGrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpGrade == null) {
        break missingId;
      }

      id = R.id.layout_sp_subject;
      FrameLayout layoutSpSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpSubject == null) {
        break missingId;
      }

      id = R.id.layout_sp_type;
      FrameLayout layoutSpType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpType == null) {
        break missingId;
      }

      id = R.id.ll_exam_get_bubble;
      LinearLayout llExamGetBubble = ViewBindings.findChildViewById(rootView, id);
      if (llExamGetBubble == null) {
        break missingId;
      }

      id = R.id.ll_selected_image_view;
      LinearLayout llSelectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedImageView == null) {
        break missingId;
      }

      // The root needs no lookup: it is the view passed in, cast to CoordinatorLayout. A root of
      // any other class throws ClassCastException here, after the first 18 views have already been
      // found.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.sp_grade;
      Spinner spGrade = ViewBindings.findChildViewById(rootView, id);
      if (spGrade == null) {
        break missingId;
      }

      id = R.id.sp_subject;
      Spinner spSubject = ViewBindings.findChildViewById(rootView, id);
      if (spSubject == null) {
        break missingId;
      }

      id = R.id.sp_type;
      Spinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.stub_loading_retry;
      // The stub is looked up like any other view. ViewStub takes itself out of the tree when
      // inflated, so if it was inflated before bind runs, bind throws for stub_loading_retry.
      ViewStub stubLoadingRetry = ViewBindings.findChildViewById(rootView, id);
      if (stubLoadingRetry == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Found as a plain View because ToolbarBasicNewBinding types its children. Any failure
      // inside that bind call comes from that class, not from the missingId block here.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      ToolbarBasicNewBinding binding_topbar = ToolbarBasicNewBinding.bind(topbar);

      id = R.id.tv_description_content;
      TextView tvDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionContent == null) {
        break missingId;
      }

      id = R.id.tv_exam_date;
      TextView tvExamDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDate == null) {
        break missingId;
      }

      id = R.id.tv_exam_edit_state;
      TextView tvExamEditState = ViewBindings.findChildViewById(rootView, id);
      if (tvExamEditState == null) {
        break missingId;
      }

      id = R.id.tv_exam_score_invalid;
      TextView tvExamScoreInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvExamScoreInvalid == null) {
        break missingId;
      }

      id = R.id.tv_exam_submit;
      TextView tvExamSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvExamSubmit == null) {
        break missingId;
      }

      id = R.id.tv_image_invalid;
      TextView tvImageInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvImageInvalid == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.txt_get_bubble;
      TextView txtGetBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtGetBubble == null) {
        break missingId;
      }

      id = R.id.txt_hint_select_grade;
      TextView txtHintSelectGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtHintSelectGrade == null) {
        break missingId;
      }

      id = R.id.txt_hint_select_type;
      TextView txtHintSelectType = ViewBindings.findChildViewById(rootView, id);
      if (txtHintSelectType == null) {
        break missingId;
      }

      id = R.id.txt_hint_subject;
      TextView txtHintSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtHintSubject == null) {
        break missingId;
      }

      // Reached only after all 35 lookups found a view. The root goes in twice, as rootView_ and
      // as rootView2. The argument order must match the constructor's parameter list, because many
      // neighbours share a type, and swapping two FrameLayout or TextView arguments would still
      // compile.
      return new ActivityCreateOrEditExamBinding((CoordinatorLayout) rootView,
              btnChoseePhoto, etExamName, etExamScore, etExamScoreLimit, flDateExamInvalid,
              flExamInvalid, flExamScoreInvalid, flGradeInvalid, flImageInvalid, flSubjectInvalid,
              flTypeInvalid, ivDateExam, layoutExamDate, layoutSpGrade, layoutSpSubject,
              layoutSpType, llExamGetBubble, llSelectedImageView, rootView2, spGrade, spSubject,
              spType, stubLoadingRetry, svContent, binding_topbar, tvDescriptionContent,
              tvExamDate, tvExamEditState, tvExamScoreInvalid, tvExamSubmit, tvImageInvalid,
              tvTitleContent, txtGetBubble, txtHintSelectGrade, txtHintSelectType, txtHintSubject);
    }
    // Reached only through break missingId, so id holds the lookup that failed. Only the first
    // missing view is named: if both sp_grade and tv_exam_date were absent, the message names
    // sp_grade because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
