/*
 * Binds the small live lesson layout, rooted in a FrameLayout, to twelve typed child views,
 * several of them custom widget classes. Both inflate methods end in bind, which resolves each
 * child by id in a fixed order and constructs the binding only when all of them are found. The
 * first id that cannot be found is turned into its resource name and reported in a
 * NullPointerException. A caller therefore gets either a complete binding or an exception, never a
 * binding with null fields.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.genieclass.R;
import com.belritec.student.genieclass.view.SmallLiveLessonLayout;
import com.belritec.student.genieclass.widget.smalllivelesson.FooterActionsWidget;
import com.belritec.student.genieclass.widget.smalllivelesson.MainSmallLiveLessonScreen;
import com.belritec.student.genieclass.widget.smalllivelesson.ParticipantsView;

/**
 * Each reference is final and fixed at construction; the binding holds only what bind found and
 * does no further lookups.
 */
public final class ActivitySmallLiveLessonLiveKitBinding implements ViewBinding {
  /**
   * The layout root; it is returned by getRoot and is not among the looked-up children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * Plain FrameLayout found by id; nothing in the binding places content in it.
   */
  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final FooterActionsWidget layoutActions;

  @NonNull
  public final FrameLayout layoutBottomSide;

  @NonNull
  public final SmallLiveLessonLayout layoutLiveLesson;

  @NonNull
  public final FrameLayout layoutMainVideo;

  @NonNull
  public final ParticipantsView layoutParticipants;

  @NonNull
  public final FrameLayout layoutParticipantsSide;

  @NonNull
  public final FrameLayout layoutWaiting;

  @NonNull
  public final FrameLayout layoutWrapInfo;

  @NonNull
  public final MainSmallLiveLessonScreen mainScreen;

  @NonNull
  public final TextView tvPing;

  /**
   * Private so that instances come only from bind, which passes only views it has checked for
   * null.
   */
  private ActivitySmallLiveLessonLiveKitBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView background, @NonNull FrameLayout containerFragment,
      @NonNull FooterActionsWidget layoutActions, @NonNull FrameLayout layoutBottomSide,
      @NonNull SmallLiveLessonLayout layoutLiveLesson, @NonNull FrameLayout layoutMainVideo,
      @NonNull ParticipantsView layoutParticipants, @NonNull FrameLayout layoutParticipantsSide,
      @NonNull FrameLayout layoutWaiting, @NonNull FrameLayout layoutWrapInfo,
      @NonNull MainSmallLiveLessonScreen mainScreen, @NonNull TextView tvPing) {
    this.rootView = rootView;
    this.background = background;
    this.containerFragment = containerFragment;
    this.layoutActions = layoutActions;
    this.layoutBottomSide = layoutBottomSide;
    this.layoutLiveLesson = layoutLiveLesson;
    this.layoutMainVideo = layoutMainVideo;
    this.layoutParticipants = layoutParticipants;
    this.layoutParticipantsSide = layoutParticipantsSide;
    this.layoutWaiting = layoutWaiting;
    this.layoutWrapInfo = layoutWrapInfo;
    this.mainScreen = mainScreen;
    this.tvPing = tvPing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallLiveLessonLiveKitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallLiveLessonLiveKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_small_live_lesson_live_kit, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallLiveLessonLiveKitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is written before the lookup, so a break from any step leaves it naming the missing
      // view; if every other view is present but tv_ping is absent, id ends as R.id.tv_ping.
      id = R.id.background;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself; a found view of another class fails the implicit cast with ClassCastException.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.container_fragment;
      FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      FooterActionsWidget layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_bottom_side;
      FrameLayout layoutBottomSide = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSide == null) {
        break missingId;
      }

      id = R.id.layout_live_lesson;
      SmallLiveLessonLayout layoutLiveLesson = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveLesson == null) {
        break missingId;
      }

      id = R.id.layout_main_video;
      FrameLayout layoutMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainVideo == null) {
        break missingId;
      }

      id = R.id.layout_participants;
      ParticipantsView layoutParticipants = ViewBindings.findChildViewById(rootView, id);
      if (layoutParticipants == null) {
        break missingId;
      }

      id = R.id.layout_participants_side;
      FrameLayout layoutParticipantsSide = ViewBindings.findChildViewById(rootView, id);
      if (layoutParticipantsSide == null) {
        break missingId;
      }

      id = R.id.layout_waiting;
      FrameLayout layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }

      id = R.id.layout_wrap_info;
      FrameLayout layoutWrapInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrapInfo == null) {
        break missingId;
      }

      id = R.id.main_screen;
      MainSmallLiveLessonScreen mainScreen = ViewBindings.findChildViewById(rootView, id);
      if (mainScreen == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all twelve lookups succeeded, so a root
      // of another type throws ClassCastException at this point rather than earlier.
      return new ActivitySmallLiveLessonLiveKitBinding((FrameLayout) rootView, background,
          containerFragment, layoutActions, layoutBottomSide, layoutLiveLesson, layoutMainVideo,
          layoutParticipants, layoutParticipantsSide, layoutWaiting, layoutWrapInfo, mainScreen,
          tvPing);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
