/*
 * Wraps one inflated skill-bar row and exposes its frame root and two text views as final fields,
 * so callers reach them without repeated ID lookups. Both inflate overloads build the view tree
 * from the layout resource and pass it to bind. bind can also be called directly on an existing
 * view: it casts the root, finds both text views and throws if either is absent.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

//
// An ViewBinding implementation for item_topic_level_skill_bar_progress.xml
//
public final class ItemTopicLevelSkillBarProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final FrameLayout llBarTopicSkillLevel;

  @NonNull
  public final TextView tvBarSkillLevel;

  @NonNull
  public final TextView tvBarTopic;

  /**
   * The constructor is private, so bind is the only way to create an instance, and only after
   * every child was found.
   */
  private ItemTopicLevelSkillBarProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llBarTopicSkillLevel, @NonNull TextView tvBarSkillLevel,
      @NonNull TextView tvBarTopic) {
    this.rootView = rootView;
    this.llBarTopicSkillLevel = llBarTopicSkillLevel;
    this.tvBarSkillLevel = tvBarSkillLevel;
    this.tvBarTopic = tvBarTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicLevelSkillBarProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicLevelSkillBarProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false even when attaching, so bind receives the row root rather than the
    // parent, while parent still supplies layout params. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_topic_level_skill_bar_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicLevelSkillBarProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block, which skips the constructor and leaves id holding
    // the failed ID. If both text views are absent, tv_bar_skill_level is named because it is
    // tried first.
    missingId: {
      // A root that is not a FrameLayout raises ClassCastException here, before any lookup runs.
      FrameLayout llBarTopicSkillLevel = (FrameLayout) rootView;

      id = R.id.tv_bar_skill_level;
      TextView tvBarSkillLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBarSkillLevel == null) {
        break missingId;
      }

      id = R.id.tv_bar_topic;
      TextView tvBarTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTopic == null) {
        break missingId;
      }

      return new ItemTopicLevelSkillBarProgressBinding((FrameLayout) rootView, llBarTopicSkillLevel,
          tvBarSkillLevel, tvBarTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
