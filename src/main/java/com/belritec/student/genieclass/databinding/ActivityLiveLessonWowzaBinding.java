/*
 * Connects the views of the activity_live_lesson_wowza layout to typed, non-null fields. The
 * inflate overloads build the view tree from that layout resource, optionally add it to a parent,
 * and hand the root to bind. bind looks up 42 child views by resource id, one after another, and
 * passes them with the root to the private constructor. If any lookup comes back empty, no binding
 * is created and the name of the first missing id is reported in an exception. The fields then
 * give direct access to the screen's parts: video surfaces, quiz widgets, chat and spotlight
 * views, tooltips and text labels.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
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
import com.belritec.student.genieclass.widget.chat.LiveLessonChatWidget;
import com.belritec.student.genieclass.widget.inclassquiz.DragDropWidget;
import com.belritec.student.genieclass.widget.inclassquiz.FillInTheBlankWidget;
import com.belritec.student.genieclass.widget.inclassquiz.MCQWidget;
import com.belritec.student.genieclass.widget.livelesson.MessageSpotlight;
import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget;

import livekit.org.webrtc.SurfaceViewRenderer;

/**
 * Every field is final and set only by the private constructor, so instances come only from bind
 * or inflate. Any instance returned therefore holds a reference for every view.
 */
public final class ActivityLiveLessonWowzaBinding implements ViewBinding {
  /**
   * The inflated layout root. Unlike the child fields it is private, and callers reach it through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Space takes up layout room and draws nothing, but bind still requires it. Removing it from
   * the layout makes bind throw even though nothing is drawn there.
   */
  @NonNull
  public final Space barrierTeacherVideo;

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

  /**
   * The answer EditText, layoutFillInBlankView and widgetFillInBlank are three separate required
   * lookups, so each must keep its own id in the layout.
   */
  @NonNull
  public final EditText etFillInBlankAnswer;

  @NonNull
  public final ImageView ivLogoConnection;

  @NonNull
  public final FrameLayout layoutAction;

  @NonNull
  public final FrameLayout layoutBottomSide;

  @NonNull
  public final LiveLessonChatWidget layoutChat;

  @NonNull
  public final FrameLayout layoutConnectionPing;

  @NonNull
  public final DragDropWidget layoutDragDrop;

  @NonNull
  public final FrameLayout layoutFillInBlankView;

  @NonNull
  public final LiveLessonLayout layoutLiveLesson;

  @NonNull
  public final FrameLayout layoutMainVideo;

  @NonNull
  public final ConstraintLayout layoutRightSide;

  @NonNull
  public final LinearLayout layoutTeacherVideo;

  @NonNull
  public final LinearLayout layoutTooltipDragDrop;

  @NonNull
  public final LinearLayout layoutTopInfo;

  @NonNull
  public final LinearLayout layoutWaiting;

  @NonNull
  public final FrameLayout layoutWrapInfo;

  @NonNull
  public final FrameLayout newChatNoticeView;

  @NonNull
  public final MessageSpotlight spotlightChat;

  @NonNull
  public final MessageSpotlight spotlightChatFull;

  @NonNull
  public final FrameLayout spotlightFullContainer;

  /**
   * surfaceMainVideo, surfaceTeacher1 and surfaceTeacher2 are webrtc render targets. This class
   * only finds them and never initialises or releases them, so that lifecycle stays with the code
   * that uses the binding.
   */
  @NonNull
  public final SurfaceViewRenderer surfaceMainVideo;

  @NonNull
  public final SurfaceViewRenderer surfaceTeacher1;

  @NonNull
  public final SurfaceViewRenderer surfaceTeacher2;

  @NonNull
  public final FrameLayout tooltipFullscreen;

  @NonNull
  public final LinearLayout tooltipFullscreen1;

  @NonNull
  public final ConstraintLayout tooltipFullscreen2;

