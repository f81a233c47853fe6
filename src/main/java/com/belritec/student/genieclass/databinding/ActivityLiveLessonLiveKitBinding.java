/*
 * Ties the views of the live lesson screen layout to typed, final fields so callers can reach them
 * without searching by id. Both inflate overloads inflate the layout resource and pass its root to
 * bind. bind looks up every required child by id in a fixed order and then builds the binding
 * through the private constructor. If any view is absent, bind throws a NullPointerException that
 * names the first id it could not find. Because of this, any instance that exists holds a non-null
 * reference for every field.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.student.core.view.ZoomableViewGroup;
import com.belritec.student.genieclass.R;
import com.belritec.student.genieclass.view.LiveLessonLayout;
import com.belritec.student.genieclass.view.MainVideoLayout;
import com.belritec.student.genieclass.widget.chat.LiveLessonChatWidget;
import com.belritec.student.genieclass.widget.inclassquiz.DragDropWidget;
import com.belritec.student.genieclass.widget.inclassquiz.FillInTheBlankWidget;
import com.belritec.student.genieclass.widget.inclassquiz.MCQWidget;
import com.belritec.student.genieclass.widget.livelesson.MessageSpotlight;
import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.livekit.android.renderer.TextureViewRenderer;

/**
 * Holds one reference per required view plus the layout root. It has no mutable state, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class ActivityLiveLessonLiveKitBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept as a FrameLayout because bind casts the root it
   * receives to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnLeaveLesson;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final EditText etFillInBlankAnswer;

  @NonNull
  public final ImageView ivGbLogo;

  @NonNull
  public final FrameLayout layoutAction;

  @NonNull
  public final FrameLayout layoutBottomSide;

  @NonNull
  public final LiveLessonChatWidget layoutChat;

  @NonNull
  public final DragDropWidget layoutDragDrop;

  @NonNull
  public final FrameLayout layoutFillInBlankView;

  @NonNull
  public final LiveLessonLayout layoutLiveLesson;

  @NonNull
  public final MainVideoLayout layoutMainVideo;

  @NonNull
  public final ConstraintLayout layoutRightSide;

  @NonNull
  public final LinearLayout layoutTooltipDragDrop;

  @NonNull
  public final LinearLayout layoutWaiting;

  @NonNull
  public final FrameLayout layoutWrapInfo;

  @NonNull
  public final CircularProgressIndicator loadingVideo;

  @NonNull
  public final LottieAnimationView lottieRocket;

  @NonNull
  public final FrameLayout newChatNoticeView;

  /**
   * spotlightChat and spotlightChatFull share the MessageSpotlight type but come from separate
   * ids, so they are two distinct view instances.
   */
  @NonNull
  public final MessageSpotlight spotlightChat;

  @NonNull
  public final MessageSpotlight spotlightChatFull;

  @NonNull
  public final FrameLayout spotlightFullContainer;

  /**
   * The video renderer view from the LiveKit client library. bind gives it the concrete renderer
   * type, so callers can use it without casting.
   */
  @NonNull
  public final TextureViewRenderer surfaceMainVideo;

  @NonNull
  public final FrameLayout tooltipFullscreen;

  /**
   * tooltipFullscreen1 and tooltipFullscreen2 have different container types, LinearLayout and
   * ConstraintLayout, matching how their ids are declared in the lookups.
   */
  @NonNull
  public final LinearLayout tooltipFullscreen1;

  @NonNull
  public final ConstraintLayout tooltipFullscreen2;

  /**
   * The name is kept exactly as spelled in its id, tootlip_anim_2. Renaming the field alone would
   * not change which view bind finds.
   */
  @NonNull
  public final LottieAnimationView tootlipAnim2;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView txtTitleLesson;

  @NonNull
  public final FillInTheBlankWidget widgetFillInBlank;

  @NonNull
  public final MCQWidget widgetMcq;

  @NonNull
  public final TrafficLightWidget widgetTrafficLight;

  @NonNull
  public final ZoomableViewGroup zoomMainVideo;

  /**
   * Private, so bind is the only way to get an instance. The constructor checks nothing itself;
   * the non-null guarantee comes entirely from the lookups in bind.
   */
  private ActivityLiveLessonLiveKitBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnChat,
      @NonNull ImageView btnHelp, @NonNull ImageView btnLeaveLesson, @NonNull ImageView btnRefresh,
      @NonNull FrameLayout containerFragment, @NonNull EditText etFillInBlankAnswer,
      @NonNull ImageView ivGbLogo, @NonNull FrameLayout layoutAction,
      @NonNull FrameLayout layoutBottomSide, @NonNull LiveLessonChatWidget layoutChat,
      @NonNull DragDropWidget layoutDragDrop, @NonNull FrameLayout layoutFillInBlankView,
      @NonNull LiveLessonLayout layoutLiveLesson, @NonNull MainVideoLayout layoutMainVideo,
      @NonNull ConstraintLayout layoutRightSide, @NonNull LinearLayout layoutTooltipDragDrop,
      @NonNull LinearLayout layoutWaiting, @NonNull FrameLayout layoutWrapInfo,
      @NonNull CircularProgressIndicator loadingVideo, @NonNull LottieAnimationView lottieRocket,
      @NonNull FrameLayout newChatNoticeView, @NonNull MessageSpotlight spotlightChat,
      @NonNull MessageSpotlight spotlightChatFull, @NonNull FrameLayout spotlightFullContainer,
      @NonNull TextureViewRenderer surfaceMainVideo, @NonNull FrameLayout tooltipFullscreen,
      @NonNull LinearLayout tooltipFullscreen1, @NonNull ConstraintLayout tooltipFullscreen2,
      @NonNull LottieAnimationView tootlipAnim2, @NonNull TextView tvPing,
      @NonNull TextView txtTitleLesson, @NonNull FillInTheBlankWidget widgetFillInBlank,
      @NonNull MCQWidget widgetMcq, @NonNull TrafficLightWidget widgetTrafficLight,
      @NonNull ZoomableViewGroup zoomMainVideo) {
    // Stores the given view references directly, so the binding and the view tree refer to the
    // same objects.
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnHelp = btnHelp;
    this.btnLeaveLesson = btnLeaveLesson;
    this.btnRefresh = btnRefresh;
    this.containerFragment = containerFragment;
    this.etFillInBlankAnswer = etFillInBlankAnswer;
    this.ivGbLogo = ivGbLogo;
    this.layoutAction = layoutAction;
    this.layoutBottomSide = layoutBottomSide;
    this.layoutChat = layoutChat;
    this.layoutDragDrop = layoutDragDrop;
    this.layoutFillInBlankView = layoutFillInBlankView;
    this.layoutLiveLesson = layoutLiveLesson;
    this.layoutMainVideo = layoutMainVideo;
    this.layoutRightSide = layoutRightSide;
    this.layoutTooltipDragDrop = layoutTooltipDragDrop;
    this.layoutWaiting = layoutWaiting;
    this.layoutWrapInfo = layoutWrapInfo;
    this.loadingVideo = loadingVideo;
    this.lottieRocket = lottieRocket;
    this.newChatNoticeView = newChatNoticeView;
    this.spotlightChat = spotlightChat;
    this.spotlightChatFull = spotlightChatFull;
    this.spotlightFullContainer = spotlightFullContainer;
    this.surfaceMainVideo = surfaceMainVideo;
    this.tooltipFullscreen = tooltipFullscreen;
    this.tooltipFullscreen1 = tooltipFullscreen1;
    this.tooltipFullscreen2 = tooltipFullscreen2;
    this.tootlipAnim2 = tootlipAnim2;
    this.tvPing = tvPing;
    this.txtTitleLesson = txtTitleLesson;
    this.widgetFillInBlank = widgetFillInBlank;
    this.widgetMcq = widgetMcq;
    this.widgetTrafficLight = widgetTrafficLight;
    this.zoomMainVideo = zoomMainVideo;
  }

  /**
   * Satisfies the ViewBinding contract by returning the exact view that was passed to bind, typed
   * as the FrameLayout it was cast to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment. LayoutInflater then has no parent to resolve the root
   * element's layout parameters against.
   */
  @NonNull
  public static ActivityLiveLessonLiveKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveLessonLiveKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller wants attachment. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_live_lesson_live_kit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs, so if a lookup then fails, the view stays in
    // the parent even though the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of the live lesson layout, not a parent that contains it. If every
   * lookup succeeds but rootView is not a FrameLayout, the cast at the end throws
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityLiveLessonLiveKitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup can name the missing view.
    int id;
    // The labeled block gives all lookups one shared exit path. A break skips the constructor call
    // and goes to the error code below, with id still holding the value of the lookup that failed.
    missingId: {
      // The lookup order decides which id is reported when several views are missing. For example,
      // if both btn_help and tv_ping are absent, the break happens at btn_help, so the message
      // names btn_help and tv_ping is never checked.
      id = R.id.btn_chat;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // nothing matches. The generic result takes its type from the variable it is assigned to.
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_help;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_leave_lesson;
      ImageView btnLeaveLesson = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveLesson == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.container_fragment;
      FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.et_fill_in_blank_answer;
      EditText etFillInBlankAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etFillInBlankAnswer == null) {
        break missingId;
      }

      id = R.id.iv_gb_logo;
      ImageView ivGbLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGbLogo == null) {
        break missingId;
      }

      id = R.id.layout_action;
      FrameLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_bottom_side;
      FrameLayout layoutBottomSide = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSide == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      LiveLessonChatWidget layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layout_drag_drop;
      DragDropWidget layoutDragDrop = ViewBindings.findChildViewById(rootView, id);
      if (layoutDragDrop == null) {
        break missingId;
      }

      id = R.id.layout_fill_in_blank_view;
      FrameLayout layoutFillInBlankView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFillInBlankView == null) {
        break missingId;
      }

      id = R.id.layout_live_lesson;
      LiveLessonLayout layoutLiveLesson = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveLesson == null) {
        break missingId;
      }

      id = R.id.layout_main_video;
      MainVideoLayout layoutMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainVideo == null) {
        break missingId;
      }

      id = R.id.layout_right_side;
      ConstraintLayout layoutRightSide = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightSide == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_drag_drop;
      LinearLayout layoutTooltipDragDrop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipDragDrop == null) {
        break missingId;
      }

      id = R.id.layout_waiting;
      LinearLayout layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }

      id = R.id.layout_wrap_info;
      FrameLayout layoutWrapInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrapInfo == null) {
        break missingId;
      }

      id = R.id.loading_video;
      CircularProgressIndicator loadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (loadingVideo == null) {
        break missingId;
      }

      id = R.id.lottie_rocket;
      LottieAnimationView lottieRocket = ViewBindings.findChildViewById(rootView, id);
      if (lottieRocket == null) {
        break missingId;
      }

      id = R.id.new_chat_notice_view;
      FrameLayout newChatNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (newChatNoticeView == null) {
        break missingId;
      }

      id = R.id.spotlight_chat;
      MessageSpotlight spotlightChat = ViewBindings.findChildViewById(rootView, id);
      if (spotlightChat == null) {
        break missingId;
      }

      id = R.id.spotlight_chat_full;
      MessageSpotlight spotlightChatFull = ViewBindings.findChildViewById(rootView, id);
      if (spotlightChatFull == null) {
        break missingId;
      }

      id = R.id.spotlight_full_container;
      FrameLayout spotlightFullContainer = ViewBindings.findChildViewById(rootView, id);
      if (spotlightFullContainer == null) {
        break missingId;
      }

      // A view that exists under this id but is not a TextureViewRenderer does not produce null.
      // Assigning it to the variable throws ClassCastException, which skips the missing-view
      // message. The same holds for every typed lookup in this method.
      id = R.id.surface_main_video;
      TextureViewRenderer surfaceMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (surfaceMainVideo == null) {
        break missingId;
      }

      id = R.id.tooltip_fullscreen;
      FrameLayout tooltipFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (tooltipFullscreen == null) {
        break missingId;
      }

      id = R.id.tooltip_fullscreen_1;
      LinearLayout tooltipFullscreen1 = ViewBindings.findChildViewById(rootView, id);
      if (tooltipFullscreen1 == null) {
        break missingId;
      }

      id = R.id.tooltip_fullscreen_2;
      ConstraintLayout tooltipFullscreen2 = ViewBindings.findChildViewById(rootView, id);
      if (tooltipFullscreen2 == null) {
        break missingId;
      }

      id = R.id.tootlip_anim_2;
      LottieAnimationView tootlipAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (tootlipAnim2 == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.txt_title_lesson;
      TextView txtTitleLesson = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLesson == null) {
        break missingId;
      }

      id = R.id.widget_fill_in_blank;
      FillInTheBlankWidget widgetFillInBlank = ViewBindings.findChildViewById(rootView, id);
      if (widgetFillInBlank == null) {
        break missingId;
      }

      id = R.id.widget_mcq;
      MCQWidget widgetMcq = ViewBindings.findChildViewById(rootView, id);
      if (widgetMcq == null) {
        break missingId;
      }

      id = R.id.widget_traffic_light;
      TrafficLightWidget widgetTrafficLight = ViewBindings.findChildViewById(rootView, id);
      if (widgetTrafficLight == null) {
        break missingId;
      }

      // This is the last check. Reaching it means all earlier ids were found, so a failure here
      // reports only zoom_main_video.
      id = R.id.zoom_main_video;
      ZoomableViewGroup zoomMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (zoomMainVideo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, such as FrameLayout or ImageView, so swapping two of them would
      // still compile but would wire the wrong views to the fields.
      return new ActivityLiveLessonLiveKitBinding((FrameLayout) rootView, btnChat, btnHelp,
          btnLeaveLesson, btnRefresh, containerFragment, etFillInBlankAnswer, ivGbLogo,
          layoutAction, layoutBottomSide, layoutChat, layoutDragDrop, layoutFillInBlankView,
          layoutLiveLesson, layoutMainVideo, layoutRightSide, layoutTooltipDragDrop, layoutWaiting,
          layoutWrapInfo, loadingVideo, lottieRocket, newChatNoticeView, spotlightChat,
          spotlightChatFull, spotlightFullContainer, surfaceMainVideo, tooltipFullscreen,
          tooltipFullscreen1, tooltipFullscreen2, tootlipAnim2, tvPing, txtTitleLesson,
          widgetFillInBlank, widgetMcq, widgetTrafficLight, zoomMainVideo);
    }
    // Reached only through a break, so id always holds a real id from R. getResourceName turns it
    // into a readable name such as package:id/btn_help for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a checked exception, so callers of
    // bind and inflate are not required to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
