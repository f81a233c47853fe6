/*
 * Binds the account creation layout: a ConstraintLayout root holding an ImageView and two
 * TextViews. The view tree comes from R.layout.layout_creating_account through either inflate
 * method. bind then resolves the three children in a fixed order and returns a binding with all of
 * them set, or throws for the first one missing.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;

public final class LayoutCreatingAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadingLottie;

  @NonNull
  public final TextView tvAliasDescription;

  @NonNull
  public final TextView tvAliasHeader;

  private LayoutCreatingAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingLottie, @NonNull TextView tvAliasDescription,
      @NonNull TextView tvAliasHeader) {
    this.rootView = rootView;
    this.loadingLottie = loadingLottie;
    this.tvAliasDescription = tvAliasDescription;
    this.tvAliasHeader = tvAliasHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root's layout parameters from
   * the XML are not applied against any container.
   */
  @NonNull
  public static LayoutCreatingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreatingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_creating_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatingAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so on a break id holds the view that was not found.
    // The checks run as loading_lottie, tv_alias_description, tv_alias_header, and the first
    // failure skips the rest.
    missingId: {
      id = R.id.loading_lottie;
      ImageView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.tv_alias_description;
      TextView tvAliasDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasDescription == null) {
        break missingId;
      }

      id = R.id.tv_alias_header;
      TextView tvAliasHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasHeader == null) {
        break missingId;
      }

      return new LayoutCreatingAccountBinding((ConstraintLayout) rootView, loadingLottie,
          tvAliasDescription, tvAliasHeader);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // package:id/tv_alias_header, so the exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
