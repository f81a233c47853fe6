/*
 * Holds typed references into the inflated fragment_chat_media layout: a FrameLayout root, a retry
 * ImageView, a RecyclerView and two included sub-layouts wrapped in their own bindings. inflate
 * creates the view tree and passes its root to bind, which looks each child up by id in a fixed
 * order. If any lookup finds nothing, bind throws instead of returning, so every field of a built
 * binding is set.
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

public final class FragmentChatMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnRetry;

  @NonNull
  public final LayoutGenieaskNoItemBinding layoutNoItem;

  @NonNull
  public final RecyclerView rvChatMedia;

  @NonNull
  public final SkeletonMediaMsgPageBinding skeleton;

  private FragmentChatMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnRetry,
      @NonNull LayoutGenieaskNoItemBinding layoutNoItem, @NonNull RecyclerView rvChatMedia,
      @NonNull SkeletonMediaMsgPageBinding skeleton) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.layoutNoItem = layoutNoItem;
    this.rvChatMedia = rvChatMedia;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root itself; attaching,
    // when requested, happens by hand with addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatMediaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early on the first null lookup; because id is assigned just before
    // each lookup, it still holds the failing id when control reaches the code after the block.
    missingId: {
      id = R.id.btn_retry;
      // findChildViewById is generic, so assigning its result to an ImageView inserts a cast; a
      // view with this id of another type fails with ClassCastException rather than returning
      // null.
      ImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.layout_no_item;
      View layoutNoItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoItem == null) {
        break missingId;
      }
      LayoutGenieaskNoItemBinding binding_layoutNoItem = LayoutGenieaskNoItemBinding.bind(layoutNoItem);

      id = R.id.rv_chat_media;
      RecyclerView rvChatMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvChatMedia == null) {
        break missingId;
      }

      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      SkeletonMediaMsgPageBinding binding_skeleton = SkeletonMediaMsgPageBinding.bind(skeleton);

      // The root is cast to FrameLayout, so bind accepts only a view tree whose root has that
      // type; any other root fails the cast with ClassCastException.
      return new FragmentChatMediaBinding((FrameLayout) rootView, btnRetry, binding_layoutNoItem,
          rvChatMedia, binding_skeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
