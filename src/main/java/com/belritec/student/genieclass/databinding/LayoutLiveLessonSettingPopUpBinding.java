/*
 * Wraps the live-lesson settings pop-up layout so callers reach its child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the tree from
 * R.layout.layout_live_lesson_setting_pop_up and hands its root to bind. bind resolves each
 * required child by id, stops at the first one missing, and otherwise passes them all to the
 * private constructor. Since bind is the only way to get an instance, every field refers to a view
 * that was found, and a missing child ends in an exception rather than a partly filled binding.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.RadioButtonGB;
import com.belritec.student.core.view.RadioGroupGB;
import com.belritec.student.genieclass.R;

public final class LayoutLiveLessonSettingPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind stores the root view itself here, so this is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final LinearLayout flWrapper;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llRbPhone;

  @NonNull
  public final LinearLayout llRbSpeaker;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llTitleSettings;

  @NonNull
  public final RadioGroupGB rbGroupAudio;

  @NonNull
  public final RadioButtonGB rbPhone;

  @NonNull
  public final RadioButtonGB rbSpeaker;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final View viewTopLine;

  private LayoutLiveLessonSettingPopUpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flWrapper, @NonNull ImageView ivClose, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llRbPhone, @NonNull LinearLayout llRbSpeaker,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llTitleSettings,
      @NonNull RadioGroupGB rbGroupAudio, @NonNull RadioButtonGB rbPhone,
      @NonNull RadioButtonGB rbSpeaker, @NonNull ScrollView svContent, @NonNull TextView tvAudio,
      @NonNull TextView tvDescription, @NonNull TextView tvOthers, @NonNull TextView tvTitle,
      @NonNull TextView tvVideo, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.flWrapper = flWrapper;
    this.ivClose = ivClose;
    this.llHelp = llHelp;
    this.llRbPhone = llRbPhone;
    this.llRbSpeaker = llRbSpeaker;
    this.llReport = llReport;
    this.llTitleSettings = llTitleSettings;
    this.rbGroupAudio = rbGroupAudio;
    this.rbPhone = rbPhone;
    this.rbSpeaker = rbSpeaker;
    this.svContent = svContent;
    this.tvAudio = tvAudio;
    this.tvDescription = tvDescription;
    this.tvOthers = tvOthers;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout parameters from a container and is attached nowhere;
   * the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static LayoutLiveLessonSettingPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveLessonSettingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of layout parameters. Attaching happens below
    // so that bind gets the layout's own root; with attachToRoot true the inflater would return
    // parent instead.
    View root = inflater.inflate(R.layout.layout_live_lesson_setting_pop_up, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveLessonSettingPopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching and breaks out on null, so the code after the
    // block can name the exact view not found; reaching the return means all sixteen child lookups
    // succeeded.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than a missing-view error.
      LinearLayout flWrapper = (LinearLayout) rootView;

      id = R.id.iv_close;
      // findChildViewById returns null when no view with this id is found under rootView. A view
      // with the id but another class fails with ClassCastException at this assignment instead.
      // Lookups run in a fixed order, so if ll_help and tv_title were both absent, the error would
      // name ll_help.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_rb_phone;
      LinearLayout llRbPhone = ViewBindings.findChildViewById(rootView, id);
      if (llRbPhone == null) {
        break missingId;
      }

      id = R.id.ll_rb_speaker;
      LinearLayout llRbSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (llRbSpeaker == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_title_settings;
      LinearLayout llTitleSettings = ViewBindings.findChildViewById(rootView, id);
      if (llTitleSettings == null) {
        break missingId;
      }

      id = R.id.rb_group_audio;
      RadioGroupGB rbGroupAudio = ViewBindings.findChildViewById(rootView, id);
      if (rbGroupAudio == null) {
        break missingId;
      }

      id = R.id.rb_phone;
      RadioButtonGB rbPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbPhone == null) {
        break missingId;
      }

      id = R.id.rb_speaker;
      RadioButtonGB rbSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeaker == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_others;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The second cast cannot fail, since the cast for flWrapper already proved the root is a
      // LinearLayout.
      return new LayoutLiveLessonSettingPopUpBinding((LinearLayout) rootView, flWrapper, ivClose,
          llHelp, llRbPhone, llRbSpeaker, llReport, llTitleSettings, rbGroupAudio, rbPhone,
          rbSpeaker, svContent, tvAudio, tvDescription, tvOthers, tvTitle, tvVideo, viewTopLine);
    }
    // Reached only through a break, with id holding the first missing view's id; getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that catches this failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
