/*
 * Wraps the inflated recorded-lesson player layout and exposes each of its required views as a
 * final field, so callers reach them without repeated lookups. Callers either inflate the layout
 * through one of the two inflate methods or pass an existing view tree to bind. Both routes end in
 * bind, which finds every view by id and builds the instance through the private constructor. The
 * layout root is a BackgroundView that is exposed twice, through getRoot and through bgView. If
 * any required view is absent, bind throws rather than returning a partly filled binding.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.BackgroundView;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.genieclass.R;

/**
 * Holds no state beyond the final view references set once in the constructor, so an instance
 * stays tied to the view tree it was bound from.
 */
public final class ActivityRecordedLessonPlayerBinding implements ViewBinding {
  /**
   * Same object as bgView; it is kept private and handed out through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final BackgroundView rootView;

  @NonNull
  public final BackgroundView bgView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ShadowButton btnCreateWs;

  @NonNull
  public final ImageView btnFullScreen;

  @NonNull
  public final ImageView btnPausePlay;

  @NonNull
  public final ShadowButton btnQuiz;

  @NonNull
  public final ImageView btnRotate;

  @NonNull
  public final FrameLayout containerVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTopBar;

  @NonNull
  public final ConstraintLayout layoutVideoControl;

  @NonNull
  public final LinearLayout llTopicsSubtopics;

  @NonNull
  public final LinearLayout llVideoInfo;

  @NonNull
  public final ProgressBar loadingVideo;

  /**
   * Child ConstraintLayout whose id is root; it is not the layout root returned by getRoot, which
   * is the BackgroundView held in rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SeekBar seekbarVideo;

  @NonNull
  public final GBSnackbar snackError;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final LinearLayout topper;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtElapsed;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtSeparator;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalDuration;

  /**
   * Plain SurfaceView found by id; the binding only holds the reference, and nothing here attaches
   * anything to it.
   */
  @NonNull
  public final SurfaceView vlcPlayer;

  /**
   * Only bind calls this constructor, and only after every argument has been found non-null, so
   * each field is set and the NonNull annotations hold.
   */
  private ActivityRecordedLessonPlayerBinding(@NonNull BackgroundView rootView,
      @NonNull BackgroundView bgView, @NonNull ImageView btnBack, @NonNull ShadowButton btnCreateWs,
      @NonNull ImageView btnFullScreen, @NonNull ImageView btnPausePlay,
      @NonNull ShadowButton btnQuiz, @NonNull ImageView btnRotate,
      @NonNull FrameLayout containerVideo, @NonNull ImageView ivBack,
      @NonNull FrameLayout layoutTopBar, @NonNull ConstraintLayout layoutVideoControl,
      @NonNull LinearLayout llTopicsSubtopics, @NonNull LinearLayout llVideoInfo,
      @NonNull ProgressBar loadingVideo, @NonNull ConstraintLayout root,
      @NonNull SeekBar seekbarVideo, @NonNull GBSnackbar snackError, @NonNull ScrollView svContent,
      @NonNull LinearLayout topper, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull TextView txtElapsed, @NonNull TextView txtLevel,
      @NonNull TextView txtSeparator, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalDuration, @NonNull SurfaceView vlcPlayer) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnBack = btnBack;
    this.btnCreateWs = btnCreateWs;
    this.btnFullScreen = btnFullScreen;
    this.btnPausePlay = btnPausePlay;
    this.btnQuiz = btnQuiz;
    this.btnRotate = btnRotate;
    this.containerVideo = containerVideo;
    this.ivBack = ivBack;
    this.layoutTopBar = layoutTopBar;
    this.layoutVideoControl = layoutVideoControl;
    this.llTopicsSubtopics = llTopicsSubtopics;
    this.llVideoInfo = llVideoInfo;
    this.loadingVideo = loadingVideo;
    this.root = root;
    this.seekbarVideo = seekbarVideo;
    this.snackError = snackError;
    this.svContent = svContent;
    this.topper = topper;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.txtElapsed = txtElapsed;
    this.txtLevel = txtLevel;
    this.txtSeparator = txtSeparator;
    this.txtTitle = txtTitle;
    this.txtTotalDuration = txtTotalDuration;
    this.vlcPlayer = vlcPlayer;
  }

  /**
   * Returns the top-level BackgroundView, the same instance as bgView.
   */
  @Override
  @NonNull
  public BackgroundView getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no parent layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRecordedLessonPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordedLessonPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the returned view stays the layout's own root; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_recorded_lesson_player, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the lookups see the same tree whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRecordedLessonPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casts the root without a check, so a root of another type throws ClassCastException before
      // any child lookup; bgView and rootView end up as the same object.
      BackgroundView bgView = (BackgroundView) rootView;

      // Each step stores the id before the lookup, so if the lookup returns null, id still names
      // the missing view when control leaves the block. Lookups run in the fixed order below and
      // stop at the first miss; for example, if btn_back is found but btn_create_ws is not, id
      // holds R.id.btn_create_ws and the exception names it.
      id = R.id.btn_back;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast to the declared type, so a view with this id but a
      // different class throws ClassCastException instead of being reported missing.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_create_ws;
      ShadowButton btnCreateWs = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateWs == null) {
        break missingId;
      }

      id = R.id.btn_full_screen;
      ImageView btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.btn_pause_play;
      ImageView btnPausePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPausePlay == null) {
        break missingId;
      }

      id = R.id.btn_quiz;
      ShadowButton btnQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnQuiz == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      ImageView btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.container_video;
      FrameLayout containerVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      FrameLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.layout_video_control;
      ConstraintLayout layoutVideoControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoControl == null) {
        break missingId;
      }

      id = R.id.ll_topics_subtopics;
      LinearLayout llTopicsSubtopics = ViewBindings.findChildViewById(rootView, id);
      if (llTopicsSubtopics == null) {
        break missingId;
      }

      id = R.id.ll_video_info;
      LinearLayout llVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVideoInfo == null) {
        break missingId;
      }

      id = R.id.loading_video;
      ProgressBar loadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (loadingVideo == null) {
        break missingId;
      }

      // The id root is searched for below the root view and is never matched against the
      // BackgroundView root itself.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.seekbar_video;
      SeekBar seekbarVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVideo == null) {
        break missingId;
      }

      id = R.id.snack_error;
      GBSnackbar snackError = ViewBindings.findChildViewById(rootView, id);
      if (snackError == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.topper;
      LinearLayout topper = ViewBindings.findChildViewById(rootView, id);
      if (topper == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_elapsed;
      TextView txtElapsed = ViewBindings.findChildViewById(rootView, id);
      if (txtElapsed == null) {
        break missingId;
      }

      id = R.id.txt_level;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txt_separator;
      TextView txtSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txtSeparator == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_duration;
      TextView txtTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDuration == null) {
        break missingId;
      }

      // Last of the required lookups; reaching the return below means every view was found.
      id = R.id.vlc_player;
      SurfaceView vlcPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vlcPlayer == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already cast into
      // bgView.
      return new ActivityRecordedLessonPlayerBinding((BackgroundView) rootView, bgView, btnBack,
          btnCreateWs, btnFullScreen, btnPausePlay, btnQuiz, btnRotate, containerVideo, ivBack,
          layoutTopBar, layoutVideoControl, llTopicsSubtopics, llVideoInfo, loadingVideo, root,
          seekbarVideo, snackError, svContent, topper, tvDate, tvDescription, tvTitle, txtElapsed,
          txtLevel, txtSeparator, txtTitle, txtTotalDuration, vlcPlayer);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers of bind and inflate are not forced to
    // catch a mismatch between the layout and this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