  /**
   * The field name follows the resource id tootlip_anim_2 exactly as written. bind looks the view
   * up by that id, so the id and this spelling have to change together.
   */
  @NonNull
  public final LottieAnimationView tootlipAnim2;

  @NonNull
  public final TextView tvConnectionNote;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView txtDismissTopInfo;

  @NonNull
  public final TextView txtTitleLesson;

  @NonNull
  public final TextView txtTopInfo;

  @NonNull
  public final FillInTheBlankWidget widgetFillInBlank;

  @NonNull
  public final MCQWidget widgetMcq;

  @NonNull
  public final TrafficLightWidget widgetTrafficLight;

  @NonNull
  public final ZoomableViewGroup zoomMainVideo;

  /**
   * All arguments are positional, and many share a type; there are several FrameLayout,
   * LinearLayout, TextView and SurfaceViewRenderer parameters. Swapping two arguments of the same
   * type in the call inside bind would still compile but attach a field to the wrong view, so the
   * argument order there must match this list.
   */
  private ActivityLiveLessonWowzaBinding(@NonNull FrameLayout rootView,
      @NonNull Space barrierTeacherVideo, @NonNull ImageView btnChat, @NonNull ImageView btnHelp,
      @NonNull ImageView btnLeaveLesson, @NonNull ImageView btnRefresh,
      @NonNull FrameLayout containerFragment, @NonNull EditText etFillInBlankAnswer,
      @NonNull ImageView ivLogoConnection, @NonNull FrameLayout layoutAction,
      @NonNull FrameLayout layoutBottomSide, @NonNull LiveLessonChatWidget layoutChat,
      @NonNull FrameLayout layoutConnectionPing, @NonNull DragDropWidget layoutDragDrop,
      @NonNull FrameLayout layoutFillInBlankView, @NonNull LiveLessonLayout layoutLiveLesson,
      @NonNull FrameLayout layoutMainVideo, @NonNull ConstraintLayout layoutRightSide,
      @NonNull LinearLayout layoutTeacherVideo, @NonNull LinearLayout layoutTooltipDragDrop,
      @NonNull LinearLayout layoutTopInfo, @NonNull LinearLayout layoutWaiting,
      @NonNull FrameLayout layoutWrapInfo, @NonNull FrameLayout newChatNoticeView,
      @NonNull MessageSpotlight spotlightChat, @NonNull MessageSpotlight spotlightChatFull,
      @NonNull FrameLayout spotlightFullContainer, @NonNull SurfaceViewRenderer surfaceMainVideo,
      @NonNull SurfaceViewRenderer surfaceTeacher1, @NonNull SurfaceViewRenderer surfaceTeacher2,
      @NonNull FrameLayout tooltipFullscreen, @NonNull LinearLayout tooltipFullscreen1,
      @NonNull ConstraintLayout tooltipFullscreen2, @NonNull LottieAnimationView tootlipAnim2,
      @NonNull TextView tvConnectionNote, @NonNull TextView tvPing,
      @NonNull TextView txtDismissTopInfo, @NonNull TextView txtTitleLesson,
      @NonNull TextView txtTopInfo, @NonNull FillInTheBlankWidget widgetFillInBlank,
      @NonNull MCQWidget widgetMcq, @NonNull TrafficLightWidget widgetTrafficLight,
      @NonNull ZoomableViewGroup zoomMainVideo) {
    this.rootView = rootView;
    this.barrierTeacherVideo = barrierTeacherVideo;
    this.btnChat = btnChat;
    this.btnHelp = btnHelp;
    this.btnLeaveLesson = btnLeaveLesson;
    this.btnRefresh = btnRefresh;
    this.containerFragment = containerFragment;
    this.etFillInBlankAnswer = etFillInBlankAnswer;
    this.ivLogoConnection = ivLogoConnection;
    this.layoutAction = layoutAction;
    this.layoutBottomSide = layoutBottomSide;
    this.layoutChat = layoutChat;
    this.layoutConnectionPing = layoutConnectionPing;
    this.layoutDragDrop = layoutDragDrop;
    this.layoutFillInBlankView = layoutFillInBlankView;
    this.layoutLiveLesson = layoutLiveLesson;
    this.layoutMainVideo = layoutMainVideo;
    this.layoutRightSide = layoutRightSide;
    this.layoutTeacherVideo = layoutTeacherVideo;
    this.layoutTooltipDragDrop = layoutTooltipDragDrop;
    this.layoutTopInfo = layoutTopInfo;
    this.layoutWaiting = layoutWaiting;
    this.layoutWrapInfo = layoutWrapInfo;
    this.newChatNoticeView = newChatNoticeView;
    this.spotlightChat = spotlightChat;
    this.spotlightChatFull = spotlightChatFull;
    this.spotlightFullContainer = spotlightFullContainer;
    this.surfaceMainVideo = surfaceMainVideo;
    this.surfaceTeacher1 = surfaceTeacher1;
    this.surfaceTeacher2 = surfaceTeacher2;
    this.tooltipFullscreen = tooltipFullscreen;
    this.tooltipFullscreen1 = tooltipFullscreen1;
    this.tooltipFullscreen2 = tooltipFullscreen2;
    this.tootlipAnim2 = tootlipAnim2;
    this.tvConnectionNote = tvConnectionNote;
    this.tvPing = tvPing;
    this.txtDismissTopInfo = txtDismissTopInfo;
    this.txtTitleLesson = txtTitleLesson;
    this.txtTopInfo = txtTopInfo;
    this.widgetFillInBlank = widgetFillInBlank;
    this.widgetMcq = widgetMcq;
    this.widgetTrafficLight = widgetTrafficLight;
    this.zoomMainVideo = zoomMainVideo;
  }

