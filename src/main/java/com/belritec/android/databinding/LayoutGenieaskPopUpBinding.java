/*
 * Binds the pop-up layout's title, message, primary button and secondary button to typed fields.
 * inflate inflates the layout unattached, adds the root to the parent only when asked, and passes
 * the root to bind. bind looks up the four children in turn and builds the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id. The root is
 * cast to LinearLayout, so a layout with another root type fails with a ClassCastException.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.belritec.student.core.view.GBTextButton;
import com.belritec.student.core.view.ShadowButton;

/**
 * Holds typed view references for R.layout.layout_genieask_pop_up: a title, a message and two
 * buttons.
 */
public final class LayoutGenieaskPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShadowButton btnPrimary;

  @NonNull
  public final GBTextButton btnSecondary;

  private LayoutGenieaskPopUpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvContent, @NonNull ShadowButton btnPrimary,
      @NonNull GBTextButton btnSecondary) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenieaskPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the pop-up root itself; the optional addView
    // attaches it afterwards.
    View root = inflater.inflate(R.layout.layout_genieask_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenieaskPopUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that was
    // absent; when all four are found, the return inside the block skips the throw.
    missingId: {
      id = R.id.tv_title;
      // ViewBindings.findChildViewById looks among the root's descendants and yields null when
      // none has the id.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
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
      return new LayoutGenieaskPopUpBinding((LinearLayout) rootView, tvTitle, tvContent,
          btnPrimary, btnSecondary);
    }
    // getResourceName gives the full package:type/name form, for example one ending in
    // id/btn_secondary when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
