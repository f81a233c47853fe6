/*
 * Holds typed references to the views of a bottom-sheet layout under a ConstraintLayout root: two
 * buttons, a CardView, an ImageView, and title and content text. Both inflate overloads go through
 * bind, which resolves each child by id and builds one instance whose fields never change
 * afterwards. The wrapper field and the root are the same view, so callers may reach it by either
 * name.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;
import com.belritec.student.core.view.GBTextButton;
import com.belritec.student.core.view.ShadowButton;

public final class LayoutCoreGbBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton btnPrimary;

  @NonNull
  public final GBTextButton btnSecondary;

  @NonNull
  public final ConstraintLayout clWrapperBottomSheet;

  /**
   * Typed as CardView, matching the cast in bind, so ImageView methods are not available on it
   * despite the name.
   */
  @NonNull
  public final CardView ivIcon;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutCoreGbBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton btnPrimary, @NonNull GBTextButton btnSecondary,
      @NonNull ConstraintLayout clWrapperBottomSheet, @NonNull CardView ivIcon,
      @NonNull ImageView ivIllustration, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.clWrapperBottomSheet = clWrapperBottomSheet;
    this.ivIcon = ivIcon;
    this.ivIllustration = ivIllustration;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout {@code R.layout.layout_core_gb_bottom_sheet} from the LayoutInflater.
   */
  @NonNull
  public static LayoutCoreGbBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout {@code R.layout.layout_core_gb_bottom_sheet} from the LayoutInflater.
   *
   * @param parent the parent to attach the inflated View to if attachToParent is true
   * @param attachToParent whether or not to attach the inflated View to the parent
   */
  @NonNull
  public static LayoutCoreGbBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The addView below adds it only when asked, and it would fail
    // on a null parent.
    View root = inflater.inflate(R.layout.layout_core_gb_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in the provided View.
   *
   * @return A new instance of this binding class.
   * @throws NullPointerException When a required view is missing from the rootView.
   */
  @NonNull
  public static LayoutCoreGbBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Six children are looked up, from btn_primary first to tv_title last. When several are
    // missing, only the first one in that order is named in the exception.
    missingId: {
      id = R.id.btn_primary;
      ShadowButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      GBTextButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      // The wrapper is the root cast rather than a looked-up child, so it needs no id check. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clWrapperBottomSheet = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      CardView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCoreGbBottomSheetBinding((ConstraintLayout) rootView, btnPrimary,
          btnSecondary, clWrapperBottomSheet, ivIcon, ivIllustration, tvContent, tvTitle);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, if iv_icon is
    // missing, getResourceName yields the full name ending in id/iv_icon, which becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