  /**
   * Fulfils ViewBinding by returning the FrameLayout root. This is the view a caller hands to
   * setContentView or returns as a fragment's view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. As a result, the root's layout_* attributes are not resolved
   * against any parent's LayoutParams, and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityLiveLessonWowzaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it below.
   * When false, parent is used only to build the root's LayoutParams.
   */
  @NonNull
  public static ActivityLiveLessonWowzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attaching. With true, LayoutInflater
    // returns the parent instead of the inflated root, and bind needs the layout root itself.
    // Passing parent still lets the inflater create LayoutParams for the root from the parent's
    // type.
    View root = inflater.inflate(R.layout.activity_live_lesson_wowza, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the parent's last child, using the LayoutParams built during
      // inflation.
      parent.addView(root);
    }
    // bind can throw if the layout lacks a required view. Any attachment made just above has
    // already happened by then.
    return bind(root);
  }

  /**
   * Takes an already inflated tree. rootView must be this layout's root and a FrameLayout. Each
   * call builds a new binding without caching, so binding the same tree twice gives two objects
   * pointing at the same views.
   */
  @NonNull
  public static ActivityLiveLessonWowzaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves its id in "id".
    int id;
    // A labelled block: any failed lookup breaks out past the return to the throw at the end. Only
    // a pass in which all lookups succeed reaches the constructor.
    missingId: {
      // id is set before each lookup. After a break it still holds the id that failed, which is
      // what the error message reports.
      id = R.id.barrier_teacher_video;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches. Its result is generic, so a view that exists under this
      // id but has a different class fails with ClassCastException at this assignment rather than
      // with the missing-view exception.
      Space barrierTeacherVideo = ViewBindings.findChildViewById(rootView, id);
      if (barrierTeacherVideo == null) {
        // Stops at the first missing view. Later ids are never checked, so only one missing id is
        // reported per failure.
        break missingId;
      }

      id = R.id.btn_chat;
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

      id = R.id.iv_logo_connection;
      ImageView ivLogoConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoConnection == null) {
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

      // The chat view must be a LiveLessonChatWidget. A plain layout left under layout_chat would
      // fail the cast described above, not the null check.
      id = R.id.layout_chat;
      LiveLessonChatWidget layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layout_connection_ping;
      FrameLayout layoutConnectionPing = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectionPing == null) {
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

      // layoutLiveLesson must be a LiveLessonLayout, and the two spotlight fields below must both
      // be MessageSpotlight instances.
      id = R.id.layout_live_lesson;
      LiveLessonLayout layoutLiveLesson = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveLesson == null) {
        break missingId;
      }

      id = R.id.layout_main_video;
      FrameLayout layoutMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainVideo == null) {
        break missingId;
      }

      id = R.id.layout_right_side;
      ConstraintLayout layoutRightSide = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightSide == null) {
        break missingId;
      }

      id = R.id.layout_teacher_video;
      LinearLayout layoutTeacherVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeacherVideo == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_drag_drop;
      LinearLayout layoutTooltipDragDrop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipDragDrop == null) {
        break missingId;
      }

      id = R.id.layout_top_info;
      LinearLayout layoutTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopInfo == null) {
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

      // The three video surfaces are checked in the order main, teacher 1, then teacher 2. If two
      // are missing, only the earlier one is named.
      id = R.id.surface_main_video;
      SurfaceViewRenderer surfaceMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (surfaceMainVideo == null) {
        break missingId;
      }

      id = R.id.surface_teacher_1;
      SurfaceViewRenderer surfaceTeacher1 = ViewBindings.findChildViewById(rootView, id);
      if (surfaceTeacher1 == null) {
        break missingId;
      }

      id = R.id.surface_teacher_2;
      SurfaceViewRenderer surfaceTeacher2 = ViewBindings.findChildViewById(rootView, id);
      if (surfaceTeacher2 == null) {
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

      id = R.id.tv_connection_note;
      TextView tvConnectionNote = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionNote == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.txt_dismiss_top_info;
      TextView txtDismissTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDismissTopInfo == null) {
        break missingId;
      }

      id = R.id.txt_title_lesson;
      TextView txtTitleLesson = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLesson == null) {
        break missingId;
      }

      id = R.id.txt_top_info;
      TextView txtTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTopInfo == null) {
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

      // The last lookup. Passing this check means every required child was found.
      id = R.id.zoom_main_video;
      ZoomableViewGroup zoomMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (zoomMainVideo == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. It runs only after all lookups succeed, so
      // a wrongly typed root fails here with ClassCastException.
      return new ActivityLiveLessonWowzaBinding((FrameLayout) rootView, barrierTeacherVideo,
          btnChat, btnHelp, btnLeaveLesson, btnRefresh, containerFragment, etFillInBlankAnswer,
          ivLogoConnection, layoutAction, layoutBottomSide, layoutChat, layoutConnectionPing,
          layoutDragDrop, layoutFillInBlankView, layoutLiveLesson, layoutMainVideo,
          layoutRightSide, layoutTeacherVideo, layoutTooltipDragDrop, layoutTopInfo, layoutWaiting,
          layoutWrapInfo, newChatNoticeView, spotlightChat, spotlightChatFull,
          spotlightFullContainer, surfaceMainVideo, surfaceTeacher1, surfaceTeacher2,
          tooltipFullscreen, tooltipFullscreen1, tooltipFullscreen2, tootlipAnim2, tvConnectionNote,
          tvPing, txtDismissTopInfo, txtTitleLesson, txtTopInfo, widgetFillInBlank, widgetMcq,
          widgetTrafficLight, zoomMainVideo);
    }
    // getResources().getResourceName returns the full name in package:type/entry form. For
    // example, if the layout lacks btn_help, the first two lookups succeed, the third sets id to
    // R.id.btn_help and breaks, and the resulting name ends in id/btn_help.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding. The
    // message carries the readable resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
