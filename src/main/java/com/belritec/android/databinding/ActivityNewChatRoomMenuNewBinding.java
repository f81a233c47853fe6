/*
 * Binds the newer chat room menu layout to typed fields: buttons, teacher and student lists, label
 * texts, and two nested bindings for an avatar and a toolbar. The inflate overloads create the
 * layout and pass it to bind. bind resolves 21 views by id in a fixed order and hands the two
 * included views to their own bind methods. It throws, naming the first id it cannot find. The
 * root LinearLayout is stored twice, as rootLayout for getRoot and as the public rootView field.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ActivityNewChatRoomMenuNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same LinearLayout object as rootView.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btnAttachments;

  @NonNull
  public final Button btnChatWithTeacher;

  @NonNull
  public final Button btnHelps;

  @NonNull
  public final Button btnNotificationSettings;

  @NonNull
  public final Button btnShowAll;

  @NonNull
  public final ConstraintLayout clFormerTeacher;

  @NonNull
  public final ImageView divider1;

  /**
   * Binding built from the view found under the formerTeacherAvatar id. The avatar's inner views
   * are reached through this object rather than as plain View fields.
   */
  @NonNull
  public final LayoutAvatarWithStatus40dpBinding formerTeacherAvatar;

  @NonNull
  public final ImageView ivChannelAvatar;

  /**
   * Not the root: a ConstraintLayout resolved by the ll_Root id from beneath the root
   * LinearLayout, like any other child.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RecyclerView recyclerAssistantTeacher;

  @NonNull
  public final RecyclerView recyclerStudent;

  /**
   * Public alias of the root, holding the same LinearLayout as rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding for the view found by R.id.toolbar, built with GenieaskBasicToolbarBinding.bind.
   */
  @NonNull
  public final GenieaskBasicToolbarBinding toolbar;

  @NonNull
  public final TextView tvAliasAbout;

  @NonNull
  public final TextView tvAliasAssistantTeacher;

  @NonNull
  public final TextView tvAliasMemberlist;

  @NonNull
  public final TextView tvAliasStudents;

  @NonNull
  public final TextView tvAliasTeacher;

  @NonNull
  public final TextView tvChannelDescription;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView txtChatRoomName;

  private ActivityNewChatRoomMenuNewBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button btnAttachments, @NonNull Button btnChatWithTeacher,
      @NonNull Button btnHelps, @NonNull Button btnNotificationSettings,
      @NonNull Button btnShowAll, @NonNull ConstraintLayout clFormerTeacher,
      @NonNull ImageView divider1, @NonNull LayoutAvatarWithStatus40dpBinding formerTeacherAvatar,
      @NonNull ImageView ivChannelAvatar, @NonNull ConstraintLayout llRoot,
      @NonNull RecyclerView recyclerAssistantTeacher, @NonNull RecyclerView recyclerStudent,
      @NonNull LinearLayout rootView, @NonNull GenieaskBasicToolbarBinding toolbar,
      @NonNull TextView tvAliasAbout, @NonNull TextView tvAliasAssistantTeacher,
      @NonNull TextView tvAliasMemberlist, @NonNull TextView tvAliasStudents,
      @NonNull TextView tvAliasTeacher, @NonNull TextView tvChannelDescription,
      @NonNull TextView tvTeacherName, @NonNull TextView txtChatRoomName) {
    this.rootLayout = rootLayout;
    this.btnAttachments = btnAttachments;
    this.btnChatWithTeacher = btnChatWithTeacher;
    this.btnHelps = btnHelps;
    this.btnNotificationSettings = btnNotificationSettings;
    this.btnShowAll = btnShowAll;
    this.clFormerTeacher = clFormerTeacher;
    this.divider1 = divider1;
    this.formerTeacherAvatar = formerTeacherAvatar;
    this.ivChannelAvatar = ivChannelAvatar;
    this.llRoot = llRoot;
    this.recyclerAssistantTeacher = recyclerAssistantTeacher;
    this.recyclerStudent = recyclerStudent;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAliasAbout = tvAliasAbout;
    this.tvAliasAssistantTeacher = tvAliasAssistantTeacher;
    this.tvAliasMemberlist = tvAliasMemberlist;
    this.tvAliasStudents = tvAliasStudents;
    this.tvAliasTeacher = tvAliasTeacher;
    this.tvChannelDescription = tvChannelDescription;
    this.tvTeacherName = tvTeacherName;
    this.txtChatRoomName = txtChatRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNewChatRoomMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewChatRoomMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterward, so the parent's layout params apply either
    // way. A null parent with attachToParent true makes addView fail.
    View root = inflater.inflate(R.layout.activity_new_chat_room_menu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChatRoomMenuNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow this fixed order. The first one that returns null leaves the block with id
      // holding that view's id, and the lookups after it never run.
      id = R.id.btn_attachments;
      Button btnAttachments = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachments == null) {
        break missingId;
      }

      id = R.id.btn_chat_with_teacher;
      Button btnChatWithTeacher = ViewBindings.findChildViewById(rootView, id);
      if (btnChatWithTeacher == null) {
        break missingId;
      }

      id = R.id.btn_helps;
      Button btnHelps = ViewBindings.findChildViewById(rootView, id);
      if (btnHelps == null) {
        break missingId;
      }

      id = R.id.btn_notification_settings;
      Button btnNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationSettings == null) {
        break missingId;
      }

      id = R.id.btn_show_all;
      Button btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.clFormerTeacher;
      ConstraintLayout clFormerTeacher = ViewBindings.findChildViewById(rootView, id);
      if (clFormerTeacher == null) {
        break missingId;
      }

      id = R.id.divider1;
      ImageView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.formerTeacherAvatar;
      // Fetched as a plain View because only the nested binding built from it is stored. The null
      // check comes first, so the nested bind is never handed null.
      View formerTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (formerTeacherAvatar == null) {
        break missingId;
      }
      // An exception thrown inside this nested bind propagates straight out of this method and
      // does not pass through the missingId path below.
      LayoutAvatarWithStatus40dpBinding binding_formerTeacherAvatar = LayoutAvatarWithStatus40dpBinding.bind(formerTeacherAvatar);

      id = R.id.iv_channel_avatar;
      ImageView ivChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelAvatar == null) {
        break missingId;
      }

      id = R.id.ll_Root;
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.recyclerAssistantTeacher;
      RecyclerView recyclerAssistantTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAssistantTeacher == null) {
        break missingId;
      }

      id = R.id.recyclerStudent;
      RecyclerView recyclerStudent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStudent == null) {
        break missingId;
      }

      // The root is cast here, between the recycler and toolbar lookups. A root that is not a
      // LinearLayout throws ClassCastException only if the twelve lookups before this point
      // succeed; otherwise the missing-view exception comes first.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      // As with the avatar, only the nested binding built from this view is kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      GenieaskBasicToolbarBinding binding_toolbar = GenieaskBasicToolbarBinding.bind(toolbar);

      id = R.id.tv_alias_about;
      TextView tvAliasAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasAbout == null) {
        break missingId;
      }

      id = R.id.tv_alias_assistantTeacher;
      TextView tvAliasAssistantTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasAssistantTeacher == null) {
        break missingId;
      }

      id = R.id.tv_alias_memberlist;
      TextView tvAliasMemberlist = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasMemberlist == null) {
        break missingId;
      }

      id = R.id.tv_alias_students;
      TextView tvAliasStudents = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasStudents == null) {
        break missingId;
      }

      id = R.id.tv_alias_teacher;
      TextView tvAliasTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasTeacher == null) {
        break missingId;
      }

      id = R.id.tv_channel_description;
      TextView tvChannelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDescription == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.txt_chat_room_name;
      TextView txtChatRoomName = ViewBindings.findChildViewById(rootView, id);
      if (txtChatRoomName == null) {
        break missingId;
      }

      // rootLinearLayout fills both the rootLayout and rootView slots, so both fields point to the
      // same object.
      return new ActivityNewChatRoomMenuNewBinding(rootLinearLayout, btnAttachments,
          btnChatWithTeacher, btnHelps, btnNotificationSettings, btnShowAll, clFormerTeacher,
          divider1, binding_formerTeacherAvatar, ivChannelAvatar, llRoot, recyclerAssistantTeacher,
          recyclerStudent, rootLinearLayout, binding_toolbar, tvAliasAbout, tvAliasAssistantTeacher,
          tvAliasMemberlist, tvAliasStudents, tvAliasTeacher, tvChannelDescription, tvTeacherName,
          txtChatRoomName);
    }
    // Reached only through a break. If tv_alias_students is absent, the message names that id even
    // when tv_teacher_name is also missing, because the later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
