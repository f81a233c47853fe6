/*
 * Wraps the inflated fragment_chat_docs layout, a FrameLayout root holding a retry ImageView, a
 * RecyclerView and two included sub-layouts, and exposes each as a typed final field. Both inflate
 * overloads end in bind, which resolves every child by id once and then builds the binding. A
 * missing child aborts bind with an exception that names its id, so a returned instance never
 * holds a null view.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class FragmentChatDocsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnRetry;

  @NonNull
  public final LayoutGenieaskNoItemBinding layoutNoItem;

  @NonNull
  public final RecyclerView rvChatDocs;

  @NonNull
  public final SkeletonDocsMsgPageBinding skeleton;

  private FragmentChatDocsBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnRetry,
      @NonNull LayoutGenieaskNoItemBinding layoutNoItem, @NonNull RecyclerView rvChatDocs,
      @NonNull SkeletonDocsMsgPageBinding skeleton) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.layoutNoItem = layoutNoItem;
    this.rvChatDocs = rvChatDocs;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, so bind
    // receives the FrameLayout it casts; parent only supplies layout params. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_chat_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatDocsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still names the view that was missing; the first missing view ends the
    // search.
    missingId: {
      id = R.id.btn_retry;
      ImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.layout_no_item;
      View layoutNoItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoItem == null) {
        break missingId;
      }
      // The included layout's view is passed to its own binding class, so layoutNoItem is exposed
      // as a nested binding rather than a plain View.
      LayoutGenieaskNoItemBinding binding_layoutNoItem = LayoutGenieaskNoItemBinding.bind(layoutNoItem);

      id = R.id.rv_chat_docs;
      RecyclerView rvChatDocs = ViewBindings.findChildViewById(rootView, id);
      if (rvChatDocs == null) {
        break missingId;
      }

      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      SkeletonDocsMsgPageBinding binding_skeleton = SkeletonDocsMsgPageBinding.bind(skeleton);

      return new FragmentChatDocsBinding((FrameLayout) rootView, btnRetry, binding_layoutNoItem,
          rvChatDocs, binding_skeleton);
    }
    // getResourceName turns the int id into a readable name: if btn_retry is found but
    // layout_no_item is not, id holds R.id.layout_no_item and the message ends with a name of the
    // form package:id/layout_no_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
