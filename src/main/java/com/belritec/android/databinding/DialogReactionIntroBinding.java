/*
 * Holds typed references to the views of the reaction intro dialog layout: a FrameLayout root, an
 * action button, a close button, a tab strip and a pager. Callers either inflate the layout with
 * one of the two inflate overloads or wrap a tree they already inflated with bind. Both routes end
 * in bind, which looks up each required child by ID and fails fast when one is absent. Every field
 * is final and set once by the private constructor.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belritec.android.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogReactionIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnActionDialog;

  @NonNull
  public final ImageButton imbCloseDialog;

  @NonNull
  public final TabLayout tabLayoutReactionIntro;

  @NonNull
  public final ViewPager viewPagerReaction;

  private DialogReactionIntroBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnActionDialog, @NonNull ImageButton imbCloseDialog,
      @NonNull TabLayout tabLayoutReactionIntro, @NonNull ViewPager viewPagerReaction) {
    this.rootView = rootView;
    this.btnActionDialog = btnActionDialog;
    this.imbCloseDialog = imbCloseDialog;
    this.tabLayoutReactionIntro = tabLayoutReactionIntro;
    this.viewPagerReaction = viewPagerReaction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReactionIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReactionIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // return value as the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_reaction_intro, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReactionIntroBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, and id still holds the
    // ID that just failed, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.btnActionDialog;
      Button btnActionDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnActionDialog == null) {
        break missingId;
      }

      id = R.id.imbCloseDialog;
      ImageButton imbCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imbCloseDialog == null) {
        break missingId;
      }

      id = R.id.tabLayoutReactionIntro;
      TabLayout tabLayoutReactionIntro = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutReactionIntro == null) {
        break missingId;
      }

      id = R.id.viewPagerReaction;
      ViewPager viewPagerReaction = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerReaction == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogReactionIntroBinding((FrameLayout) rootView, btnActionDialog,
          imbCloseDialog, tabLayoutReactionIntro, viewPagerReaction);
    }
    // For example, a missing tab strip leaves id at R.id.tabLayoutReactionIntro, and
    // getResourceName turns it into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
