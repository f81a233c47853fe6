/*
 * Binds the small-class footer layout, rooted at a ConstraintLayout, to typed references for its
 * image buttons, logo, title text, actions row and an MCQWidget. inflate builds the tree from
 * R.layout.layout_footer_actions_small_class and passes it to bind. bind looks up the nine
 * children in the order they are declared and either constructs the binding or throws, naming the
 * first id it did not find. Callers use the public final fields once bind has returned.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.genieclass.R;
import com.belritec.student.genieclass.widget.inclassquiz.MCQWidget;

public final class LayoutFooterActionsSmallClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final ImageView btnLeaveLesson;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final TextView tvTitleClass;

  @NonNull
  public final MCQWidget widgetMcq;

  private LayoutFooterActionsSmallClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChat, @NonNull ImageView btnExpand, @NonNull ImageView btnLeaveLesson,
      @NonNull ImageView btnMic, @NonNull ImageView btnSettings, @NonNull ImageView ivLogo,
      @NonNull LinearLayout layoutActions, @NonNull TextView tvTitleClass,
      @NonNull MCQWidget widgetMcq) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnExpand = btnExpand;
    this.btnLeaveLesson = btnLeaveLesson;
    this.btnMic = btnMic;
    this.btnSettings = btnSettings;
    this.ivLogo = ivLogo;
    this.layoutActions = layoutActions;
    this.tvTitleClass = tvTitleClass;
    this.widgetMcq = widgetMcq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterActionsSmallClassBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterActionsSmallClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens through addView below, and only
    // when requested.
    View root = inflater.inflate(R.layout.layout_footer_actions_small_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterActionsSmallClassBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can name it after a break.
    int id;
    missingId: {
      id = R.id.btn_chat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_leave_lesson;
      ImageView btnLeaveLesson = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveLesson == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      ImageView btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.tv_title_class;
      TextView tvTitleClass = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleClass == null) {
        break missingId;
      }

      id = R.id.widget_mcq;
      // The generic result of findChildViewById is cast to MCQWidget at this assignment, so a view
      // with this id but another type fails with ClassCastException instead of reaching the null
      // check.
      MCQWidget widgetMcq = ViewBindings.findChildViewById(rootView, id);
      if (widgetMcq == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new LayoutFooterActionsSmallClassBinding((ConstraintLayout) rootView, btnChat,
          btnExpand, btnLeaveLesson, btnMic, btnSettings, ivLogo, layoutActions, tvTitleClass,
          widgetMcq);
    }
    // Example: if only widget_mcq is absent, the first eight lookups pass, id holds
    // R.id.widget_mcq, and the thrown NullPointerException names widget_mcq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
