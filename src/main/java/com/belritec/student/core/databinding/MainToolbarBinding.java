/*
 * Collects the views of the main toolbar layout: a LinearLayout root, also exposed as appbar, with
 * a title, a search field, a shimmer container and a row of icon views. inflate builds the tree
 * from R.layout.main_toolbar and passes it to bind, which looks up twelve child ids one after
 * another. The binding is returned only when every lookup succeeds. Otherwise bind throws a
 * NullPointerException naming the first missing id, and the views after it are never searched.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belritec.student.core.R;

public final class MainToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself rather than a child found by id, so appbar and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final ConstraintLayout clTextFrame;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSearch;

  /**
   * It is found by id like the icons. bind does not check that the icons sit inside it, since
   * every lookup starts from the root.
   */
  @NonNull
  public final LinearLayout rightLayout;

  /**
   * A ShimmerFrameLayout from the Shimmer library. The lookup's generic return type adapts to this
   * field's type, so a view of another type under shimmer_layout fails with a ClassCastException
   * at the assignment.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvTitle;

  private MainToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appbar,
      @NonNull ConstraintLayout clTextFrame, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivCustom, @NonNull ImageView ivDropdown,
      @NonNull ImageView ivFilter, @NonNull ImageView ivNotification, @NonNull ImageView ivSearch,
      @NonNull LinearLayout rightLayout, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clTextFrame = clTextFrame;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCustom = ivCustom;
    this.ivDropdown = ivDropdown;
    this.ivFilter = ivFilter;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.rightLayout = rightLayout;
    this.shimmerLayout = shimmerLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and adding the view afterwards gives the same binding either
   * way; when attachToParent is true, the parent must be non-null.
   */
  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is taken before any lookup because the root needs no search; the cast fails with a
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout appbar = (LinearLayout) rootView;

      id = R.id.cl_text_frame;
      ConstraintLayout clTextFrame = ViewBindings.findChildViewById(rootView, id);
      if (clTextFrame == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_custom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so appbar and rootView refer to the
      // same LinearLayout.
      return new MainToolbarBinding((LinearLayout) rootView, appbar, clTextFrame, etSearch, ivBack,
          ivClose, ivCustom, ivDropdown, ivFilter, ivNotification, ivSearch, rightLayout,
          shimmerLayout, tvTitle);
    }
    // This is reached only through a break, and id still holds the last id assigned, which is the
    // one whose lookup returned null. For example, it is R.id.iv_filter when that icon is absent,
    // even though the six earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
